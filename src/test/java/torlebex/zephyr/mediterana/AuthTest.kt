/*
 * Drives the login screen end to end. Each test first calls AppTestSupport.start, which reloads
 * the local server's data and resets the app's singletons. It then enters credentials through the
 * fields and either the button or the keyboard action, and runs the main looper until navigation
 * reaches home or the expected toast appears. A successful login must leave its credentials filled
 * in on the next login screen. A refusal or an empty field must keep the app on auth_dest, and the
 * processing overlay must show only while a slowed server is still answering.
 */
package torlebex.zephyr.mediterana

import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import torlebex.zephyr.mediterana.AppTestSupport.PASSWORD
import torlebex.zephyr.mediterana.AppTestSupport.USER
import torlebex.zephyr.mediterana.AppTestSupport.destination
import torlebex.zephyr.mediterana.AppTestSupport.logIn
import torlebex.zephyr.mediterana.AppTestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
class AuthTest {

    @Test
    fun theButtonLogsInAndTheNextLoginScreenOffersTheSameCredentials() {
        val activity = AppTestSupport.start().get()
        // logIn waits for auth_dest itself before filling the fields, so no separate wait is
        // needed here, unlike the keyboard test below.
        activity.logIn()
        activity.waitFor(R.id.home_dest, "home")

        // Starting again loads the stand-in afresh: it has forgotten the session, so the stored
        // token no longer counts.
        val restarted = AppTestSupport.start().get()
        restarted.waitFor(R.id.auth_dest, "login")
        // Runs the looper for another half second, so that anything the login screen fills in
        // after arriving has run before the fields are read.
        AppTestSupport.settle()
        assertEquals(USER, restarted.findViewById<EditText>(R.id.loginEditText).text.toString())
        assertEquals(PASSWORD, restarted.findViewById<EditText>(R.id.passcodeEditText).text.toString())
    }

    @Test
    fun doneOnThePasswordLogsIn() {
        val activity = AppTestSupport.start().get()
        activity.waitFor(R.id.auth_dest, "login")
        activity.findViewById<EditText>(R.id.loginEditText).setText(USER)
        activity.findViewById<EditText>(R.id.passcodeEditText).apply {
            setText(PASSWORD)
            // Sends the keyboard's done action straight to the password field; the test expects it
            // to log in just as the button does.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        activity.waitFor(R.id.home_dest, "home")
    }

    @Test
    fun aRefusalShowsTheServersMessageAndStaysOnLogin() {
        val activity = AppTestSupport.start().get()
        activity.logIn(password = "falsch")
        AppTestSupport.waitUntil("toast") { ShadowToast.getTextOfLatestToast() == "E-Mail oder Passwort falsch" }
        assertEquals(R.id.auth_dest, activity.destination())

        // logIn keeps its default password here, so only the email is empty; the app must again
        // stay on auth_dest, as after the wrong password.
        activity.logIn(email = "")
        AppTestSupport.waitUntil("toast") { ShadowToast.getTextOfLatestToast() == "Bitte E-Mail und Passwort eingeben" }
        assertEquals(R.id.auth_dest, activity.destination())
    }

    @Test
    fun theProcessingOverlayShowsWhileTheServerAnswers() {
        val activity = AppTestSupport.start().get()
        activity.waitFor(R.id.auth_dest, "login")
        val overlay = activity.findViewById<View>(R.id.processingFrameLayout)
        assertFalse(overlay.isShown)
        // Replaces the server on the same port with one that answers every call after 2000 ms with
        // HTTP 200 but status false. The delay gives a window in which the overlay must be shown,
        // and error_msg must become the toast. Afterwards a sample-data server is built again on
        // that port.
        AppTestSupport.answeringWith(200, """{"status": false, "error_msg": "Wartung"}""", delayMillis = 2000) {
            activity.logIn()
            AppTestSupport.waitUntil("overlay") { overlay.isShown }
            AppTestSupport.waitUntil("answer") { ShadowToast.getTextOfLatestToast() == "Wartung" }
            // Checked once the answer's toast has appeared: by then the overlay must be hidden
            // again.
            assertFalse(overlay.isShown)
        }
    }
}

/*
 * Checks a cold start without a stored token: the splash shows its logo with a drawable, then the
 * app moves by itself to login, where the login and passcode fields and the auth button are
 * visible.
 */
package torlebex.zephyr.mediterana

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import torlebex.zephyr.mediterana.AppTestSupport.destination
import torlebex.zephyr.mediterana.AppTestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsOnTheSplashWithItsLogoThenShowsTheLoginWithoutAToken() {
        val activity = AppTestSupport.start().get()

        // Checked before any wait, while the splash is still current.
        assertEquals(R.id.splash_dest, activity.destination())
        val logo = activity.findViewById<ImageView>(R.id.logoImageView)
        assertTrue(logo.isShown)
        assertNotNull(logo.drawable)

        activity.waitFor(R.id.auth_dest, "login")
        assertTrue(activity.findViewById<EditText>(R.id.loginEditText).isShown)
        assertTrue(activity.findViewById<EditText>(R.id.passcodeEditText).isShown)
        assertTrue(activity.findViewById<View>(R.id.authButton).isShown)
    }
}

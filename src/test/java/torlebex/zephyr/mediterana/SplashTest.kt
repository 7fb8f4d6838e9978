/*
 * Robolectric tests for the update check on the splash screen. Each test serves sample data with
 * an install entry; latest 10 brings up the update window and latest 5 does not. At level warning
 * the window offers update and later: update opens the release link while the splash stays, and
 * later goes on to login, or to home with a valid stored token. At level required only update
 * shows and the app stays on the splash.
 */
package torlebex.zephyr.mediterana

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import torlebex.zephyr.mediterana.AppTestSupport.destination
import torlebex.zephyr.mediterana.AppTestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private fun data(latest: Int, level: String): JsonObject = AppTestSupport.sampleData().apply {
        add("install", JsonObject().apply { addProperty("latest", latest); addProperty("level", level) })
    }

    private fun MainActivity.waitForUpdateWindow() =
        AppTestSupport.waitUntil("update window") { findViewById<View>(R.id.windowConstaintLayout).isShown }

    @Test
    fun warningUpdateOffersBothButtonsUpdateOpensTheReleaseLinkAndLaterLeadsToLogin() {
        val activity = AppTestSupport.start(data(10, "warning")).get()
        activity.waitForUpdateWindow()
        assertTrue(activity.findViewById<View>(R.id.updateLatterButton).isShown)

        val intent = AppTestSupport.startedBy(activity.findViewById(R.id.updateButton))
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.getString(R.string.update_app_path_app_release), intent.dataString)
        // The release link opens in a browser without the app leaving the splash.
        assertEquals(R.id.splash_dest, activity.destination())

        activity.findViewById<View>(R.id.updateLatterButton).performClick()
        activity.waitFor(R.id.auth_dest, "login")
    }

    @Test
    fun laterWithAValidStoredTokenGoesHome() {
        val activity = AppTestSupport.start(data(10, "warning"), loggedInAs = AppTestSupport.USER).get()
        activity.waitForUpdateWindow()
        activity.findViewById<View>(R.id.updateLatterButton).performClick()
        activity.waitFor(R.id.home_dest, "home")
    }

    @Test
    fun anUpdateOfAnotherLevelOffersNoLater() {
        val activity = AppTestSupport.start(data(10, "required")).get()
        activity.waitForUpdateWindow()
        assertTrue(activity.findViewById<View>(R.id.updateButton).isShown)
        assertFalse(activity.findViewById<View>(R.id.updateLatterButton).isShown)
        // settle(1500) allows time for any move away; the splash must still be current.
        AppTestSupport.settle(1500)
        assertEquals(R.id.splash_dest, activity.destination())
    }

    @Test
    fun noUpdateGoesStraightOn() {
        // With latest 5 no window appears, so the splash goes straight to login, where the toolbar
        // stays hidden.
        val activity = AppTestSupport.start(data(5, "warning")).get()
        activity.waitFor(R.id.auth_dest, "login")
        assertFalse(activity.findViewById<View>(R.id.toolbar).isShown)
    }
}

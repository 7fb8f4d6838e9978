/*
 * Robolectric tests for how the app reacts when its session stops being valid or a request fails.
 * Each test brings up MainActivity, sets how the server should answer, triggers a request (feed
 * refresh, settings icon or login) and then polls until the expected destination or toast shows. A
 * dropped session, or a status-false answer with the session-expired message, must send the user
 * back to login; no connection or an HTTP 500 must only show a toast and leave the current screen
 * in place.
 */
package torlebex.zephyr.mediterana

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import torlebex.zephyr.mediterana.AppTestSupport.currentFragment
import torlebex.zephyr.mediterana.AppTestSupport.destination
import torlebex.zephyr.mediterana.AppTestSupport.logIn
import torlebex.zephyr.mediterana.AppTestSupport.tapSettingsIcon
import torlebex.zephyr.mediterana.AppTestSupport.waitFor
import torlebex.zephyr.mediterana.ui.home.HomeFragment

@RunWith(RobolectricTestRunner::class)
class SessionErrorsTest {

    /**
     * Starts logged in as USER so the splash leads to home, and settles before returning so later
     * steps begin from an idle home screen.
     */
    private fun home(): MainActivity {
        val activity = AppTestSupport.start(loggedInAs = AppTestSupport.USER).get()
        activity.waitFor(R.id.home_dest, "home")
        AppTestSupport.settle()
        return activity
    }

    @Test
    fun anExpiredSessionReturnsToLoginFromTheFeedAndFromSettings() {
        val activity = home()
        // The stand-in forgets every session.
        AppTestSupport.serve(AppTestSupport.sampleData())
        (activity.currentFragment() as HomeFragment).onRefresh()
        activity.waitFor(R.id.auth_dest, "login")

        // A fresh login gives a new session, which the serve call below drops as well, so the
        // settings request must also fall back to login.
        activity.logIn()
        activity.waitFor(R.id.home_dest, "home")
        AppTestSupport.settle()
        AppTestSupport.serve(AppTestSupport.sampleData())
        activity.tapSettingsIcon()
        activity.waitFor(R.id.auth_dest, "login")
    }

    @Test
    fun theServersSessionExpiredMessageAlsoReturnsToLogin() {
        val activity = home()
        // The HTTP status is 200, so only the body's status false and its German message, meaning
        // "Error: session expired", can mark the session as over.
        AppTestSupport.answeringWith(200, """{"status": false, "error_msg": "Fehler: Session abgelaufen"}""") {
            (activity.currentFragment() as HomeFragment).onRefresh()
            activity.waitFor(R.id.auth_dest, "login")
        }
    }

    @Test
    fun noConnectionShowsTheConnectionToast() {
        val activity = home()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With Wi-Fi reported as disconnected, settings still opens, but its request fails with
        // the connection toast.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        activity.tapSettingsIcon()
        AppTestSupport.waitUntil("connection toast") { ShadowToast.getTextOfLatestToast() == "Internet connection failed!" }
        assertEquals(R.id.settings_dest, activity.destination())
    }

    @Test
    fun anHttpErrorStatusShowsAToast() {
        val activity = AppTestSupport.start().get()
        activity.waitFor(R.id.auth_dest, "login")
        AppTestSupport.answeringWith(500) {
            activity.logIn()
            AppTestSupport.waitUntil("error toast") { ShadowToast.getTextOfLatestToast() == "Unexpected error" }
        }
        assertEquals(R.id.auth_dest, activity.destination())
    }
}

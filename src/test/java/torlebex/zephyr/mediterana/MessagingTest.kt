/*
 * Exercises MessagingService, created through Robolectric.setupService and called directly. A push
 * token given before login must reach the server once the login has happened. A received
 * RemoteMessage must post exactly one notification on the app's default channel. That
 * notification's content intent, used as MainActivity's start intent, must open the details of the
 * message's news_id, and two messages must each keep their own id.
 */
package torlebex.zephyr.mediterana

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import torlebex.zephyr.mediterana.AppTestSupport.currentFragment
import torlebex.zephyr.mediterana.AppTestSupport.logIn
import torlebex.zephyr.mediterana.AppTestSupport.waitFor
import torlebex.zephyr.mediterana.service.MessagingService
import torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsFragmentArgs

@RunWith(RobolectricTestRunner::class)
class MessagingTest {

    @Test
    fun aNewTokenReachesTheServerAtTheNextLogin() {
        val activity = AppTestSupport.start().get()
        // The token arrives while no user is logged in; the test expects the app to send it at the
        // login that follows.
        Robolectric.setupService(MessagingService::class.java).onNewToken("push-token-1")
        activity.logIn()
        activity.waitFor(R.id.home_dest, "home")
        // The token is sent some time after home is reached, so the server is polled rather than
        // checked once.
        AppTestSupport.waitUntil("push token at the server") {
            AppTestSupport.server().getPushToken(AppTestSupport.USER) == "push-token-1"
        }
    }

    @Test
    fun aMessagePostsANotificationThatOpensItsNews() {
        AppTestSupport.start(loggedInAs = AppTestSupport.USER).get().waitFor(R.id.home_dest, "home")
        // RemoteMessage reads its notification part from the gcm.n.* keys, and gcm.n.e set to "1"
        // marks one. news_id is a plain data entry, read as a string.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Weihnachtsfeier")
            putString("gcm.n.body", "Jetzt abstimmen")
            putString("news_id", "2")
        })
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(message)

        val manager = AppTestSupport.context().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails on zero notifications or on more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Weihnachtsfeier", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Jetzt abstimmen", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(AppTestSupport.context().getString(R.string.default_notification_channel_id), notification.channelId)

        // savedIntent is the Intent the PendingIntent would launch. Starting anew with it resets
        // the app as a tap from a new process would.
        val tapped = shadowOf(notification.contentIntent).savedIntent
        val activity = AppTestSupport.start(loggedInAs = AppTestSupport.USER, intent = tapped).get()
        // The app must open news details instead of staying on home.
        activity.waitFor(R.id.news_details_dest, "news details")
        assertEquals(2L, NewsDetailsFragmentArgs.fromBundle(activity.currentFragment().requireArguments()).newsId)
    }

    @Test
    fun twoMessagesEachOpenTheirOwnNews() {
        AppTestSupport.start(loggedInAs = AppTestSupport.USER).get().waitFor(R.id.home_dest, "home")
        listOf("2", "3").forEach { id ->
            Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "News $id")
                putString("news_id", id)
            }))
        }
        val manager = AppTestSupport.context().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The map has one entry for each notification title, with the long id under
        // NEWS_ID_FROM_PUSH_KEY and -1 where it is missing. If the second notification replaced
        // the first, or both carried the same intent extras, the map would not match.
        assertEquals(mapOf("News 2" to 2L, "News 3" to 3L), shadowOf(manager).allNotifications.associate {
            it.extras.getString(NotificationCompat.EXTRA_TITLE) to
                shadowOf(it.contentIntent).savedIntent.getLongExtra(MainActivity.NEWS_ID_FROM_PUSH_KEY, -1)
        })
    }
}

/*
 * Receives Firebase Cloud Messaging events: new push tokens go to the repository, and incoming
 * messages that carry a notification payload are shown as a system notification. The repository is
 * only set in onCreate, so onNewToken relies on onCreate having run first. Tapping a notification
 * opens MainActivity and hands over the message's news id when its data has one.
 */
package torlebex.zephyr.mediterana.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import torlebex.zephyr.mediterana.MainActivity
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.data.RepositoryProvider

class MessagingService : FirebaseMessagingService() {

    companion object {
        private const val NEWS_ID_NOTIFICATION_DATA_KEY = "news_id"
    }

    private lateinit var repository: Repository

    override fun onCreate() {
        super.onCreate()
        repository = RepositoryProvider.provideRepository(applicationContext)
    }

    override fun onNewToken(pushToken: String) {
        super.onNewToken(pushToken)
        Log.d("PUSH", "NEW TOKEN")
        repository.saveUserPushToken(pushToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("PUSH", "RECEIVED")
        sendNotification(remoteMessage)
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // A message with only a data payload has no notification part, so nothing is shown for it.
        val notification = remoteMessage.notification ?: return

        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The news id arrives as text in the data map; a missing key puts a null extra, and text
        // that is not a whole number makes toLong throw NumberFormatException.
        intent.putExtra(MainActivity.NEWS_ID_FROM_PUSH_KEY, remoteMessage.data[NEWS_ID_NOTIFICATION_DATA_KEY]?.toLong())

        // Each notification has its own request code, so its pending intent keeps its own news id.
        val notificationId = View.generateViewId()
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, PendingIntent.FLAG_ONE_SHOT)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT)

            // Calling this again with an existing id still leaves a single channel, so repeating
            // it for each message adds no new ones.
            notificationManager.createNotificationChannel(channel)
        }

        // The same generated id is also the request code above, so each message posts its own
        // notification instead of replacing the previous one.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}

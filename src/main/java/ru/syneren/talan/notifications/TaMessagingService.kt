/*
 * Receives push tokens and push messages. A new token is sent on the IO dispatcher through the
 * injected SendPushTokenUseCase. Each incoming message is first handed to MetricaMessagingService
 * and then shown as a system notification. The title and body come from the notification payload,
 * or else from the data keys "t" and "m", and a message missing either is dropped. Tapping the
 * notification opens the "e" deep link when one is present, and otherwise MainActivity, with "u"
 * as an extra. Dependencies are injected in onCreate, and the coroutine scope is cancelled in
 * onDestroy.
 */
package ru.syneren.talan.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.firebase.MetricaMessagingService

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import ru.syneren.talan.App
import ru.syneren.talan.R
import ru.syneren.talan.interactor.SendPushTokenUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.interactor.source.FilterStorage
import ru.syneren.talan.presentation.MainActivity

class TaMessagingService : FirebaseMessagingService(), CoroutineScope by MainScope() {

    @Inject
    lateinit var filterStorage: Provider<FilterStorage>

    @Inject lateinit var sendPushToken: Provider<SendPushTokenUseCase>

    override fun onCreate() {
        super.onCreate()
        // Injection must finish before any callback reads the Provider fields; the providers only
        // create their objects when get() is called.
        App.component.inject(this)
    }

    override fun onDestroy() {
        // Cancels the MainScope so that a token upload still in flight does not outlive the
        // service.
        cancel()
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        Log.d("NEW_TOKEN_PUSH", token)

        // Starts on the service's main scope and switches to IO for the call; failures go to the
        // handler in launchWithErrorHandler.
        launchWithErrorHandler {
            withContext(Dispatchers.IO) {
                sendPushToken.get().execute(
                    SendPushTokenUseCase.Params(token),
                    this@TaMessagingService
                )
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        MetricaMessagingService().processPush(this, remoteMessage)
        // Check if message contains a notification payload.

        val msgTitle = remoteMessage.notification?.title           ?: remoteMessage.data["t"] ?: ""
        val msgBody = remoteMessage.notification?.body             ?: remoteMessage.data["m"] ?: ""

        // Both empty-string fallbacks end here; for example, a data-only message with "t" but no
        // "m" shows nothing.
        if (msgTitle.isEmpty() || msgBody.isEmpty()) return

        val url                  = remoteMessage.data["u"]
        val deeplink             = remoteMessage.data["e"]

        // With a null or blank deep link, MainActivity opens, and a blank "u" is not added as an
        // extra.
        val intent: Intent = if(deeplink == null || deeplink.isBlank()) Intent(applicationContext, MainActivity::class.java).also { intent ->
            url?.takeIf { it.isNotBlank() }?.let {
                intent.putExtra("u", url)
            }
        } else {
            // Any exception while building the view intent falls back to MainActivity, which then
            // gets no "u" extra.
            runCatching {
                Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            }.getOrElse {
                Intent(applicationContext, MainActivity::class.java)
            }
        }

        // Title and body are put on every intent, deep-link ones included.
        intent.apply {
            putExtra("t", msgTitle)
            putExtra("m", msgBody)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes each new notification update the extras of
        // the same pending intent. From Android S on, mutability must be declared, so
        // FLAG_IMMUTABLE is added.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent,
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, DEFAULT_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(msgTitle)
                .setContentText(msgBody)
                .setColor(ContextCompat.getColor(this, R.color.accent))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()

        // If no NotificationManager is available, the message is dropped without a notification.
        with(getSystemService(NOTIFICATION_SERVICE) as? NotificationManager ?: return) {

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created on every message; recreating an existing channel does not
                // reset the user's settings for it.
                val channelName = getString(R.string.fcm_messages_default_channel_name)
                val channel = NotificationChannel(
                    DEFAULT_CHANNEL_ID,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                createNotificationChannel(channel)
            }

            // A fixed id means each new push replaces the one already shown rather than stacking.
            val notificationId = 1
            notify(notificationId, notificationBuilder)
        }
    }
}

private const val DEFAULT_CHANNEL_ID = "default"

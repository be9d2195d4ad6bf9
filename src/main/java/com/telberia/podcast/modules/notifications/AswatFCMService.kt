/*
 * Handles Firebase Cloud Messaging events and turns pushed messages into system notifications.
 * onCreate builds the coroutine scope from the injected dispatcher and registers the notification
 * channel, and onDestroy cancels that scope. onNewToken sends each new token through a flow that
 * is launched in the same scope. Messages with data are passed to FcmMessageSuspendLambda.
 * showNotification builds a notification from the message's notification part, with an optional
 * downloaded image, and adds a tap intent to MainActivity that carries a NotificationPayload read
 * from the data map.
 */
package com.telberia.podcast.modules.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import notify.IconCompat
import com.google.firebase.messaging.RemoteMessage
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import concurrency.CoroutineLauncher
import app.continuation.SearchInteractor
import dagger.hilt.android.AndroidEntryPoint
import dispatch.CoroutineDispatchers
import messaging.fcm.FcmMessageSuspendLambda
import fcm.Hilt_AswatFCMService
import fcm.TokenSuspendLambda
import messaging.CatchingFlow
import app.common.flow.FlowSource
import app.common.flow.FlowUtils
import Pd.f0_2 as TransformFlow
import java.util.Random
import javax.inject.Inject
import kotlin.math.abs
import com.telberia.podcast.modules.notifications.NotificationImages as SectionRepository
import notify.NotificationBuilder
import notify.PictureStyle
import notify.TextStyle
import com.telberia.podcast.modules.notifications.TokenErrorLogger as ErrorHandlingContinuation
import scopes.Key
import app.services.AppServices
import messaging.UserTokenUpdater
import messaging.dispatcher

@AndroidEntryPoint
class AswatFCMService : Hilt_AswatFCMService() {

    /**
     * Besides being passed to UserTokenUpdater, its dispatcher is the context the token update
     * flow runs on.
     */
    @Inject
    lateinit var registerToken: SearchInteractor

    @Inject
    lateinit var dispatcher: CoroutineDispatchers

    /**
     * Created in onCreate and cancelled in onDestroy; onNewToken launches into it, so it must not
     * run before onCreate has set this lateinit field.
     */
    private lateinit var scope: Key

    private val TAG = "AswatFCMService"

    override fun onCreate() {
        super.onCreate()
        // Hilt injects the fields in super.onCreate(), so the injected dispatcher is only usable
        // after that call.
        scope = CoroutineLauncher.createScope(dispatcher)
        // A message that arrives in the background is posted by FCM itself on the manifest's default channel, this one,
        // before onMessageReceived would register it: it is registered here too, as showNotification registers it.
        registerChannel(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy() stops any token work still running in the scope.
        CoroutineLauncher.cancel(scope, null)
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        AppServices.logger().debug(TAG, "onMessageReceived() called with: message = $message data= ${message.data}")
        val data = message.data
        // Messages whose data map is empty are ignored here.
        if (data.isNotEmpty()) {
            CoroutineLauncher.runBlocking(FcmMessageSuspendLambda(this, message, null))
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppServices.logger().debug(TAG, "onNewToken() called with: token = $token")
        val value = registerToken
        // The token update flow runs on the interactor's dispatcher and is then transformed by
        // TokenSuspendLambda for this token.
        val flow = FlowUtils.flowOn(
            FlowSource(UserTokenUpdater(value, token, null)),
            value.dispatcher,
        )
        // The transformed flow is wrapped with TokenErrorLogger as its error handler, then
        // launched in the service scope so it ends with the service.
        val catching = CatchingFlow(
            TransformFlow(flow, TokenSuspendLambda(this, token, null), 1),
            ErrorHandlingContinuation(this, null, 20),
        )
        FlowUtils.launchIn(catching, scope)
    }

    companion object {

        /** Registers the push channel (the manifest's default channel too); registering it again only updates it. */
        internal fun registerChannel(notificationManager: NotificationManager) {
            // The name and description are the text users see for this channel in the system
            // notification settings.
            val name: CharSequence = "Aswat Cloud Notification"
            val descriptionText = "Aswat Cloud Notification"
            // Default importance lets the notification make a sound but not pop up as a heads-up
            // banner.
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            // Must match the channel ID passed to NotificationBuilder in showNotification, because
            // Android does not show a notification posted to a channel that was never registered.
            val channelID = "Aswat_Channel_1"
            val mChannel = NotificationChannel(channelID, name, importance).apply {
                description = descriptionText
                // Public visibility shows the full content on the lock screen.
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            // Register the channel with the system.
            notificationManager.createNotificationChannel(mChannel)
        }

        internal suspend fun showNotification(context: AswatFCMService, message: RemoteMessage) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering on every call makes sure the channel exists before anything is posted.
            registerChannel(notificationManager)

            // A message with only a data part returns here, after the channel has been registered,
            // and posts nothing.
            val notification = message.notification ?: return
            var icon = R.drawable.ic_action_notification
            // On API 31 and above (above R) notification_icon is used; on R and below
            // ic_action_notification stays.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                icon = R.drawable.notification_icon
            }
            val builder = NotificationBuilder(
                context,
                "Aswat_Channel_1",
            ).apply {
                notificationTemplate.icon = icon
            }

            // Any failure while loading the image gives null, so the notification is still posted,
            // only without the image.
            val bitmap = notification.imageUrl?.let {
                try {
                    SectionRepository.loadBitmap(it)
                } catch (t: Throwable) {
                    null
                }
            }
            builder.setLargeIcon(bitmap)
            builder.contentTitle = NotificationBuilder.limitLength(notification.title)
            val extend = TextStyle(3).apply {
                text = NotificationBuilder.limitLength(notification.body)
            }
            builder.setStyle(extend)
            val pictures = PictureStyle(3).apply {
                picture = if (bitmap != null) {
                    IconCompat(1).apply { b = bitmap }
                } else {
                    null
                }
            }
            if (bitmap != null) builder.setStyle(pictures)
            builder.contentText = NotificationBuilder.limitLength(notification.body)

            // Auto-cancel removes the notification once it is tapped.
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            val intent = Intent(context, MainActivity::class.java).apply {
                // The id comes from "id", then "episodeId", then "NA", and a missing "type" makes
                // the whole extra null; for example, data {episodeId=42, type=x} gives
                // NotificationPayload("42", "x", "").
                putExtra(
                    "NOTIFICATION_PAYLOAD", message.data.let { data ->
                        NotificationPayload(
                            payloadId = data["id"] ?: data["episodeId"] ?: "NA",
                            type = data["type"] ?: return@let null,
                            notes = "",
                        )
                    },
                )
            }
            AppServices.logger().debug(context.TAG, "createPendingIntent() returned with: data = ${intent.data}")
            // A repeated messageId replaces its earlier notification. Messages without an ID get a
            // random one, so each is shown separately (and each tap keeps its own payload).
            val notificationId = message.messageId?.hashCode() ?: abs(Random().nextInt())
            // One-shot lets the intent fire only once, and immutable keeps the receiver from
            // changing the extras.
            builder.contentIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )

            // If build returns null, nothing is posted.
            val buildNotification = builder.build() ?: return
            notificationManager.notify(
                notificationId,
                buildNotification,
            )
        }
    }
}

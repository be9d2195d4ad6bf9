package com.telberia.podcast.jobs

import android.app.NotificationManager
import android.content.Intent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.navigation.fragment.NavHostFragment
import app.notifications.CloudMessagingRepository
import messaging.messagingRepository
import com.google.firebase.messaging.RemoteMessage
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import com.telberia.podcast.modules.notifications.AswatFCMService
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import com.telberia.podcast.modules.splash.presentation.RoutingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages: FCM's part is played by the test, which creates AswatFCMService as Android does and
 * hands it a message (title, body and the "type"/"id" payload) and a new token. The notification's tap reaches the
 * running MainActivity (singleTask: a new intent) and opens episode e1's page (the payload's id; a second message's its own page), and the token reaches the backend for the signed-in user (Omar, u2),
 * once: the same token for the same user is not sent again within the week after its last update.
 * A payload of type open_connections opens the payload's user's followers list (the graph's connectionsFragment), whose rows open their profiles.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest : AppHarness() {
    @Test fun messageShowsItsNotificationAndTokenReachesTheBackend() {
        signIn("omar@example.com")
        val fcm = Robolectric.buildService(AswatFCMService::class.java).create()
        val service = fcm.get()
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m1")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "New episode").addData("gcm.n.body", "Why the sky is blue")
                .addData("type", "open_episode").addData("id", "e1").build()
        )
        // a second message, posted before the first is tapped, opens its own page
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m2")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "New show").addData("gcm.n.body", "Star talk")
                .addData("type", "open_show").addData("id", "p2").build()
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager).allNotifications.associateBy { it.extras.getCharSequence("android.title").toString() }
        assertEquals(setOf("New episode", "New show"), notifications.keys)
        val controller = main(Intent())
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        for ((title, page) in listOf("New show" to (R.id.showComponentFragment to "p2"), "New episode" to (R.id.componentDetailsFragment to "e1"))) {
            controller.newIntent(shadowOf(notifications.getValue(title).contentIntent).savedIntent)
            idle()
            assertEquals(title, page, destination(controller) to host.navController.currentBackStackEntry?.arguments?.getString("id"))
        }

        service.onNewToken("token-2")
        waitFor { backend.store.messagingTokens["u2"] != null }
        assertEquals("token-2", backend.store.messagingTokens["u2"])
        // the registration has ended once the app has stored its time (the backend stores the token before it answers)
        val preferences = component().lazyPreferences.get() as NonSafeComplexPreferences
        waitFor { runBlocking { preferences.hasItemOnce("FCM_LAST_UPDATE_TIME").first() } }

        // The same token for the same user, registered within the week (the last update its registration stored), is not sent again.
        synchronized(backend.store) { backend.store.messagingTokens.clear() }
        // the service ends as Android ends it: the registration's completion step clears the repository's in-process flag, only the stored time holds
        val repository = service.registerToken.messagingRepository as CloudMessagingRepository
        fcm.destroy()
        assertTrue("registered is reset", waitFor { !repository.registered })
        Robolectric.buildService(AswatFCMService::class.java).create().get().onNewToken("token-2")
        repeat(15) { idle() }
        assertEquals(null, backend.store.messagingTokens["u2"])
    }

    /** The start-up's SetupFCMToken registers the token FCM hands out (offline it hands none: the test hands it) for the signed-in user. */
    @Test fun startUpRegistersTheMessagingToken() {
        signIn("omar@example.com")
        val controller = main(Intent())
        val runner = app.main.MainViewModel::class.java.getDeclaredField("runInitializables").apply { isAccessible = true }
            .get(controller.get().mainViewModel)
        val setup = (app.startup.InitializablesRunner::class.java.getDeclaredField("initializables").apply { isAccessible = true }
            .get(runner) as Set<*>).filterIsInstance<app.startup.StartupInitializer>().single { it.id() == "SetupFCMToken" }
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch { (setup.secondary as app.fcm.FCMTokenUseCase).invoke("token-3") }
        waitFor { backend.store.messagingTokens["u2"] != null }
        assertEquals("token-3", backend.store.messagingTokens["u2"])
    }

    /**
     * A message that arrives while the app is in the background (no process of it in the foreground) is posted by FCM
     * itself, on the manifest's default channel: it is the app's push channel, "Aswat Cloud Notification" at default
     * importance (it had gone on FCM's fallback "Miscellaneous" channel, since the app registered its own only in
     * onMessageReceived); the tap opens the launcher with the message's data, which routes to the show's page.
     */
    @Test fun backgroundMessageIsOnThePushChannelAndOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager).setProcesses(emptyList())
        Robolectric.buildService(AswatFCMService::class.java).create().get().handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m3").putExtra("from", "sender")
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "New show").putExtra("gcm.n.body", "Star talk")
                .putExtra("type", "open_show").putExtra("id", "p2")
        )
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val channel = manager.getNotificationChannel(notification.channelId)
        assertEquals(listOf("Aswat_Channel_1", "Aswat Cloud Notification", NotificationManager.IMPORTANCE_DEFAULT), listOf(notification.channelId, channel?.name, channel?.importance))
        val routing = Robolectric.buildActivity(RoutingActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        var next: Intent? = null
        waitFor { next = shadowOf(routing.application).nextStartedActivity; next != null }
        val controller = main(next!!)
        assertEquals(R.id.showComponentFragment to "p2", destination(controller) to controller.get().navController.currentBackStackEntry?.arguments?.getString("id"))
    }

    /** A message with a title and body and no image expands to its body (big text style), not to an empty picture. */
    @Test fun messageWithoutImageExpandsToItsBody() {
        Robolectric.buildService(AswatFCMService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m4")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "New episode").addData("gcm.n.body", "Why the sky is blue")
                .addData("type", "open_episode").addData("id", "e1").build()
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Why the sky is blue", notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT)?.toString())
    }

    @Test fun connectionsPayloadOpensTheUsersFollowers() {
        signIn("lina@example.com")
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u2", "open_connections", null)))
        assertEquals(R.id.connectionsFragment, destination(controller))
        assertTrue("Omar's follower Lina is listed", waitFor(step = { frame(controller) }) { "Lina" in texts(controller) })
        // a follower opens her profile, as from the profile's own followers list
        click(controller, "Lina")
        assertEquals(R.id.userIdentityFragment, destination(controller))
    }
}

package com.telberia.podcast.jobs

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.media3.common.Player
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.auto.framework.service.MediaPlaybackService
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNotificationManager

/**
 * The media notification: with episode e1 playing (its page's Play button), a media button reaches the
 * app's media session service; its notification shows the episode on the playback channel, and the notification's
 * Pause button pauses the app's player.
 */
@RunWith(RobolectricTestRunner::class)
class MediaNotificationTest : AppHarness() {
    /** Presses the notification's action titled [title] (its intent handed to the service as start [id]). */
    private fun press(service: ServiceController<MediaPlaybackService>, notifications: ShadowNotificationManager, title: String, id: Int) {
        val intent = notifications.allNotifications.single().actions.single { it.title.toString() == title }.actionIntent
        service.withIntent(shadowOf(intent).savedIntent).startCommand(0, id)
        idle()
    }

    /**
     * Creates the app's media session service, hands it a headset's play button and waits for its notification, then
     * runs [check] with the service and the notification manager. The service goes away even when an assertion fails:
     * its media session id would refuse the next test's service.
     */
    private fun withPlayPressedOnTheService(check: (ServiceController<MediaPlaybackService>, ShadowNotificationManager) -> Unit) {
        val service = Robolectric.buildService(MediaPlaybackService::class.java).create()
        try {
            val play = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY))
            service.withIntent(play).startCommand(0, 1)
            val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            waitFor { notifications.allNotifications.isNotEmpty() }
            // and the end of its start, as a user taps after it: onGetSession's one-shot reads end (the stored speed, then the
            // buttons set again, on Dispatchers.Default: one ending after a press had set "Add to favourites" back); the
            // start-up runner's and the playing episode's collectors stay for the service's life.
            waitFor { service.get().scope.coroutineContext.job.children.count() <= 2 }
            check(service, notifications)
        } finally { service.destroy(); idle() }
    }

    @Test fun playingEpisodeHasAMediaNotificationAndPausesOnTheMediaButton() {
        val (_, player) = playEpisodeFromItsPage()
        assertTrue(player.playWhenReady)

        // The system hands media buttons to the app's media session service (a headset's play here): the service's
        // session goes on the app's player and its notification shows the playing episode.
        withPlayPressedOnTheService { service, notifications ->
            val notification = notifications.allNotifications.single()
            assertEquals("ASWAT_PODCAST", notification.channelId)
            assertEquals("Why the sky is blue", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

            // The notification's pause button sends its media button intent to the service.
            val pause = notification.actions.single { it.title.toString() == "Pause" }.actionIntent
            service.withIntent(shadowOf(pause).savedIntent).startCommand(0, 2)
            idle()
            assertFalse(player.playWhenReady)
        }
    }

    /**
     * A headset's or a car's Stop (KEYCODE_MEDIA_STOP, the session's stop) stops e1 at IDLE: the mini player and the page
     * show Play (media3 keeps play-when-ready on there, which they read; they had kept Pause), and the mini player plays again.
     */
    @Test fun mediaButtonStopShowsPlay() {
        val (controller, player) = playEpisodeFromItsPage()
        withPlayPressedOnTheService { service, _ ->
            service.withIntent(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP))).startCommand(0, 2)
            idle()
            assertEquals(Player.STATE_IDLE, player.playbackState)
            fun play() = nodesIn(controller.get().findViewById<View>(R.id.mini_player)!!).firstOrNull { "Play" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            assertTrue("the mini player shows Play", waitFor(10) { play() != null })
            assertShows(controller, "Play", "e1's page")
            clickNode(play())
            assertTrue("e1 plays again", waitFor(10) { player.isPlaying })
        }
    }

    /**
     * The app swiped away from the recent apps during a call (another app takes the audio focus for a while, which holds
     * e1 to play on after it): the media service keeps running, as while e1 plays (it had stopped itself).
     */
    @Test fun appSwipedAwayDuringACallKeepsTheService() {
        val (_, player) = playEpisodeFromItsPage()
        waitFor { player.isPlaying }
        withPlayPressedOnTheService { service, _ ->
            callTakesAudioFocus()
            idle()
            assertTrue("held by the call", !player.isPlaying && player.playWhenReady)
            service.get().onTaskRemoved(null)
            assertFalse("the service stopped itself", shadowOf(service.get()).isStoppedBySelf)
        }
    }

    /**
     * While an episode plays, the start-up's playback notification (StartPlayerNotification) is on the first commit's
     * playback channel, ASWAT_PODCAST (default importance, shown in full on the lock screen), as the media service's,
     * and a tap opens the app: it had made a second "Playback" channel, "playback", at low importance.
     */
    @Test fun playingEpisodeNotificationIsOnThePlaybackChannel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        playEpisodeFromItsPage()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(waitFor { shadowOf(manager).allNotifications.isNotEmpty() })
        assertEquals(listOf("ASWAT_PODCAST"), shadowOf(manager).allNotifications.map { it.channelId })
        val channel = manager.getNotificationChannel("ASWAT_PODCAST")
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT to Notification.VISIBILITY_PUBLIC, channel.importance to channel.lockscreenVisibility)
        // a tap opens the app, as the media service's notification (its session activity) does; it had opened nothing
        assertEquals(MainActivity::class.java.name, shadowOf(manager).allNotifications.single().contentIntent?.let { shadowOf(it).savedIntent.component?.className })
    }

    /**
     * The notification's favourite button follows the playing episode: "Add to favourites" on e1 turns it into "Remove
     * from favourites", and once e2 plays (from its page) the button adds again (the service hands the player store's
     * playing episode to EpisodePlayingLogger; the button had stayed "Remove from favourites" on e2).
     */
    @Test fun favouriteButtonFollowsThePlayingEpisode() {
        val (_, player) = playEpisodeFromItsPage()
        withPlayPressedOnTheService { service, notifications ->
            fun actions() = notifications.allNotifications.single().actions.map { it.title.toString() }
            val add = notifications.allNotifications.single().actions.single { it.title.toString() == "Add to favourites" }.actionIntent
            service.withIntent(shadowOf(add).savedIntent).startCommand(0, 2)
            assertTrue(waitFor { "Remove from favourites" in actions() })
            click(episodePage("e2", "How bees see"), "Play")
            assertTrue(waitFor { player.currentMediaItem?.mediaId == "e2" && "Add to favourites" in actions() })
        }
    }

    /** The playing notification's "Playback speed" action. */
    private fun speedAction(notifications: ShadowNotificationManager) =
        notifications.allNotifications.single().actions.single { it.title.toString() == "Playback speed" }

    /**
     * The notification's speed button moves the speed on, and the open full player shows the new speed (its label had
     * kept the speed the sheet opened with).
     */
    @Test fun fullPlayerShowsTheSpeedSetFromTheNotification() {
        val sheetRoot = openFullPlayerWithE1Playing()
        withPlayPressedOnTheService { service, notifications ->
            val speed = speedAction(notifications).actionIntent
            service.withIntent(shadowOf(speed).savedIntent).startCommand(0, 2)
            assertTrue(waitFor { nodesIn(sheetRoot).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1.25x" } } })
        }
    }

    /**
     * A speed set in the full player (1x, 1.25x, then 1.5x) is the notification's speed button's too (it had kept 1x).
     */
    @Test fun notificationShowsTheSpeedSetInTheFullPlayer() {
        val sheetRoot = openFullPlayerWithE1Playing()
        withPlayPressedOnTheService { _, notifications ->
            fun speedIcon() = speedAction(notifications).getIcon().resId
            fun label(text: String) = nodesIn(sheetRoot).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            for (shown in listOf("1x", "1.25x")) {
                waitFor { label(shown) != null }
                clickNode(label(shown))
            }
            val icon = RuntimeEnvironment.getApplication().resources.getIdentifier("media3_icon_playback_speed_1_5", "drawable", RuntimeEnvironment.getApplication().packageName)
            assertTrue(RuntimeEnvironment.getApplication().resources.getResourceEntryName(speedIcon()), waitFor { speedIcon() == icon })
        }
    }

    /**
     * The notification's previous button: the session callback's media-button rule (KEYCODE_MEDIA_PREVIOUS) moves the
     * episode back by the player's seek-back step rather than to an earlier item.
     */
    @Test fun notificationPreviousSeeksBack() {
        val (_, player) = playEpisodeFromItsPage()
        withPlayPressedOnTheService { service, notifications ->
            press(service, notifications, "Pause", 2)
            player.seekTo(30_000)
            idle()
            press(service, notifications, "Seek to previous item", 3)
            assertEquals("e1", player.currentMediaItem?.mediaId)
            assertTrue(player.seekBackIncrement > 0)
            assertEquals(30_000L - player.seekBackIncrement, player.currentPosition)
        }
    }

    /** The notification's Forward and Rewind (the session's custom commands) move the episode by the player's steps. */
    @Test fun notificationForwardAndRewindSeek() {
        val (_, player) = playEpisodeFromItsPage()
        withPlayPressedOnTheService { service, notifications ->
            press(service, notifications, "Pause", 2)
            player.seekTo(30_000)
            press(service, notifications, "Forward", 3)
            assertTrue(waitFor { player.currentPosition == 30_000L + player.seekForwardIncrement })
            press(service, notifications, "Rewind", 4)
            assertTrue(waitFor { player.currentPosition == 30_000L + player.seekForwardIncrement - player.seekBackIncrement })
        }
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import app.main.AppComponent
import app.main.SingletonBindings
import app.player2.PlayerStore
import app.queue.DefaultEpisodesQueueRep
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The queue re-arranged on a media transition (issue 8, StartupInitializer kind 4): e2 and e3 are queued from their
 * pages, e1 is played from its page, so the player holds e1 then the stored queue; when e1 plays to its end (moved
 * to half a second before it) and the player moves on to the next item, e2 leaves the stored queue and the player's upcoming items
 * are what the stored queue now holds.
 */
@RunWith(RobolectricTestRunner::class)
class QueueRearrangeTest : AppHarness() {
    private fun episodePage(id: String, title: String) =
        main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload(id, "open_episode", null))).also { c ->
            assertEquals(R.id.componentDetailsFragment, destination(c))
            repeat(50) { if (title !in texts(c)) idle() }
        }

    @Test fun transitionTakesThePlayingEpisodeOutOfTheQueue() {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val queue = SingletonBindings.get(component, SingletonBindings.QUEUE) as DefaultEpisodesQueueRep
        fun stored() = runBlocking { queue.observeQueue().first() }.map { it.id }
        click(episodePage("e2", "How bees see"), "Add to queue")
        repeat(50) { if (stored().size < 1) idle() }
        click(episodePage("e3", "The deep sea"), "Add to queue")
        repeat(50) { if (stored().size < 2) idle() }
        assertEquals(listOf("e2", "e3"), stored())

        click(episodePage("e1", "Why the sky is blue"), "Play")
        val player = (component.playerStoreProvider.get() as PlayerStore).playerHolder.player!!
        fun items() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }
        repeat(50) { if (items() != listOf("e1", "e2", "e3")) idle() }
        assertEquals(listOf("e1", "e2", "e3"), items())

        repeat(50) { if (player.duration <= 0) idle() }
        player.seekTo(player.duration - 500)
        repeat(50) { if (stored() != listOf("e3") || items() != listOf("e2", "e3")) idle() }
        assertEquals(listOf("e3"), stored())
        assertEquals(listOf("e2", "e3"), items())
        assertEquals("e2", player.currentMediaItem?.mediaId)
    }
}

package com.telberia.podcast.jobs

import app.home.model2.MediaContentData
import app.main.AppComponent
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import dagger.hilt.internal.GeneratedComponentManager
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
    @Test fun transitionTakesThePlayingEpisodeOutOfTheQueue() {
        val stored = queueE2AndE3()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        assertEquals(listOf("e2", "e3"), stored())

        click(episodePage("e1", "Why the sky is blue"), "Play")
        val player = (component.playerStoreProvider.get() as PlayerStore).playerHolder.player!!
        fun items() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }
        waitFor { items() == listOf("e1", "e2", "e3") }
        assertEquals(listOf("e1", "e2", "e3"), items())

        waitFor { player.duration > 0 }
        player.seekTo(player.duration - 500)
        waitFor { stored() == listOf("e3") && items() == listOf("e2", "e3") }
        assertEquals(listOf("e3"), stored())
        assertEquals(listOf("e2", "e3"), items())
        assertEquals("e2", player.currentMediaItem?.mediaId)
        // The episode taken from the stored queue keeps its show (the full player's show name opens its page).
        assertEquals("p1", ((component.playerStoreProvider.get() as PlayerStore).currentMedia as MediaContentData).programId)
    }
}

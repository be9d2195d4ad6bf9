package com.telberia.podcast.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.model2.PodcastEpisode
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
 * The queue re-arranged on a media transition (StartupInitializer kind 4): e2 and e3 are queued from their
 * pages, e1 is played from its page, so the player holds e1 then the stored queue; when e1 plays to its end (moved
 * to half a second before it) and the player moves on to the next item, e2 leaves the stored queue and the player's upcoming items
 * are what the stored queue now holds. The full player, open all the while, goes on to e2
 * with e3 under Up next (its opening effect tracks e2: a queued episode had reached it as a bare MediaContentData).
 */
@RunWith(RobolectricTestRunner::class)
class QueueRearrangeTest : AppHarness() {
    @Test fun transitionTakesThePlayingEpisodeOutOfTheQueue() {
        val stored = queueE2AndE3()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        assertEquals(listOf("e2", "e3"), stored())

        val sheet = openFullPlayerWithE1Playing()
        fun sheetTexts() = nodesIn(sheet).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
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
        fun titles() = sheetTexts().filter { it in listOf("Why the sky is blue", "How bees see", "The deep sea") }
        waitFor { titles() == listOf("How bees see", "The deep sea") }
        assertEquals(listOf("How bees see", "The deep sea"), titles())
        // The episode taken from the stored queue is the podcast episode queued, with its show (the full player's show name opens its page).
        assertEquals("p1", ((component.playerStoreProvider.get() as PlayerStore).currentMedia as PodcastEpisode).mediaContentData.programId)
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.main.AppComponent
import app.main.SingletonBindings
import app.queue.DefaultEpisodesQueueRep
import com.telberia.podcast.AppHarness
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The queue: episode e2's page (opened from a notification, as PlayEpisodeTest opens e1's) queues it with
 * its Add to queue button, which stores it in the app's queue table (Room queue_episodes); with e1 playing, the full
 * player (opened from the mini player) lists it under Up next, and its row's remove button takes it out of the table.
 */
@RunWith(RobolectricTestRunner::class)
class QueueTest : AppHarness() {
    private fun textsIn(root: View) = nodesIn(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Add to queue is also tracked as add_to_queue and confirmed by a toast (the first commit's ActionTracker). */
    @Test @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    fun queuedEpisodeShowsUpNextAndIsRemovedThere() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val queue = SingletonBindings.get(component, SingletonBindings.QUEUE) as DefaultEpisodesQueueRep
        fun stored() = runBlocking { queue.localDS.observeItems().first() }.map { it.id }

        val page = episodePage("e2", "How bees see")
        click(page, "Add to queue")
        // confirmed with "Added to Up Next" (the first commit's ActionTracker; it had shown nothing)
        val message = RuntimeEnvironment.getApplication().getString(com.telberia.podcast.R.string.added_to_up_next)
        assertTrue(message, waitFor(step = { frame(page) }) { org.robolectric.shadows.ShadowToast.showedToast(message) })
        waitFor { stored().isNotEmpty() }
        assertEquals(listOf("e2"), stored())
        assertTrue("add_to_queue sent", waitFor { synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.any { it.first == "add_to_queue" } } })

        val sheetRoot = openFullPlayerWithE1Playing()
        waitFor { "How bees see" in textsIn(sheetRoot) }
        val shown = textsIn(sheetRoot)
        assertTrue("full player shows $shown", "Up next" in shown && "How bees see" in shown)

        // The row's remove button: the first clickable node after the queued episode's title.
        val all = nodesIn(sheetRoot)
        val title = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "How bees see" } }
        all.drop(title).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { stored().isEmpty() }
        assertEquals(emptyList<String>(), stored())
        waitFor { "Your queue is empty" in textsIn(sheetRoot) }
        assertTrue("Your queue is empty" in textsIn(sheetRoot))
    }

    /** A tap on a queued row plays that episode: the first commit's row (DraggableItemContent) hands it to onEpisodeClick. */
    @Test fun tappedQueuedRowPlays() {
        val stored = queueE2AndE3()
        val sheetRoot = openFullPlayerWithE1Playing()
        waitFor { "How bees see" in textsIn(sheetRoot) }
        clickNode(nodesIn(sheetRoot).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "How bees see" } })
        assertEquals("e2", currentMediaIdAfterWaitingFor("e2"))
        // then the remove button of e3's row takes it out of the queue (after a row's tap it had thrown ClassCastException)
        waitFor { "The deep sea" in textsIn(sheetRoot) }
        val all = nodesIn(sheetRoot)
        val title = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "The deep sea" } }
        all.drop(title).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("e3 removed", waitFor { "e3" !in stored() })
    }

    /** After the media service ended (it releases the player), a tap on a queued row plays that episode (it had done nothing). */
    @Test fun tappedQueuedRowPlaysAfterTheMediaServiceEnds() {
        queueE2AndE3()
        val sheetRoot = openFullPlayerAfterTheMediaServiceEnds()
        // nothing plays, so the sheet is drawn here (Robolectric draws no frames) for its rows to be laid out
        waitFor(step = { sheetRoot.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(sheetRoot.width, sheetRoot.height, android.graphics.Bitmap.Config.ARGB_8888))); idle() }) { "How bees see" in textsIn(sheetRoot) }
        clickNode(nodesIn(sheetRoot).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "How bees see" } })
        assertEquals("e2", currentMediaIdAfterWaitingFor("e2"))
    }

    /**
     * With e1 playing, e2 queued from its page (no queue sheet open) plays once e1 ends: the start-up set's
     * AutoSyncPlayerQueueOnLocalQueueChange (SyncJob kind 1) hands the stored queue to the player (nothing had built it).
     */
    @Test fun episodeQueuedWhilePlayingPlaysNext() {
        val (_, player) = playEpisodeFromItsPage()
        waitFor { player.isPlaying }
        click(episodePage("e2", "How bees see"), "Add to queue")
        waitFor { player.mediaItemCount > 1 }
        // queued under the app's name as the car's group title (the first commit's setQueue, MediaAdapter.kt:295-300)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.telberia.podcast.R.string.app_name),
            player.getMediaItemAt(1).mediaMetadata.extras?.getString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT"))
        // a later change is handed on too: e3 queued next joins e2 after it
        click(episodePage("e3", "The deep sea"), "Add to queue")
        waitFor { player.mediaItemCount > 2 }
        assertEquals(3, player.mediaItemCount)
        player.seekTo(player.duration - 1000)
        assertEquals("e2", currentMediaIdAfterWaitingFor("e2"))
    }
}

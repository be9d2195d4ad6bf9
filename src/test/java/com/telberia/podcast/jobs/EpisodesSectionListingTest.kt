package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The episodes section listing: the title of the home's first section (the seed's latest episodes) opens
 * the section's episodes, which the listing loads from the backend; a click on an episode's play control plays it on
 * the app's player store (the first row: e6, "Phones in 2024"), whose audio cannot be loaded, so the playback error shows. Native graphics: the rows draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpisodesSectionListingTest : AppHarness() {
    @Test fun sectionTitleListsItsEpisodesAndPlayPlays() {
        val controller = main(Intent())
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Latest episodes" in texts(controller).also { shown = it } }
        click(controller, "Latest episodes")
        assertEquals(R.id.episodesSectionListingFragment, destination(controller))
        shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller).also { shown = it } }
        assertTrue("listing shows $shown", listOf("Phones in 2024", "The deep sea", "Why the sky is blue").all { it in shown })
        click(controller, "▶")
        assertEquals("e6", currentMediaIdAfterWaitingFor("e6"))
        // the audio cannot be loaded (e6: the backend stand-in answers 404 for its audio): the play shows the playback error
        waitFor(step = { frame(controller); Thread.sleep(50) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.playback_error), ShadowToast.getTextOfLatestToast())
    }

    /** The listing is headed by the first commit's top bar (ScreenContentLambda kind 22): its back arrow, the page's topmost button, returns home. */
    @Test fun topBarBackReturnsHome() {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Latest episodes" in texts(controller) }
        click(controller, "Latest episodes")
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller) }
        clickTopmost(controller)
        assertEquals(R.id.homeFragment, destination(controller))
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The podcast page's check: a show the backend does not have (its deep link) fails the episode page load; the view
 * model ends the load and tells the user (ErrorHandler kind 2 puts the failure message in actionMessage), which the
 * page shows as a toast ("Unknown error"), and in errorState, for which the page draws its failure screen.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastPageChecksTest : AppHarness() {
    @Test fun failedLoadShowsTheFailureMessage() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/nope")))
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
        // the page itself shows the failure screen with the message (the first commit's mapper, pending
        // PodcastDetailsStateMapper, maps a failed load with no show to AudioBookErrorState, which renderDetails draws)
        assertShows(controller, controller.get().getString(R.string.unknown_error), "the page")
        assertShows(controller, controller.get().getString(R.string.try_again), "the page")
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The channel page's check: a channel the backend does not have (its deep link) fails the load; the view model ends
 * the load with its failure message (ChannelViewModel.onErrorWithBrowse, StateReducer kind 28), which the page shows.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelPageChecksTest : AppHarness() {
    @Test fun failedLoadShowsTheFailureMessage() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c9")))
        assertEquals(R.id.channelDetailsFragment, destination(controller))
        val message = controller.get().getString(R.string.unknown_error)
        assertShows(controller, message, "the page")
    }
}

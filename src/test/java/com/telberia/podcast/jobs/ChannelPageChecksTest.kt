package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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

    /**
     * The failed load offers Try again, which loads the channel again (the first commit's channel body, pending
     * DetailsContent.java:320-323, draws it as e_2.h with ClickActionHandler 27, ChannelViewModel.retry): once the
     * backend has channel c9, the page shows it.
     */
    @Test fun tryAgainLoadsTheChannel() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c9")))
        assertShows(controller, controller.get().getString(R.string.unknown_error), "the page")
        assertShows(controller, "Try again", "the failed page")
        synchronized(backend.store) { backend.store.channels["c9"] = JsonObject(backend.store.channels.getValue("c1") + mapOf("id" to JsonPrimitive("c9"), "name" to JsonPrimitive("Second channel"))) }
        click(controller, "Try again")
        assertShows(controller, "Second channel", "the page after Try again")
    }
}

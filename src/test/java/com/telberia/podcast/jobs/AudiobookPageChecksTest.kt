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
 * The audiobook page's check: a book the backend does not have (its deep link) fails the page's load; the view
 * model's failure message ends the loading (its loadStatus) and the page shows it in place of the book ("Unknown error").
 */
@RunWith(RobolectricTestRunner::class)
class AudiobookPageChecksTest : AppHarness() {
    @Test fun failedLoadShowsTheFailureMessage() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/999")))
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
        val message = controller.get().getString(R.string.unknown_error)
        assertShows(controller, message, "audiobook page")
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The audiobook page's check: a book the backend does not have (its deep link) fails the page's load; the view
 * model's failure message ends the loading (its loadStatus) and the page shows it in place of the book ("Unknown error"),
 * with Try again, which loads the book once the backend has it.
 */
@RunWith(RobolectricTestRunner::class)
class AudiobookPageChecksTest : AppHarness() {
    @Test fun failedLoadShowsTheFailureMessage() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/999")))
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
        val message = controller.get().getString(R.string.unknown_error)
        assertShows(controller, message, "audiobook page")
        // it offers Try again (the first commit's audio book screen: e_2.h(onRetry, ...)); once the backend has the book, it loads it
        waitFor(step = { frame(controller) }) { "Try again" in texts(controller) }
        assertTrue("the failed page shows ${texts(controller)}", "Try again" in texts(controller))
        synchronized(backend.store) { backend.store.audiobooks["999"] = JsonObject(backend.store.audiobooks.getValue("101") + ("id" to JsonPrimitive(999))) }
        click(controller, "Try again")
        waitFor(step = { frame(controller) }) { "The River House" in texts(controller) }
        assertTrue("the reloaded page shows ${texts(controller)}", "The River House" in texts(controller))
    }
}

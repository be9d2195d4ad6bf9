package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The library's audiobooks: a signed-in user who follows audiobook 101 ("The River House") on the backend opens the Library tab, then the pager's Audiobooks tab (LibraryAudioBooksViewModel from the graph, GET audiobooks/follow), which lists the book with its cover; a click opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryAudiobooksTest : AppHarness() {
    @Test fun audiobooksTabListsTheFollowedBooks() {
        synchronized(backend.store) { backend.store.follow("u1", "audiobook", "101", true) }
        signIn("lina@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "Audiobooks")
        assertEquals(R.id.libraryFragment, destination(controller))
        assertShows(controller, "The River House", "the Audiobooks tab")
        // The row draws the book's cover (the first commit's d_2.q episode row) beside its title, which alone names the row.
        val density = controller.get().resources.displayMetrics.density
        assertTrue("the row shows its cover", waitFor(10, step = { frame(controller) }) { onPage(controller, "The River House").any { it.boundsInWindow.left > 56 * density } })
        assertEquals("the row names the book", listOf("The River House"), (texts(controller) + descriptions(controller)).filter { it == "The River House" })
        click(controller, "The River House")
        waitFor { destination(controller) == R.id.audioBookDetailsFragment }
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
    }

    /** Nobody signed in: the backend refuses the followed audiobooks (GET audiobooks/follow), and the tab shows the view model's failure message with Try again. */
    @Test fun refusedListShowsTheFailureMessage() {
        val controller = main(Intent())
        openLibraryTab(controller, "Audiobooks")
        val message = controller.get().getString(R.string.unknown_error)
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { message in texts(controller).also { shown = it } }
        assertTrue("the tab shows $shown", message in shown && "Try again" in shown)
    }

    /**
     * The backend is gone when Lina (who follows no book) opens the Audiobooks tab: its failure shows with Try again;
     * back, Try again loads her empty list and the failure goes (the reload had kept the failed load's `action`).
     */
    @Test fun tryAgainClearsTheFailure() {
        signIn("lina@example.com")
        val controller = main(Intent())
        val port = java.net.URI(System.getProperty("podcast.api.url")).port
        backend.stop()
        openLibraryTab(controller, "Audiobooks")
        // the page's own nodes (the pager's neighbours show their failures too)
        assertTrue("the tab shows ${texts(controller)}", waitFor(step = { frame(controller) }) { onPage(controller, "Try again").isNotEmpty() })
        backend.start(port)
        clickNode(onPage(controller, "Try again").first())
        assertTrue("the tab still shows ${texts(controller)}", waitFor(step = { frame(controller) }) { onPage(controller, "Try again").isEmpty() })
    }
}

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
 * The library's article series (issue 9): a signed-in user whose seed data follows series s1 ("City Notes") opens the Library tab, then the pager's Article series tab (LibraryPrinoLinViewModel from the graph, GET article_publisher/follow/v2), which lists the series; a click opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class LibrarySeriesTest : AppHarness() {
    @Test fun seriesTabListsTheFollowedSeries() {
        signIn("lina@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "Article series")
        assertEquals(R.id.libraryFragment, destination(controller))
        assertShows(controller, "City Notes", "the Article series tab")
        click(controller, "City Notes")
        waitFor { destination(controller) == R.id.prinoLinDetailsFragment }
        assertEquals(R.id.prinoLinDetailsFragment, destination(controller))
    }

    /**
     * Nobody signed in: the backend refuses the followed series' list (GET article_publisher/follow/v2), and the tab
     * shows the view model's failure message (ErrorHandlingContinuation 3 -> ValueStateReducer 18) in place.
     */
    @Test fun refusedListShowsTheFailureMessage() {
        val controller = main(Intent())
        openLibraryTab(controller, "Article series")
        val message = controller.get().getString(R.string.unknown_error)
        // once the pager has settled on the tab, its own page, drawn whole in the window (the pages it passes show their failures too)
        repeat(30) { frame(controller) }
        assertTrue("the Article series tab shows ${texts(controller)}", waitFor(step = { frame(controller) }) { onPage(controller, message).isNotEmpty() })
        assertEquals(R.id.libraryFragment, destination(controller))
    }
}

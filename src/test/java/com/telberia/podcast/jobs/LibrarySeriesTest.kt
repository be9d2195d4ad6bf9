package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The library's article series: a signed-in user whose seed data follows series s1 ("City Notes") opens the Library tab, then the pager's Article series tab (LibraryPrinoLinViewModel from the graph, GET article_publisher/follow/v2), which lists the series; a click opens its page.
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
     * Lina follows 20 more series: the tab's list scrolls to its last one. Its scroll listener (the project's
     * ScrollDirectionEffect, ae.f_2.r) hands the library pager's UriAction a ScrollDirection; it had handed a Boolean,
     * whose cast crashed the app at the first scroll.
     */
    @Test fun seriesTabScrollsToItsLastSeries() {
        val s1 = backend.store.publishers.getValue("s1")
        synchronized(backend.store) {
            for (i in 1..20) { backend.store.publishers["x$i"] = JsonObject(s1 + mapOf("id" to JsonPrimitive("x$i"), "title" to JsonPrimitive("Series %02d".format(i)))); backend.store.follow("u1", "publisher", "x$i", true) }
        }
        signIn("lina@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "Article series")
        waitFor(step = { frame(controller) }) { "Series 01" in texts(controller) }
        // the list that holds the rows (the pager's other pages have lists too)
        var list: SemanticsNode? = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Series 01" } }
        while (list!!.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) == null) list = list.parent
        val scroll = list.config[SemanticsActions.ScrollBy].action!!
        waitFor(step = { scroll(0f, 1500f); frame(controller) }) { "Series 20" in texts(controller) }
        assertTrue("the list's end shows ${texts(controller)}", "Series 20" in texts(controller))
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

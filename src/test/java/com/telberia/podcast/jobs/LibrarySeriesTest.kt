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
        bottomTab(controller, R.id.libraryFragment)
        assertEquals(R.id.libraryFragment, destination(controller))
        repeat(100) { if ("Article series" !in texts(controller)) frame(controller) }
        click(controller, "Article series")
        var shown = texts(controller)
        repeat(100) { if ("City Notes" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("the Article series tab shows $shown", "City Notes" in shown)
        click(controller, "City Notes")
        repeat(50) { if (destination(controller) != R.id.prinoLinDetailsFragment) idle() }
        assertEquals(R.id.prinoLinDetailsFragment, destination(controller))
    }
}

package com.telberia.podcast.jobs

import com.telberia.podcast.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The library's article series row unfollow: Library -> Article series -> the followed series' (s1, "City
 * Notes") unfollow button (unSubscribe, called by name) takes the row out of the list and the backend's follow away.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibrarySeriesUnfollowTest : AppHarness() {
    @Test fun seriesRowUnfollowRemovesTheRowAndTheFollow() {
        val controller = openFollowedArticleSeries()
        clickDescribed(controller, "Unfollow")
        waitFor { "s1" !in backend.store.followed("u1", "publisher") }
        assertEquals(emptySet<String>(), backend.store.followed("u1", "publisher").toSet())
        waitFor(step = { frame(controller) }) { "City Notes" !in texts(controller) }
        assertTrue("the row left the list: ${texts(controller)}", "City Notes" !in texts(controller))
    }

    /** An unfollow the backend refuses (500) puts the series' row back: the series is still followed. */
    @Test fun refusedSeriesUnfollowKeepsTheRow() {
        backend.refuse("DELETE", "article_publisher/follow", 500)
        val controller = openFollowedArticleSeries()
        clickDescribed(controller, "Unfollow")
        waitFor { backend.requestLog.any { it.startsWith("DELETE article_publisher/follow") } }
        assertShows(controller, "City Notes", "the article series tab after the refused unfollow")
        assertEquals(setOf("s1"), synchronized(backend.store) { backend.store.followed("u1", "publisher").toSet() })
    }
}

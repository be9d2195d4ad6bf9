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
 * The listening history (issue 9): a signed-in user who listened to episode e5 ("Old libraries") on the backend opens
 * the Library tab of the bottom navigation, then the pager's History tab, and the history lists that episode.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTest : AppHarness() {
    @Test fun historyTabShowsTheUsersListens() {
        synchronized(backend.store) { backend.store.listen("u1", "episode:e5", 120, false, null) }
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.libraryFragment)
        assertEquals(R.id.libraryFragment, destination(controller))
        repeat(100) { if ("History" !in texts(controller)) frame(controller) }
        click(controller, "History")
        var shown = texts(controller)
        repeat(300) { if ("Old libraries" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("history shows $shown", "Old libraries" in shown)
    }
}

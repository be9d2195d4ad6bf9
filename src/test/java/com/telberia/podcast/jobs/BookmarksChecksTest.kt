package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The bookmark's check (issue 9): with nobody signed in, the Save button of episode e1's page (opened as BookmarksTest
 * does) is refused by the backend; the view model's failure step (MediaActionViewModel's ActionErrorHandler,
 * actionFailureMessage) shows the code's own message, "Unknown error", and nothing is saved.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksChecksTest : AppHarness() {
    @Test fun refusedSaveShowsTheFailureMessage() {
        val likers = backend.store.likers("episode", "e1")
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val page = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        waitFor { "Save" in texts(page) }
        click(page, "Save")
        waitFor(step = { frame(page) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.get().getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.componentDetailsFragment, destination(page))
        assertEquals(likers, backend.store.likers("episode", "e1"))
    }
}

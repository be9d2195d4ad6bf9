package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The bookmark's check: with nobody signed in, the Save button of episode e1's page (opened as BookmarksTest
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

    /**
     * Nobody signed in, the saved-episodes list is refused: the screen shows the failure with Try again and the view
     * model's message as a toast (BookmarksFragment.showMessage takes a string id); once signed in, Try again lists
     * the saved episode (the screen had crashed on the message and drew nothing more).
     */
    @Test fun refusedListShowsTheFailureAndTryAgainLoadsIt() {
        synchronized(backend.store) { backend.store.like("u1", "episode", "e1", true) }
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
        waitFor(step = { layout(controller) }) { ShadowToast.getTextOfLatestToast() != null && "Try again" in texts(controller) }
        assertEquals(controller.get().getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
        signIn("lina@example.com")
        click(controller, "Try again")
        waitFor(step = { layout(controller) }) { "Why the sky is blue" in texts(controller) }
        assertTrue("the list after Try again shows ${texts(controller)}", "Why the sky is blue" in texts(controller))
    }

    /**
     * With the backend out of reach, the saved-episodes list shows its load's failure as the first commit's load
     * handler words it (ErrorHandlingContinuation 9: commonFailureMessage, "Connection error"), not "Network error".
     */
    @Test fun unreachableBackendShowsTheConnectionFailure() {
        val controller = main(Intent())
        backend.stop()
        controller.newIntent(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
        assertShows(controller, controller.get().getString(R.string.connection_error), "the saved list")
    }

    /**
     * While the saved list's request runs (the backend held once the app has started, so that only the list's
     * request waits), the screen shows no failure and no Try again.
     */
    @Test fun listLoadingShowsNoFailure() {
        val controller = main(Intent())
        synchronized(backend.store) {
            controller.newIntent(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
            repeat(5) { frame(controller) }
            assertEquals(R.id.componentListFragment, destination(controller))
            assertTrue("the list while it loads shows ${texts(controller)}", "Try again" !in texts(controller))
        }
    }
}

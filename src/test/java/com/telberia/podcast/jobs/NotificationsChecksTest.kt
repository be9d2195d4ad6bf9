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
 * Notifications for a guest: with nobody signed in, the Timeline tab's notifications button opens the guest prompt
 * (NotificationsUIState.isGuestUser); its button sends the registration broadcast and the sign-in prompt
 * (multiAccountUi) opens.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsChecksTest : AppHarness() {
    @Test fun guestGetsTheSignInPrompt() {
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        clickDescribed(controller, "Notifications")
        assertEquals(R.id.notificationsFragment, destination(controller))
        assertShows(controller, "Sign in to listen", "a guest's notifications")
        click(controller, "Sign in to listen")
        assertEquals(R.id.multiAccountUi, destination(controller))
    }

    /**
     * Sara asked to follow Lina and Omar follows her; the backend is gone when Lina accepts Sara: the refused accept's
     * failure (onShowNetworkError, a one-shot event) opens the error dialog on her return to the list from Omar's
     * profile, and not again on the next return.
     */
    @Test fun refusedAcceptOpensTheErrorDialogOnce() {
        synchronized(backend.store) {
            backend.store.followRequests.getOrPut("u1") { LinkedHashSet() }.add("u3")
            backend.store.follow("u2", "user", "u1", true); backend.store.notify("u1", "new_user_follow", "u2")
        }
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        clickDescribed(controller, "Notifications")
        waitFor(step = { frame(controller) }) { "Sara" in texts(controller) && "Omar" in texts(controller) }
        backend.stop()
        click(controller, "Follow")
        val error = controller.get().getString(R.string.network_error)
        val shown = (1..2).map {
            click(controller, "Omar")
            waitFor(step = { frame(controller) }) { destination(controller) != R.id.notificationsFragment }
            controller.get().onBackPressedDispatcher.onBackPressed()
            waitFor(step = { frame(controller) }) { destination(controller) == R.id.notificationsFragment }
            repeat(15) { frame(controller) }
            error in textsOfAll()
        }
        assertTrue("the error dialog on the returns: $shown", shown == listOf(true, false))
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import com.telberia.podcast.modules.app.MainActivity
import org.robolectric.annotation.GraphicsMode

/**
 * Following back from the notifications: Omar (u2) follows Sara (u3), so the backend holds a new-follower
 * notification for her; signed in, Sara opens the Timeline tab's notifications button, and Omar's row's Follow button
 * (NotificationsViewModel.onFollowUserClicked, SwitchingComposableLambda case 16) follows him on the backend and
 * shows Following; when the follow fails, the row flips back with the code's message (SuspendHandler 23).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class NotificationFollowBackTest : AppHarness() {
    /** Omar follows Sara; signed in, Sara opens her notifications, which list Omar's new-follower row. */
    private fun saraSeesOmarsFollow(): ActivityController<MainActivity> {
        synchronized(backend.store) { backend.store.follow("u2", "user", "u3", true); backend.store.notify("u3", "new_user_follow", "u2") }
        val controller = openNotifications("sara@example.com")
        waitFor(step = { frame(controller) }) { "Follow" in texts(controller) }
        assertTrue("Omar's row ${texts(controller)}", texts(controller).any { it.startsWith("Omar") })
        return controller
    }

    @Test fun followBackFromTheNotifications() {
        fun followsOmar() = synchronized(backend.store) { "u2" in backend.store.followed("u3", "user") }
        val controller = saraSeesOmarsFollow()
        assertTrue("not followed yet", !followsOmar())
        click(controller, "Follow")
        waitFor(step = { frame(controller) }) { followsOmar() && "Following" in texts(controller) }
        assertTrue("the backend holds Sara's follow of Omar", followsOmar())
        assertTrue("the row shows Following: ${texts(controller)}", "Following" in texts(controller))
    }

    /** The follow fails (the backend is gone): the row shows Follow again, and the code's connection message comes as a toast, not over the list. */
    @Test fun failedFollowBackFlipsTheRowBack() {
        val controller = saraSeesOmarsFollow()
        assertEquals("Connection error. Please try again.", toastOfOfflineClick(controller, "Follow"))
        waitFor(step = { frame(controller) }) { "Follow" in texts(controller) }
        assertTrue("the row shows Follow again: ${texts(controller)}", "Follow" in texts(controller) && "Following" !in texts(controller))
    }

    /**
     * Omar's profile is private: Sara's follow back waits as his request; her tap on Following takes it back (DELETE
     * users/follow), so signed in, Omar's notifications list Lina's follow but no request from Sara.
     */
    @Test fun followBackTakenBackLeavesOmarNoRequest() {
        synchronized(backend.store) { backend.store.editUser("u2", mapOf("is_public" to kotlinx.serialization.json.JsonPrimitive(false))); backend.store.notify("u2", "new_user_follow", "u1") }
        val controller = saraSeesOmarsFollow()
        click(controller, "Follow")
        assertTrue("Sara's follow waits as Omar's request", waitFor(step = { frame(controller) }) { "Following" in texts(controller) && synchronized(backend.store) { backend.store.followRequests["u2"].orEmpty().isNotEmpty() } })
        click(controller, "Following")
        waitFor(step = { frame(controller) }) { "Follow" in texts(controller) }
        signIn("omar@example.com")
        val omars = main(Intent())
        bottomTab(omars, R.id.timelineFeedsFragment)
        clickDescribed(omars, "Notifications")
        waitFor(step = { frame(omars) }) { texts(omars).any { it.startsWith("Lina") } }
        assertTrue("Omar's notifications: ${texts(omars)}", texts(omars).any { it.startsWith("Lina") } && texts(omars).none { it.startsWith("Sara") })
    }
}

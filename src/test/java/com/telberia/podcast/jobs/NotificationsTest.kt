package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * In-app notifications (issue 9): Sara (u3) follows Lina, so the backend holds an unread new-follower notification
 * for her; signed in, Lina opens the Timeline tab and its notifications button; the notifications screen lists Sara,
 * and loading the list marked the notification read on the backend.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppHarness() {
    @Test fun notificationsListShowsAndMarksRead() {
        synchronized(backend.store) { backend.store.follow("u3", "user", "u1", true); backend.store.notify("u1", "new_user_follow", "u3") }
        fun read() = synchronized(backend.store) { backend.store.notifications.single { it.user == "u1" }.read }
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        val bell = { nodes(controller).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Notifications") == true } }
        repeat(100) { if (bell() == null) frame(controller) }
        var node = bell()
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        assertTrue("unread before the screen opens", !read())
        checkNotNull(node) { "no notifications button" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(R.id.notificationsFragment, destination(controller))
        var shown = texts(controller)
        repeat(200) { if ("Sara" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("notifications show $shown", "Sara" in shown)
        repeat(100) { if (!read()) idle() }
        assertTrue("the backend marked the notification read", read())
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In-app notifications: Sara (u3) follows Lina, so the backend holds an unread new-follower notification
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
        assertTrue("unread before the screen opens", !read())
        clickDescribed(controller, "Notifications")
        assertEquals(R.id.notificationsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Sara" in texts(controller) }
        val shown = texts(controller)
        assertTrue("notifications show $shown", "Sara" in shown)
        val justNow = controller.get().resources.getQuantityString(R.plurals.timestamp_minutes_ago, 1, 1L)
        assertTrue("the row's date reads as a time ago ($justNow), not as the backend's $shown", justNow in shown)
        waitFor { read() }
        assertTrue("the backend marked the notification read", read())
    }

    /** The backend refuses the marking read (PUT my/notifications/read): the loaded page still shows, the marking being the first commit's NotificationListAppender's own guarded job. */
    @Test fun refusedMarkReadStillShowsTheList() {
        synchronized(backend.store) { backend.store.follow("u3", "user", "u1", true); backend.store.notify("u1", "new_user_follow", "u3") }
        backend.refuse("PUT", "my/notifications/read", 500)
        assertShows(openNotifications(), "Sara", "the notifications with the marking read refused")
    }

    /** Signed in, Lina opens the Timeline tab's notifications button and waits for a row that starts with [prefix]; its text. */
    private fun openNotificationsAndFindRow(prefix: String): Pair<ActivityController<MainActivity>, String> {
        val controller = openNotifications()
        waitFor(step = { frame(controller) }) { texts(controller).any { it.startsWith(prefix) } }
        return controller to checkNotNull(texts(controller).firstOrNull { it.startsWith(prefix) }) { "no row ${texts(controller)}" }
    }

    /** Opens the notifications, taps the row that starts with [prefix] and checks that the app goes to [destinationId]. */
    private fun tapNotificationRow(prefix: String, destinationId: Int): ActivityController<MainActivity> {
        val (controller, row) = openNotificationsAndFindRow(prefix)
        click(controller, row)
        waitFor(step = { frame(controller) }) { destination(controller) == destinationId }
        assertEquals(destinationId, destination(controller))
        return controller
    }

    /** A new follower's row (NewFollowerNotification -> navigateToUserDetails) opens the follower's profile. */
    @Test fun followerRowOpensTheFollowersProfile() {
        synchronized(backend.store) { backend.store.follow("u3", "user", "u1", true); backend.store.notify("u1", "new_user_follow", "u3") }
        val controller = tapNotificationRow("Sara", R.id.userTimelineProfileFragment)
        waitFor(step = { frame(controller) }) { "1 following" in texts(controller) }
        val shown = texts(controller)
        assertTrue("Sara's profile shows $shown", "Sara" in shown && "1 following" in shown)
    }

    /** A mention in an episode comment (MentionInEpisodeComment -> navigateToEpisodeDetails) opens that episode. */
    @Test fun episodeMentionOpensTheEpisode() {
        synchronized(backend.store) { backend.store.addComment("u3", "episode", "e1", "Good one @lina", false) }
        val controller = tapNotificationRow("Sara:", R.id.episodeDetailsFragment)
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller) }
        val shown = texts(controller)
        assertTrue("episode page shows $shown", "Why the sky is blue" in shown)
    }

    /** At night (the theme's dark page background) a row's name is drawn light. */
    @Config(qualifiers = "+night")
    @Test fun notificationsAreReadableAtNight() {
        synchronized(backend.store) { backend.store.follow("u3", "user", "u1", true); backend.store.notify("u1", "new_user_follow", "u3") }
        val (controller, row) = openNotificationsAndFindRow("Sara")
        assertTrue("the row is drawn light on the dark page", brightestUnder(controller, row) > 0.5f)
    }

    /** Sara (u3) asked to follow Lina (u1); signed in, Lina opens her notifications, which list Sara's request. */
    private fun saraAsksToFollowLina(): ActivityController<MainActivity> {
        synchronized(backend.store) { backend.store.followRequests.getOrPut("u1") { LinkedHashSet() }.add("u3") }
        val controller = openNotifications()
        waitFor(step = { frame(controller) }) { "Sara" in texts(controller) }
        return controller
    }

    /** Sara asked to follow Lina: the request's ✕ (declineFollowRequest, SwitchingComposableLambda case 16) declines it on the backend and the row goes. */
    @Test fun followRequestIsDeclined() {
        val controller = saraAsksToFollowLina()
        click(controller, "✕")
        fun pending() = synchronized(backend.store) { "u3" in backend.store.followRequests["u1"].orEmpty() }
        waitFor(step = { frame(controller) }) { !pending() && "Sara" !in texts(controller) }
        assertTrue("the backend dropped the request, Sara does not follow Lina, the row went: ${texts(controller)}",
            !pending() && synchronized(backend.store) { "u1" !in backend.store.followed("u3", "user") } && "Sara" !in texts(controller))
    }

    /** Sara asked to follow Lina: the request's Follow (acceptFollowRequest, SwitchingComposableLambda case 16) accepts it, the backend has Sara following Lina, and the row goes. */
    @Test fun followRequestIsAccepted() {
        val controller = saraAsksToFollowLina()
        click(controller, "Follow")
        fun follows() = synchronized(backend.store) { "u1" in backend.store.followed("u3", "user") }
        waitFor(step = { frame(controller) }) { follows() && "Sara" !in texts(controller) }
        assertTrue("Sara follows Lina and the row went: ${texts(controller)}", follows() && "Sara" !in texts(controller))
    }

    /** More than a page (20) of notifications: scrolled past the list's middle, the screen asks for the next page, which holds the oldest, Sara's. */
    @Test fun scrolledListLoadsTheNextPage() {
        synchronized(backend.store) { backend.store.notify("u1", "new_user_follow", "u3"); repeat(24) { backend.store.notify("u1", "new_user_follow", "u2") } }
        val (controller, _) = openNotificationsAndFindRow("Omar")
        fun scroll() = scrollDown(controller, 100000f)
        waitFor(step = { scroll(); frame(controller) }) { "Sara" in texts(controller) }
        assertTrue("the list's end shows ${texts(controller)}", "Sara" in texts(controller))
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The library's subscribed playlists: a signed-in user whose seed data follows playlist pl1 ("Start your day") opens the Library tab, then the pager's Playlists tab (SubscribedPlaylistsViewModel, GET playlists/follow), which lists the playlist; a click opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryPlaylistsTest : AppHarness() {
    /** The tab's opening is tracked as view_my_playlists (the first commit's library view model, app.downloads.SubscribedPlaylistsViewModel). */
    @Test @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    fun playlistsTabListsTheFollowedPlaylists() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        signIn("lina@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "Playlists")
        assertEquals(R.id.libraryFragment, destination(controller))
        assertShows(controller, "Start your day", "the Playlists tab")
        assertTrue("view_my_playlists sent", synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.any { it.first == "view_my_playlists" } })
        click(controller, "Start your day")
        waitFor { destination(controller) == R.id.playlistDetailsFragment }
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
    }

    /** Nobody signed in: the backend refuses the followed playlists (GET playlists/follow), and the tab shows the view model's failure message with Try again. */
    @Test fun refusedListShowsTheFailureMessage() {
        val controller = main(Intent())
        openLibraryTab(controller, "Playlists")
        val message = controller.get().getString(R.string.unknown_error)
        // once the pager has settled on the tab, its own page, drawn whole in the window (the Podcasts page it starts on fails too)
        repeat(30) { frame(controller) }
        assertTrue("the tab shows ${texts(controller)}", waitFor(step = { frame(controller) }) { onPage(controller, message).isNotEmpty() } && "Try again" in texts(controller))
    }

    /** Sara follows no playlist: the tab shows the view model's empty list (ScreenComposables.Empty) as the followed playlists' empty state. */
    @Test fun noFollowedPlaylistShowsTheEmptyState() {
        signIn("sara@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "Playlists")
        val title = controller.get().getString(R.string.empty_section_title)
        assertShows(controller, title, "the tab")
    }

    /** Each followed playlist's row shows its cover, as the Podcasts and Audiobooks tabs' rows do (the playlist's image). */
    @Test fun playlistRowShowsItsCover() {
        signIn("lina@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "Playlists")
        assertShows(controller, "Start your day", "the Playlists tab")
        // The 56 dp cover stands before the title.
        val density = controller.get().resources.displayMetrics.density
        assertTrue("the row of Start your day shows its cover", waitFor(10, step = { frame(controller) }) { onPage(controller, "Start your day").any { it.boundsInWindow.left > 56 * density } })
    }
}

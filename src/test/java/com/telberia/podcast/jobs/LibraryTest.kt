package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The library with nobody signed in: its tabs show their view model's failure message (the list of a
 * signed-in user's followed podcasts is in LibraryPodcastUnfollowTest).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTest : AppHarness() {
    /** Nobody signed in: the backend refuses the followed podcasts (GET podcasts/follow), and the tab shows the view model's failure message with Try again. */
    @Test fun refusedListShowsTheFailureMessage() {
        val controller = main(Intent())
        bottomTab(controller, R.id.libraryFragment)
        val message = controller.get().getString(R.string.unknown_error)
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { message in texts(controller).also { shown = it } }
        assertTrue("the tab shows $shown", message in shown && "Try again" in shown)
    }

    /**
     * Lina, who listened to six episodes, scrolls the Library's History list: the tab row hides and the header reads
     * "Library" over "History", the first commit's LibraryTitle fed by the pager's subtitle (PodcastScreen's changeSubtitle).
     */
    @Test fun headerNamesTheTabOnceTheTabRowHides() {
        synchronized(backend.store) { listOf("e1", "e2", "e3", "e4", "e5", "e6").forEach { backend.store.listen("u1", "episode:$it", 60, false, null) } }
        signIn("lina@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "History")
        val rows = listOf("Phones in 2024", "The deep sea", "How bees see", "Why the sky is blue", "Old libraries", "The silk road")
        fun SemanticsNode.holdsARow(): Boolean = children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in rows } || c.holdsARow() }
        // the History list (not a page the pager passed on its way there) scrolls down until the tab row hides
        fun scrollHistory() = nodes(controller).firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.holdsARow() }
            ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100f) }
        waitFor(step = { scrollHistory(); frame(controller) }) { texts(controller).take(2) == listOf("Library", "History") }
        val shown = texts(controller)
        assertTrue("the screen shows $shown", shown.take(2) == listOf("Library", "History"))
    }

    /** At night the page is dark (values-night): the header's Downloads button is drawn light on it. */
    @Test fun headerIconIsLightAtNight() {
        RuntimeEnvironment.setQualifiers("+night")
        val controller = main(Intent())
        bottomTab(controller, R.id.libraryFragment)
        waitFor(step = { frame(controller) }) { nodes(controller).any { "Downloads" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        val icon = nodes(controller).first { "Downloads" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue("the icon is drawn light", brightestIn(controller, icon) > 0.5f)
    }

    /** Lina has saved show p2 for later (my/bookmarks/podcasts) and an episode: the Following tab (EvraLioViewModel, listen later) lists the show. */
    @Test fun followingTabListsTheSavedShowBesideASavedEpisode() {
        synchronized(backend.store) { backend.store.bookmarks.getOrPut("u1") { LinkedHashMap() }.apply { this["podcast:p2"] = "2024-05-01T00:00:00Z"; this["episode:e1"] = "2024-05-02T00:00:00Z" } }
        signIn("lina@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "Following")
        assertShows(controller, "History Hour", "the Following tab")
    }

    /** Nobody signed in: the Following tab's list (the saved-for-later shows) is refused, and the tab shows its failure message. */
    @Test fun refusedFollowingListShowsTheFailureMessage() {
        val controller = main(Intent())
        openLibraryTab(controller, "Following")
        val message = controller.get().getString(R.string.unknown_error)
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { message in texts(controller).also { shown = it } }
        assertTrue("the Following tab shows $shown", message in shown && "Try again" in shown)
    }

    /** The backend is gone when Lina opens the Library: the Podcasts tab's failed load shows "Connection error" (the first commit's StateErrorHandler 0: commonFailureMessage). */
    @Test fun unreachableBackendShowsTheConnectionError() {
        signIn("lina@example.com")
        val controller = main(Intent())
        backend.stop()
        bottomTab(controller, R.id.libraryFragment)
        val message = controller.get().getString(R.string.connection_error)
        // the pager's neighbour page may show a message too, clipped: the Podcasts page's must be shown whole
        fun shown() = nodes(controller).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == message } && n.size.width > 0 && n.boundsInWindow.width.toInt() == n.size.width }
        waitFor(step = { frame(controller) }) { shown() }
        assertTrue("the Podcasts tab shows ${texts(controller)}", shown())
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.modules.app.MainActivity
import org.robolectric.android.controller.ActivityController
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The timeline: a signed-in user who follows Omar (u2) opens the Timeline tab of the bottom navigation; the
 * feed shows Omar's comment from the backend ("Loved this one" on "Why the sky is blue"), and a click on the item's
 * reaction (its heart and count, 0) sends the user's thumbs-up, which the backend stores on that event; the feed, loaded
 * again after the like, shows the count 1 and the reaction's icon tinted as reacted; a second click sends no second thumbs-up.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class TimelineTest : AppHarness() {
    @Test fun timelineTabShowsTheFeedAndLikesAnItem() {
        signIn("lina@example.com")
        ageAccount() // Lina's account a day old: a returning user, whose profile the start-up loads as a new user's
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        assertEquals(R.id.timelineFeedsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Loved this one" in texts(controller) }
        var shown = texts(controller)
        assertTrue("timeline shows $shown", listOf("Omar", "Loved this one", "Why the sky is blue", "0").all { it in shown })
        // pages of 15 events, as the first commit's FollowingListRefresher asks for them
        val pages = backend.requestLog.filter { it.startsWith("GET timeline/my/v4") || it.startsWith("GET timeline/public-timeline/v2") }
        assertTrue("timeline pages asked $pages", pages.isNotEmpty() && pages.all { "limit=15" in it })
        assertTrue("the reaction's icon is not tinted before the like", !reactionTinted(controller, "0"))
        // a quick second click, while the like's request waits (the stand-in's answer held by its store's lock)
        synchronized(backend.store) { click(controller, "0"); click(controller, "0") }
        fun liked() = synchronized(backend.store) { backend.store.comments.any { it.user == "u1" && it.parent == 1L && it.content == "👍" } }
        waitFor { liked() }
        assertTrue("the backend stored the thumbs-up", liked())
        // the like reloads the feeds from the backend: the item counts the thumbs-up among its reactions
        waitFor(step = { frame(controller) }) { "1" in texts(controller) }
        shown = texts(controller)
        assertTrue("the item's count after the like: $shown", "1" in shown && "0" !in shown)
        assertTrue("the liked reaction's icon is tinted", reactionTinted(controller, "1"))
        // a second click on the liked item sends no second thumbs-up
        click(controller, "1")
        repeat(20) { frame(controller) }
        assertEquals(1, synchronized(backend.store) { backend.store.comments.count { it.user == "u1" && it.parent == 1L } })
    }

    /** An item's episode title (the view model's onEntryAction -> NavigateToEpisode) opens the episode's page. */
    @Test fun itemTitleOpensTheEpisode() {
        val controller = clickOnTheTimelineTab("Why the sky is blue", "Why the sky is blue")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.episodeDetailsFragment }
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Play" in texts(controller) }
        val shown = texts(controller)
        assertTrue("episode page shows $shown", "Why the sky is blue" in shown && "Play" in shown)
    }

    /** A playlist item's title opens the playlist's page (TimelineFeedsFunction1 4: the timeline's action to the playlist). */
    @Test fun itemTitleOpensThePlaylist() {
        synchronized(backend.store) { backend.store.addComment("u2", "playlist", "pl1", "Good mornings", true) }
        val controller = clickOnTheTimelineTab("Start your day", "Start your day")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.playlistDetailsFragment }
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
    }

    /**
     * An episode item's Save (FragmentCallbackAdapter 6 -> processAction with a BookmarkAction) saves the episode on the
     * backend, and the card then reads "Remove from saved" (it had kept Save, whose click saved it again), which unsaves it.
     */
    @Test fun itemSaveBookmarksTheEpisode() {
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        waitFor(step = { frame(controller) }) { "Save" in texts(controller) }
        assertTrue("not saved yet", !backend.store.liked("u1", "episode", "e1"))
        click(controller, "Save")
        waitFor { backend.store.liked("u1", "episode", "e1") }
        assertTrue("the backend has e1 saved", backend.store.liked("u1", "episode", "e1"))
        assertShows(controller, "Remove from saved", "the saved item's card")
        click(controller, "Remove from saved")
        waitFor(step = { frame(controller) }) { !backend.store.liked("u1", "episode", "e1") && "Save" in texts(controller) }
        assertTrue("the backend no longer has e1 saved: ${texts(controller)}", !backend.store.liked("u1", "episode", "e1") && "Save" in texts(controller))
    }

    /** An episode item's Share (processAction with a ShareAction -> ShareMediaEvent) hands the episode's link to the system share sheet. */
    @Test fun itemShareOpensTheShareSheetWithTheEpisodesLink() {
        val controller = clickOnTheTimelineTab("Share", "Share")
        assertEquals("https://audio-app.example/share/episode/e1", sharedText(controller))
    }

    /** With nobody signed in, the Timeline tab lists the public feed (its mapper had waited for a stored profile, which a guest never has). */
    @Test fun guestSeesThePublicFeed() {
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        assertShows(controller, "Loved this one", "a guest's timeline")
    }

    /** A guest's like on an item opens the sign-in prompt and sends nothing (it had gone to the backend, which refused it, with nothing shown). */
    @Test fun guestLikeOpensTheSignInPrompt() {
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        waitFor(step = { frame(controller) }) { "0" in texts(controller) }
        click(controller, "0")
        assertEquals(R.id.multiAccountUi, destination(controller))
        assertTrue("${backend.requestLog}", backend.requestLog.none { it.startsWith("POST timeline/comments/interaction") })
    }

    /** At night (the theme's dark page background) the feed's texts are drawn light. */
    @Config(qualifiers = "+night")
    @Test fun feedIsReadableAtNight() {
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        waitFor(step = { frame(controller) }) { "Loved this one" in texts(controller) }
        assertTrue("the comment is drawn light on the dark page", brightestUnder(controller, "Loved this one") > 0.5f)
    }

    /** Whether the reaction (the clickable row showing [count]) draws a pixel in the scheme's secondary colour, its reacted tint. */
    private fun reactionTinted(controller: ActivityController<MainActivity>, count: String): Boolean {
        var node: SemanticsNode? = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == count } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val root = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val box = node!!.boundsInWindow
        val tint = lightColorScheme().secondary.toArgb()
        return (box.left.toInt() until box.right.toInt()).any { x -> (box.top.toInt() until box.bottom.toInt()).any { y -> bitmap.getPixel(x, y) == tint } }
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The library's followed podcasts row unfollow: the Library tab lists the followed show (p1, "Morning
 * Science") and no other; its unfollow button (SubscribedPodcastsViewModel.unSubscribe -> removePodcast) takes the row out of the list and the
 * backend's follow away.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryPodcastUnfollowTest : AppHarness() {
    @Test fun podcastRowUnfollowRemovesTheRowAndTheFollow() {
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.libraryFragment)
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller).also { shown = it } }
        // the followed show, and not one the user does not follow
        assertTrue("library shows $shown", "Morning Science" in shown && "History Hour" !in shown)
        clickDescribed(controller, "Unfollow")
        waitFor { "p1" !in backend.store.followed("u1", "podcast") }
        assertEquals(emptySet<String>(), backend.store.followed("u1", "podcast").toSet())
        waitFor(step = { frame(controller) }) { "Morning Science" !in texts(controller) }
        assertTrue("the row left the list: ${texts(controller)}", "Morning Science" !in texts(controller))
    }

    /** A refused unfollow of the last row shows the list's failure message; Try again brings the still-followed show back. */
    @Test fun refusedLastRowUnfollowOffersTryAgain() {
        backend.refuse("DELETE", "podcasts/follow", 400)
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.libraryFragment)
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller) }
        clickDescribed(controller, "Unfollow")
        val message = controller.get().getString(R.string.unknown_error)
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { texts(controller).also { shown = it }.let { message in it && "Try again" in it } }
        assertTrue("the tab after the refused unfollow shows $shown", message in shown && "Try again" in shown)
        click(controller, "Try again")
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller) }
        assertEquals(setOf("p1"), backend.store.followed("u1", "podcast").toSet())
    }
}

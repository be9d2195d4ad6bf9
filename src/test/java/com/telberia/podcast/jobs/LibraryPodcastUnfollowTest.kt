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
 * The library's followed podcasts row unfollow (issue 9): Library -> the followed show's (p1, "Morning Science")
 * unfollow button (SubscribedPodcastsViewModel.unSubscribe -> removePodcast) takes the row out of the list and the
 * backend's follow away.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryPodcastUnfollowTest : AppHarness() {
    @Test fun podcastRowUnfollowRemovesTheRowAndTheFollow() {
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.libraryFragment)
        repeat(200) { if ("Morning Science" !in texts(controller)) frame(controller) }
        clickDescribed(controller, "Unfollow")
        repeat(50) { if ("p1" in backend.store.followed("u1", "podcast")) idle() }
        assertEquals(emptySet<String>(), backend.store.followed("u1", "podcast").toSet())
        repeat(20) { if ("Morning Science" in texts(controller)) frame(controller) }
        assertTrue("the row left the list: ${texts(controller)}", "Morning Science" !in texts(controller))
    }
}

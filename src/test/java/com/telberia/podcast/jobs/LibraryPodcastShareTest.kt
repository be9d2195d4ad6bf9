package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The library's followed podcasts row share: Library -> the followed show's (p1, "Morning Science") share
 * button (SubscribedPodcastsViewModel.sharePodcast -> ShareShowAction -> onSharePodcast) opens the system share
 * sheet with the show's link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryPodcastShareTest : AppHarness() {
    @Test fun podcastRowShareOpensTheShareSheetWithTheShowsLink() {
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.libraryFragment)
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller) }
        clickDescribed(controller, "Share")
        assertEquals("https://audio-app.example/share/show/p1", sharedText(controller))
    }
}

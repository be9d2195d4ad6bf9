package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Podcast share: on show p1's page (its deep link), the share button makes the show's share link and opens
 * the system share sheet with it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PodcastShareTest : AppHarness() {
    @Test fun shareButtonOpensTheShareSheetWithTheShowsLink() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
        waitFor { "Morning Science" in texts(controller) }
        clickDescribed(controller, "Share")
        assertEquals("https://audio-app.example/share/show/p1", sharedText(controller))
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Sharing an episode: the deep link opens episode e1, and the page's Share runs the view model's share
 * action (MediaActionViewModel: the share metadata made into the app's share link), whose link the page hands to
 * the system share sheet. Native graphics: frames draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpisodeShareTest : AppHarness() {
    @Test fun shareHandsTheEpisodesLinkToTheShareSheet() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://episode/e1")))
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller).also { shown = it } }
        clickDescribed(controller, "Share")
        val link = sharedText(controller)
        assertEquals("https://audio-app.example/share/episode/e1", link)
    }
}

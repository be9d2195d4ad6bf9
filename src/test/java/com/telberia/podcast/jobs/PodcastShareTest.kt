package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Podcast share (issue 7): on show p1's page (its deep link), the share button makes the show's share link and opens
 * the system share sheet with it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PodcastShareTest : AppHarness() {
    @Test fun shareButtonOpensTheShareSheetWithTheShowsLink() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
        repeat(50) { if ("Morning Science" !in texts(controller)) idle() }
        var share = nodes(controller).first { "Share" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (share.config.getOrNull(SemanticsActions.OnClick) == null) share = share.parent!!
        share.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("https://audio-app.example/share/show/p1", sharedText(controller))
    }
}

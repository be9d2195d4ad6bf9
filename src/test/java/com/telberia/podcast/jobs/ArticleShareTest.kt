package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The audio article page's share: on article 201's page (its deep link) the share button makes the
 * article's share link (ShareType.Article through the graph's share-link handler) and the page opens the system
 * share sheet with it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArticleShareTest : AppHarness() {
    @Test fun shareButtonOpensTheShareSheetWithTheArticlesLink() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        assertEquals(R.id.articleDetailsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Night buses" in texts(controller) }
        // The top bar's icon buttons (unlabelled): back, then share.
        val share = nodes(controller).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
        share.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("https://audio-app.example/share/audio_article/201", sharedText(controller))
    }
}

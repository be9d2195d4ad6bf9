package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The audio article page's check: an article the backend does not have (its deep link) fails the load, and the page
 * shows the failure's message with "Try again" (ArticleDetailsFragment.renderContent's Failure branch); once the backend
 * has the article, Try again loads it and the page shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlePageChecksTest : AppHarness() {
    @Test fun failedLoadShowsTheMessageAndTryAgainReloads() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/209")))
        assertEquals(R.id.articleDetailsFragment, destination(controller))
        val message = controller.get().getString(R.string.unknown_error)
        waitFor(step = { frame(controller) }) { message in texts(controller) }
        assertTrue("the failed page shows ${texts(controller)}", message in texts(controller) && "Try again" in texts(controller))
        synchronized(backend.store) {
            backend.store.articles["209"] = JsonObject(backend.store.articles.getValue("202") + ("id" to JsonPrimitive("209")))
        }
        click(controller, "Try again")
        waitFor(step = { frame(controller) }) { "Rooftop gardens" in texts(controller) }
        assertTrue("the reloaded page shows ${texts(controller)}", "Rooftop gardens" in texts(controller) && message !in texts(controller))
    }

    /** In Arabic the page's back arrow (the top bar's button at its start, the right) points right, to the bar's start. */
    @Config(qualifiers = "ar")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun arabicBackArrowPointsRight() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        waitFor(step = { frame(controller) }) { "Night buses" in texts(controller) }
        val back = nodes(controller).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.width > 0 }
            .minWith(compareBy({ it.boundsInWindow.top }, { -it.boundsInWindow.right }))
        val root = controller.get().window.decorView
        val box = back.boundsInWindow
        val ink = inkXs(controller, box)
        assertTrue("the back button is at the right", box.center.x > root.width / 2)
        assertTrue("the arrow's head (most of its ink) is right of its middle", ink.average() > box.center.x)
    }

    /**
     * With large text (font scale 2) Listen, Save and Download are wider than the page: the row scrolls sideways and
     * Download reads on one line (it had been squeezed to nothing at the row's end).
     */
    @Test fun downloadReadsOnOneLineWithLargeText() {
        RuntimeEnvironment.setFontScale(2f)
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        waitFor(step = { frame(controller) }) { "Download" in texts(controller) }
        assertEquals(1, lines(nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Download" } }))
    }
}

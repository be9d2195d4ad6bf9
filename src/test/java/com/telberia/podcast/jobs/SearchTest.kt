package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Search (issue 7): the Explore tab of the bottom navigation, its search bar to the search screen, a query typed into
 * the search field ("Morning") and sent with the keyboard's search action; the results list the seed's episodes of
 * podcast p1 ("Morning Science"), and its Podcasts tab lists the podcast.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest : AppHarness() {
    @Test fun queryShowsTheMatchingResults() {
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        assertEquals(R.id.exploreFragment, destination(controller))
        repeat(50) { if ("Search" !in texts(controller)) idle() }
        click(controller, "Search")
        assertEquals(R.id.searchFragment, destination(controller))
        val field = nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Morning"))
        idle()
        nodes(controller).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        var shown = texts(controller)
        repeat(100) { if ("Why the sky is blue" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("search shows $shown", "Why the sky is blue" in shown && "The silk road" !in shown)
        // the show's name: the Episodes tab's rows do not show it, only the Podcasts tab's
        assertTrue("episode results show $shown", "Morning Science" !in shown)
        click(controller, "Podcasts")
        repeat(20) { if ("Morning Science" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("podcast results show $shown", "Morning Science" in shown)
    }

    /** A search the backend cannot answer (the server is gone) shows the view model's network failure message. */
    @Test fun failedSearchShowsTheFailureMessage() {
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        repeat(50) { if ("Search" !in texts(controller)) idle() }
        click(controller, "Search")
        backend.stop()
        val field = nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Morning"))
        idle()
        nodes(controller).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) frame(controller) }
        assertEquals(controller.get().getString(R.string.network_error), ShadowToast.getTextOfLatestToast())
    }
}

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The book author page's check: the view model's messages reach the page. A book's play button on the author page
 * (the audiobook 101 deep link, then its author) loads the book's audio, which cannot be had (the backend stand-in
 * answers 404 for it: the seed names it under "missing/"); the player reports the error and the page shows the view model's "Playback error"
 * (MediaActionViewModel's onIndexChanged message, the UI model's actionMessage, BookAuthorFragment.showMessage).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookAuthorChecksTest : AppHarness() {
    @Test fun unplayableBookShowsThePlaybackError() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Maya Karim" in texts(controller).also { shown = it } }
        click(controller, "Maya Karim")
        assertEquals(R.id.bookAuthorFragment, destination(controller))
        shown = texts(controller)
        waitFor(step = { frame(controller) }) { "The River House" in texts(controller).also { shown = it } }
        val row = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "The River House" } }.parent!!
        val play = row.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        play.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.playback_error), ShadowToast.getTextOfLatestToast())
    }

    /** With the backend out of reach, author 1's page (its deep link) shows its load's failure message. */
    @Test fun unreachableBackendShowsTheFailure() {
        backend.stop()
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://author/1")))
        val message = controller.get().getString(R.string.network_error)
        assertShows(controller, message, "the page")
    }

    /** An author the backend does not have fails the load; its Try again (the first commit's retry, loadAuthorData) loads the author once the backend has them. */
    @Test fun failedLoadOffersTryAgain() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://author/9")))
        assertShows(controller, "Try again", "the failed page")
        synchronized(backend.store) { backend.store.authors["9"] = JsonObject(backend.store.authors.getValue("1") + ("id" to JsonPrimitive(9))) }
        click(controller, "Try again")
        assertShows(controller, "Maya Karim", "the reloaded page")
    }
}

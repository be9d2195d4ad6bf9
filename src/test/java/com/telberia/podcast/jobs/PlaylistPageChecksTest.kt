package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The playlist page's check: Save needs an account. With nobody signed in, the Save button of playlist
 * pl1's page (its deep link) asks for sign-in (the first commit's save handler reports PlaylistLike for a guest) and
 * the sign-in prompt opens; the playlist stays unsaved. A tall screen; native graphics: frames draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlaylistPageChecksTest : AppHarness() {
    @Test fun guestSaveOpensTheSignInPrompt() {
        val likers = backend.store.likers("playlist", "pl1")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://playlist/pl1")))
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Save" in texts(controller) }
        click(controller, "Save")
        waitFor { destination(controller) == R.id.multiAccountUi }
        assertEquals(R.id.multiAccountUi, destination(controller))
        assertEquals(likers, backend.store.likers("playlist", "pl1"))
    }

    /** With the backend out of reach, playlist pl1's page (its deep link) shows its load's failure message. */
    @Test fun unreachableBackendShowsTheFailure() {
        backend.stop()
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://playlist/pl1")))
        val message = controller.get().getString(R.string.connection_error)
        assertShows(controller, message, "the page")
    }

    /**
     * With the backend gone once playlist pl2's page shows, Lina's Subscribe shows the first commit's playlist failure
     * message (ErrorLoggingCoroutine 5, and 4 for Save: commonFailureMessage, "Connection error. Please try again.").
     */
    @Test fun unreachableFollowShowsTheConnectionFailure() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://playlist/pl2")))
        waitFor(step = { frame(controller) }) { "Subscribe" in texts(controller) }
        assertEquals(controller.get().getString(R.string.connection_error), toastOfOfflineClick(controller, "Subscribe"))
    }

    /** A playlist the backend lacks fails to load: the page offers Try again (the getPlaylist reference its screen hands it), which loads it once the backend has it. */
    @Test fun tryAgainReloadsThePlaylist() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://playlist/pl9")))
        waitFor(step = { frame(controller) }) { "Try again" in texts(controller) }
        assertTrue("the failed page shows ${texts(controller)}", "Try again" in texts(controller))
        synchronized(backend.store) { backend.store.playlists["pl9"] = JsonObject(backend.store.playlists.getValue("pl1") + ("playlist_id" to JsonPrimitive("pl9"))) }
        click(controller, "Try again")
        waitFor(step = { frame(controller) }) { "Start your day" in texts(controller) }
        assertTrue("the reloaded page shows ${texts(controller)}", "Start your day" in texts(controller))
    }
}

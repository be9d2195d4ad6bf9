package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The playlist page (issue 7): the home's Playlists section lists the seed's playlists from the backend, a click on
 * "Start your day" (pl1) opens its page, and its Save button likes the playlist for the signed-in user (Lina, u1 in
 * the seed, who likes no playlist) on the backend. A tall screen: the Playlists section is the home's second;
 * native graphics: frames draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlaylistPageTest : AppHarness() {
    @Test fun homePlaylistOpensItsPageWhoseSaveLikesIt() {
        signIn("lina@example.com")
        val controller = main(Intent())
        var shown = texts(controller)
        repeat(60) { if ("Start your day" !in shown) { frame(controller); shown = texts(controller) } }
        click(controller, "Start your day")
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
        shown = emptyList()
        repeat(50) { if ("Start your day" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("playlist page shows $shown", "Start your day" in shown && "Save" in shown && "Weekend history" !in shown)
        click(controller, "Save")
        repeat(50) { if (!backend.store.liked("u1", "playlist", "pl1")) idle() }
        assertTrue(backend.store.liked("u1", "playlist", "pl1"))
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The playlist page: the home's Playlists section lists the seed's playlists from the backend, a click on
 * "Start your day" (pl1) opens its page, and its Save button likes the playlist for the signed-in user (Lina, u1 in
 * the seed, who likes no playlist) on the backend, and then reads "Remove from saved"; its Subscribe follows it for Omar (u2, who follows no playlist) and
 * asks for the notification permission (the followed playlist's new episodes are notified); the button then reads
 * Subscribed, and a click on it unfollows. A tall screen: the Playlists section is the home's second;
 * native graphics: frames draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlaylistPageTest : AppHarness() {
    /** Waits for the home's Playlists section to list "Start your day" (pl1) and clicks it. */
    private fun openPlaylistFromHome(): ActivityController<MainActivity> {
        val controller = main(Intent())
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Start your day" in texts(controller).also { shown = it } }
        click(controller, "Start your day")
        return controller
    }

    @Test fun homePlaylistOpensItsPageWhoseSaveLikesIt() {
        signIn("lina@example.com")
        val controller = openPlaylistFromHome()
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
        var shown = emptyList<String>()
        waitFor(step = { frame(controller) }) { "Start your day" in texts(controller).also { shown = it } }
        assertTrue("playlist page shows $shown", "Start your day" in shown && "Save" in shown && "Weekend history" !in shown)
        click(controller, "Save")
        waitFor { backend.store.liked("u1", "playlist", "pl1") }
        assertTrue(backend.store.liked("u1", "playlist", "pl1"))
        // the button shows the save (it had kept "Save", whose second click removed the like)
        waitFor(step = { frame(controller) }) { "Remove from saved" in texts(controller) }
        assertTrue("Remove from saved" in texts(controller) && "Save" !in texts(controller))
    }

    /** A playlist the user saved before (Omar, u2, likes pl1 in the seed) opens with "Remove from saved" (it had shown Save). */
    @Test fun savedPlaylistOpensAsSaved() {
        signIn("omar@example.com")
        val controller = openPlaylistFromHome()
        var shown = emptyList<String>()
        waitFor(step = { frame(controller) }) { texts(controller).also { shown = it }.containsAll(listOf("How bees see", "Remove from saved")) }
        assertTrue("playlist page shows $shown", "Remove from saved" in shown && "Save" !in shown)
    }

    @Test fun subscribeFollowsThePlaylistAndAsksForTheNotificationPermission() {
        signIn("omar@example.com")
        val controller = openPlaylistFromHome()
        var shown = emptyList<String>()
        // the playlist loaded (its episodes listed): its Subscribe acts on the loaded playlist
        waitFor(step = { frame(controller) }) { texts(controller).also { shown = it }.containsAll(listOf("Subscribe", "How bees see")) }
        // MainActivity asked once at its start (request code 0); the playlist's own request comes through its helper.
        val atStart = shadowOf(controller.get()).lastRequestedPermission
        click(controller, "Subscribe")
        waitFor(step = { frame(controller) }) { "pl1" in backend.store.followed("u2", "playlist") && shadowOf(controller.get()).lastRequestedPermission !== atStart }
        assertEquals(setOf("pl1"), backend.store.followed("u2", "playlist"))
        val asked = shadowOf(controller.get()).lastRequestedPermission
        assertTrue(asked !== atStart && asked!!.requestedPermissions.toList() == listOf(android.Manifest.permission.POST_NOTIFICATIONS))
        // the button shows the follow; a click on "Subscribed" unfollows, and the button reads "Subscribe" again
        waitFor(step = { frame(controller) }) { "Subscribed" in texts(controller) }
        click(controller, "Subscribed")
        waitFor(step = { frame(controller) }) { "pl1" !in backend.store.followed("u2", "playlist") && "Subscribe" in texts(controller) }
        assertTrue(backend.store.followed("u2", "playlist").isEmpty() && "Subscribe" in texts(controller))
    }

    /** The page's status bar takes the cover's colour (the first commit's LoadPlaylistImage: the cover's top-left pixel). */
    @Test fun statusBarTakesTheCoversColour() {
        val cover = 0xFF2E7D32.toInt()
        val png = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
            .apply { eraseColor(cover) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val images = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        images.createContext("/pl1.png") { ex -> ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
        images.start()
        try {
            val url = kotlinx.serialization.json.JsonPrimitive("http://127.0.0.1:${images.address.port}/pl1.png")
            backend.store.playlists["pl1"] = kotlinx.serialization.json.JsonObject(backend.store.playlists.getValue("pl1") + ("avatar_url" to url))
            val controller = main(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("audioapp://playlist/pl1")))
            waitFor(step = { frame(controller) }) { controller.get().window.statusBarColor == cover }
            assertEquals(cover, controller.get().window.statusBarColor)
        } finally {
            images.stop(0)
        }
    }

    /** At night (the theme's dark page background) the playlist's name and its episodes are drawn light. */
    @Config(qualifiers = "+night")
    @Test fun pageIsReadableAtNight() {
        val controller = main(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("audioapp://playlist/pl1")))
        waitFor(step = { frame(controller) }) { "How bees see" in texts(controller) }
        assertTrue("the name and a row are drawn light", brightestUnder(controller, "Start your day") > 0.5f && brightestUnder(controller, "How bees see") > 0.5f)
    }
}

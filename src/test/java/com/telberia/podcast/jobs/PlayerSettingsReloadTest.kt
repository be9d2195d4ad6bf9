package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import app.main.AppComponent
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

/**
 * The player follows the settings requiring reloads (UpdateQOnPlayerSettings, a start-up initializable): e1 is played
 * from its page and then downloaded there (Download); when Android's DownloadManager reports the download finished, the
 * episode becoming downloaded makes the player reload it from its downloaded file, still playing.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerSettingsReloadTest : AppHarness() {
    @Test fun finishedDownloadReloadsThePlayingEpisode() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val page = episodePage("e1", "Why the sky is blue")
        click(page, "Play")
        val player = (component.playerStoreProvider.get() as PlayerStore).playerHolder.player!!
        fun uri() = player.currentMediaItem?.localConfiguration?.uri?.toString()
        waitFor { uri()?.startsWith("http") == true }
        val remote = uri()!!

        val file = endE1Download(page, DownloadManager.STATUS_SUCCESSFUL, URL(remote).readBytes())
        waitFor { uri() == Uri.fromFile(file).toString() }
        assertEquals(Uri.fromFile(file).toString(), uri())
        assertEquals("e1", player.currentMediaItem?.mediaId)
        assertEquals(true, player.playWhenReady)
    }
}

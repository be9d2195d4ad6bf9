package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.download.repo.DefaultDownloadRepo
import app.main.AppComponent
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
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

        click(page, "Download")
        val downloads = component.downloadRepoProvider.get() as DefaultDownloadRepo
        fun row() = runBlocking { downloads.database.getEpisodeById("e1") }
        waitFor { row() != null }
        val id = row()!!.downloadId.toLong()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        shadowOf(shadowOf(manager).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PODCASTS), "Aswat/e1")
        file.apply { parentFile!!.mkdirs(); writeBytes(URL(remote).readBytes()) }
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        waitFor { uri() == Uri.fromFile(file).toString() }
        assertEquals(Uri.fromFile(file).toString(), uri())
        assertEquals("e1", player.currentMediaItem?.mediaId)
        assertEquals(true, player.playWhenReady)
    }
}

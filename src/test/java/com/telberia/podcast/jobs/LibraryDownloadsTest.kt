package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.download.repo.DefaultDownloadRepo
import app.download2.Deleted
import app.download2.Finished
import app.main.AppComponent
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import com.telberia.podcast.modules.app.MainActivity
import android.view.WindowManagerGlobal
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The library's Downloads tab: episode e1 is downloaded from its page and DownloadManager finishes it (as
 * DownloadCompleteTest does); the Library tab's pager, page Downloads, draws the first commit's downloads list
 * (PodcastPagerContent 4 -> HomeSectionContent.n, DownloadsViewModel from the graph) with the episode, and the
 * row's play button (DownloadsViewModel.togglePlayingEpisode, the name the row's reference looks up) hands it to
 * the app's player store; a row's tap opens the episode and the header's button deletes every download. Native
 * graphics: the rows draw vector icons.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LibraryDownloadsTest : AppHarness() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    private val downloads get() = component.downloadRepoProvider.get() as DefaultDownloadRepo
    private fun row() = runBlocking { downloads.database.getEpisodeById("e1") }

    /** Downloads e1 to its end, then opens the Library tab's Downloads page, which lists it. */
    private fun downloadsTabWithE1(content: ByteArray = "audio".toByteArray()): ActivityController<MainActivity> {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        waitFor { "Why the sky is blue" in texts(controller) }
        endE1Download(controller, DownloadManager.STATUS_SUCCESSFUL, content)
        waitFor { row()?.downloadStatus == Finished.INSTANCE }

        openLibraryTab(controller, "Downloads")
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller) }
        assertTrue("the downloads tab lists e1: ${texts(controller)}", "Why the sky is blue" in texts(controller))
        return controller
    }

    /** At night the page is dark (values-night): a row's title is drawn light on it. */
    @Test fun rowTitleIsLightAtNight() {
        RuntimeEnvironment.setQualifiers("+night")
        val controller = downloadsTabWithE1()
        frame(controller)
        val title = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Why the sky is blue" } }
        assertTrue("the title is drawn light", brightestIn(controller, title) > 0.5f)
    }

    @Test fun downloadsTabListsAndPlaysADownload() {
        val controller = downloadsTabWithE1()
        tapRowPlay(controller)
        assertEquals("e1", currentMediaIdAfterWaitingFor("e1"))
        assertEquals(R.id.libraryFragment, destination(controller))
        // The full player opens on the download (its open_player tracking names the item's kind).
        clickBar(controller.get().findViewById(R.id.mini_player)!!)
        assertTrue("the full player is open", fullPlayers(controller).isNotEmpty())
    }

    /** The row's play button: the first clickable node after the title that is not the row itself. */
    private fun tapRowPlay(controller: ActivityController<MainActivity>) {
        val all = nodes(controller)
        val title = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Why the sky is blue" } }
        all.drop(title + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The row's play on the paused download goes on where it was paused (it had loaded the episode again from its start). */
    @Test fun rowPlayAfterPauseGoesOnWhereItWas() {
        val controller = downloadsTabWithE1(URL(System.getProperty("podcast.api.url") + "audio/e1.wav").readBytes())
        val store = component.playerStoreProvider.get() as PlayerStore
        tapRowPlay(controller)
        waitFor { (store.playerHolder.player?.currentPosition ?: 0) > 2000 }
        val player = store.playerHolder.player!!
        tapRowPlay(controller)
        waitFor { !player.playWhenReady }
        val paused = player.currentPosition
        tapRowPlay(controller)
        waitFor { player.isPlaying }
        player.pause()
        assertTrue("paused at $paused, then at ${player.currentPosition}", player.currentPosition >= paused)
    }

    /** A row's tap (A6.c0_2 5 -> navigateToEpisode, followed by LibraryFragment) opens the episode's page. */
    @Test fun downloadsRowOpensTheEpisode() {
        val controller = downloadsTabWithE1()
        click(controller, "Why the sky is blue")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.episodeDetailsFragment }
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
    }

    /** A downloaded article's row (the start-up sync downloads a followed series' latest article) opens the article's page. */
    @Test fun downloadsArticleRowOpensTheArticle() {
        downloadedBySyncFollowing("publisher", "s1", "202")
        val controller = main(Intent())
        openLibraryTab(controller, "Downloads")
        waitFor(step = { frame(controller) }) { "Rooftop gardens" in texts(controller) }
        click(controller, "Rooftop gardens")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.articleDetailsFragment }
        assertEquals(R.id.articleDetailsFragment, destination(controller))
    }

    /**
     * The list header's button asks to delete every download (HomeSectionContent.o, j.e); OK (A9.C_2 0,
     * deleteAllDownloads) removes e1's: its DownloadManager entry and file go, its row is marked Deleted, the list drops it.
     */
    @Test fun downloadsTabDeletesAllDownloads() {
        val controller = downloadsTabWithE1()
        // The page's texts, not the mini player's below it: it may show e1 as the last playing item, which a delete leaves.
        fun listed() = nodesIn(controller.get().findViewById(R.id.nav_host_fragment)!!).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue("the page lists e1: ${listed()}", "Why the sky is blue" in listed())
        click(controller, "Delete all")
        fun dialogNodes() = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.mapNotNull { w.getRootView(it) } }
            .filter { it !== controller.get().window.decorView }.flatMap { nodesIn(it) }
        waitFor { dialogNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "OK" } } }
        clickNode(dialogNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "OK" } }, "no delete confirmation")
        waitFor { row()?.downloadStatus == Deleted.INSTANCE }
        assertEquals(Deleted.INSTANCE, row()?.downloadStatus)
        assertEquals(null, shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).getRequest(row()!!.downloadId.toLong()))
        assertTrue("e1's file is gone", !File(app.getExternalFilesDir(Environment.DIRECTORY_PODCASTS), "Aswat/e1").exists())
        waitFor(step = { frame(controller) }) { "Why the sky is blue" !in listed() }
        assertTrue("the list is empty: ${listed()}", "Why the sky is blue" !in listed())
        // The first commit's DeleteAllLambda (built by nothing before) confirms the delete-all.
        assertTrue("All downloads deleted", waitFor(step = { frame(controller) }) { org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.downloads_deleted)) })
    }
}

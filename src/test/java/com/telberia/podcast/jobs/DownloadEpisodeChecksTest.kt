package com.telberia.podcast.jobs

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import app.main.AppComponent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import app.download.repo.DefaultDownloadRepo
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The download's check: with the device offline (its network not validated), episode e1's Download button
 * (opened as DownloadEpisodeTest does) starts nothing: the view model's download requirement (StartDownloadTransform)
 * says why, and the page shows the code's own message, "No internet connection".
 */
@RunWith(RobolectricTestRunner::class)
class DownloadEpisodeChecksTest : AppHarness() {
    @Test fun offlineDownloadShowsNoInternet() {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        assertEquals(R.id.componentDetailsFragment, destination(controller))
        waitFor { "Why the sky is blue" in texts(controller) }
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        click(controller, "Download")
        val message = app.getString(R.string.no_internet_connection)
        waitFor(step = { frame(controller) }) { ShadowToast.showedToast(message) }
        assertTrue(ShadowToast.showedToast(message))
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val downloads = component.downloadRepoProvider.get() as DefaultDownloadRepo
        assertNull(runBlocking { downloads.database.getEpisodeById("e1") })
    }

    /**
     * An episode the backend serves with no audio link (e1's audio_url null): its Download fails (DownloadManager takes only
     * HTTP/HTTPS links), and the page shows the action's failure message, not "Downloading", and stores no download.
     */
    @Test fun downloadWithoutAudioLinkShowsTheFailure() {
        backend.store.episodes["e1"] = JsonObject(backend.store.episodes["e1"]!! + ("audio_url" to JsonNull))
        val controller = openE1PageFromNotification()
        click(controller, "Download")
        val app = RuntimeEnvironment.getApplication()
        val message = app.getString(R.string.unknown_error)
        waitFor(step = { frame(controller) }) { ShadowToast.showedToast(message) }
        assertTrue(ShadowToast.showedToast(message))
        assertTrue(!ShadowToast.showedToast(app.getString(R.string.downloading)))
        val downloads = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).downloadRepoProvider.get() as DefaultDownloadRepo
        assertNull(runBlocking { downloads.database.getEpisodeById("e1") })
    }

    /**
     * With the backend out of reach, episode e1's page shows its load's failure message, and nothing ends uncaught on the
     * main thread (the harness checks that after each test).
     */
    @Test fun unreachableBackendShowsTheFailure() {
        backend.stop()
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        val message = RuntimeEnvironment.getApplication().getString(R.string.connection_error)
        waitFor(step = { frame(controller) }) { message in texts(controller) }
        assertTrue(message in texts(controller))
    }

    /**
     * With no network (the device's default network gone), an episode page never loaded before shows the connection
     * failure, as with the backend out of reach: the offline cache-only request's miss becomes the interceptor's IOException.
     */
    @Test fun noNetworkShowsTheConnectionFailure() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e2", "open_episode", null)))
        assertShows(controller, RuntimeEnvironment.getApplication().getString(R.string.connection_error), "the offline episode page")
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.channel.ChannelHolder
import app.download.repo.DefaultDownloadRepo
import app.main.AppComponent
import app.main.SingletonBindings
import app.queue.DefaultEpisodesQueueRep
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Download settings: from the settings (reached as SettingsTest does) the Downloads row opens
 * DownloadSettingsFragment (actionMainSettingsToDownloadFragmentBase); its Wi-Fi-only switch is saved in the
 * stored auto-download settings (AutoDownloadSettingsRepository); with "Download when added to the queue" switched off,
 * an episode queued from its page is not downloaded (JobLambda's rule).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadSettingsTest : AppHarness() {
    private fun overWifi(): Boolean = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        (component.mediaRepositoryProvider.get() as ChannelHolder).channel.getSettingsFlow().first().overWifi
    }

    @Test fun wifiOnlySwitchIsStored() {
        signIn("lina@example.com")
        assertFalse(overWifi())
        val controller = main(Intent())
        openSettingsRow(controller, "Downloads")
        assertEquals(R.id.downloadSettingsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Download over Wi-Fi only" in texts(controller) }
        // The row's switch sits beside its label.
        val label = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Download over Wi-Fi only" } }
        label.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { overWifi() }
        assertTrue(overWifi())
    }

    /** The screen's top bar has the first commit's up action for it (ClickActionHandler 7): back to the settings. */
    @Test fun backArrowGoesUpToTheSettings() {
        val controller = main(Intent())
        openSettingsRow(controller, "Downloads")
        waitFor(step = { frame(controller) }) { "Download over Wi-Fi only" in texts(controller) }
        clickNode(nodes(controller).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }, "the download settings show no back arrow: ${texts(controller)}")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.mainSettingsFragment }
        assertEquals(R.id.mainSettingsFragment, destination(controller))
    }

    /** At night the page is dark (values-night): the rows' labels are drawn light on it. */
    @Test fun labelsAreLightAtNight() {
        RuntimeEnvironment.setQualifiers("+night")
        val controller = main(Intent())
        openSettingsRow(controller, "Downloads")
        waitFor(step = { frame(controller) }) { "Download over Wi-Fi only" in texts(controller) }
        val label = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Download over Wi-Fi only" } }
        assertTrue("the label is drawn light", brightestIn(controller, label) > 0.5f)
    }

    /** "Download when added to the queue" switched off is stored, and an episode queued afterwards is not downloaded. */
    @Test fun queueDownloadSwitchedOffLeavesQueuedEpisodes() {
        signIn("lina@example.com")
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        fun whenQueued() = runBlocking { (component.mediaRepositoryProvider.get() as ChannelHolder).channel.getSettingsFlow().first().whenAddToQueue }
        assertTrue(whenQueued())
        val controller = main(Intent())
        switchDownloadSetting(controller, "Download when added to the queue")
        waitFor { !whenQueued() }
        assertFalse(whenQueued())

        val page = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e2", "open_episode", null)))
        waitFor { "How bees see" in texts(page) }
        click(page, "Add to queue")
        val queue = SingletonBindings.get(component, SingletonBindings.QUEUE) as DefaultEpisodesQueueRep
        waitFor { runBlocking { queue.localDS.observeItems().first() }.isNotEmpty() }
        assertEquals(listOf("e2"), runBlocking { queue.localDS.observeItems().first() }.map { it.id })
        val downloads = component.downloadRepoProvider.get() as DefaultDownloadRepo
        repeat(100) { idle() }
        assertEquals(null, runBlocking { downloads.database.getEpisodeById("e2") })
    }
}

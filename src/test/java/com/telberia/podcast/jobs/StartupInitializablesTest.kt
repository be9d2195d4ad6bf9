package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.home.model2.AudioBook
import app.home.model2.ContentType
import app.main.AppComponent
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import player.queue.dto.PlayableMediaQueueDTO

/**
 * The start-up initializables (MainViewModel's runner over RetainedBindings 21): the item that was playing when the
 * app last ran (the book 101, played from its page; "LATEST" in the preferences) is loaded into the player again at
 * the next start, as the kind it was, without asking the backend for an episode of its id.
 */
@RunWith(RobolectricTestRunner::class)
class StartupInitializablesTest : AppHarness() {
    @Test fun lastPlayingEpisodeIsRestoredAtStart() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val first = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        waitFor(step = { frame(first) }) { "Listen" in texts(first) }
        click(first, "Listen")
        val player = component.playerStoreProvider.get() as PlayerStore
        val prefs = component.lazyPreferences.get() as NonSafeComplexPreferences
        waitFor { player.currentMedia?.id == "101" && runBlocking { prefs.hasItemOnce("LATEST").first() } }
        // The app's player ends, and the app starts again.
        player.release()
        main(Intent())
        waitFor { player.playerHolder.player?.currentMediaItem != null }
        assertEquals("101", player.playerHolder.player?.currentMediaItem?.mediaId)
        assertEquals("101", player.currentMedia?.id)
        assertTrue("restored as ${player.currentMedia}", player.currentMedia is AudioBook)
        assertEquals(emptyList<String>(), backend.requestLog.filter { it.startsWith("GET episodes/101") })
    }

    /**
     * An earlier version's last playing item (the book 101): the first commit keeps "LATEST" as the item's JSON text
     * (LatestSelectionReader, read back through PreferenceSettingsCollector 20); the start loads it into the player.
     */
    @Test fun lastPlayingItemKeptByAnEarlierVersionIsRestored() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val prefs = component.lazyPreferences.get() as NonSafeComplexPreferences
        val book = PlayableMediaQueueDTO(id = "101", name = "The River House", image = "https://img.example/b101.png",
            description = "A family story.", audioLink = "https://audio.example/missing/b101.mp3", imageBigger = null,
            chapters = emptyList(), mediaType = ContentType.AudioBook)
        runBlocking { prefs.dataStore.edit { it[stringPreferencesKey("LATEST")] = prefs.json.encodeToString(PlayableMediaQueueDTO.serializer(), book) } }
        val player = component.playerStoreProvider.get() as PlayerStore
        main(Intent())
        waitFor { player.currentMedia != null }
        assertEquals("101", player.currentMedia?.id)
        assertTrue("restored as ${player.currentMedia}", player.currentMedia is AudioBook)
    }
}

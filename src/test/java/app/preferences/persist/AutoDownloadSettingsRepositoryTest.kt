package app.preferences.persist

import android.content.Context
import app.feed.flow.DownloadSettings
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import datastore.DataStoreDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

private val Context.autoDownloadTestPreferences by DataStoreDelegate("auto_download_test_preferences", null, { emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))

/** The auto-download settings screen's store: defaults before any choice, then the saved choice. */
@RunWith(RobolectricTestRunner::class)
class AutoDownloadSettingsRepositoryTest {
    @Test
    fun defaultsUntilSavedThenTheSavedChoice() = runBlocking {
        val repository = AutoDownloadSettingsRepository(NonSafeComplexPreferences(RuntimeEnvironment.getApplication().autoDownloadTestPreferences))
        assertEquals(DownloadSettings(overWifi = false, whenAddToQueue = true, allShowsPlaylists = false), repository.getSettingsFlow().first())

        val chosen = DownloadSettings(overWifi = true, whenAddToQueue = false, allShowsPlaylists = true)
        repository.saveSettings(chosen)
        assertEquals(chosen, repository.getSettingsFlow().first())
    }
}

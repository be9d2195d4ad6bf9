package com.telberia.podcast.jobs

import android.content.Intent
import app.main.AppComponent
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start-up initializables (MainViewModel's runner over RetainedBindings 21): the episode that was playing
 * when the app last ran (e1, "LATEST" in the preferences) is loaded into the player again at the next start.
 */
@RunWith(RobolectricTestRunner::class)
class StartupInitializablesTest : AppHarness() {
    @Test fun lastPlayingEpisodeIsRestoredAtStart() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { (component.lazyPreferences.get() as NonSafeComplexPreferences).saveItem("e1", "LATEST").collect() }
        main(Intent())
        val player = component.playerStoreProvider.get() as PlayerStore
        waitFor { player.currentMedia != null }
        assertEquals("e1", player.currentMedia?.id)
    }
}

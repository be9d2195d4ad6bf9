package com.telberia.podcast.jobs

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.jakewharton.processphoenix.ProcessPhoenix
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * App language (issue 10): from the home screen's settings entry, the settings' Language row (the settings view
 * model's languageRedirection) opens the language choice (LanguagesSelectionFragment); picking Arabic sets the
 * app's locale and restarts the app (ProcessPhoenix).
 */
@RunWith(RobolectricTestRunner::class)
class AppLanguageTest : AppHarness() {
    @After fun systemLanguage() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test fun arabicPickedInSettingsIsAppliedAndTheAppRestarts() {
        val controller = main(Intent())
        repeat(50) { if ("Settings" !in texts(controller)) frame(controller) }
        click(controller, "Settings")
        repeat(20) { if ("Language" !in texts(controller)) frame(controller) }
        click(controller, "Language")
        repeat(20) { if (destination(controller) != R.id.languagesSelectionFragment) frame(controller) }
        assertEquals(R.id.languagesSelectionFragment, destination(controller))
        repeat(20) { if ("العربية" !in texts(controller)) frame(controller) }
        click(controller, "العربية")
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == ProcessPhoenix::class.java.name })
    }
}

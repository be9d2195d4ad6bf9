package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The library's menu: the Library tab of the bottom navigation, then the library header's menu button,
 * which runs the library's menu action (PremiumActionReference 17, MainActivity.openMenu): the settings screen.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryMenuTest : AppHarness() {
    @Test fun libraryMenuButtonOpensTheSettings() {
        val controller = main(Intent())
        bottomTab(controller, R.id.libraryFragment)
        waitFor(step = { frame(controller) }) { nodes(controller).any { "Menu" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        clickDescribed(controller, "Menu")
        assertEquals(R.id.mainSettingsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Settings" in texts(controller) }
        assertTrue(texts(controller).toString(), "Settings" in texts(controller))
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.library.downloads.presentation.DownloadsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The downloads screen: the Library tab of the bottom navigation, then the library header's Downloads
 * button, which runs the library's action to the downloads screen (PremiumActionReference 16); DownloadsFragment
 * shows its titled top bar, whose back arrow returns to the library.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsScreenTest : AppHarness() {
    @Test fun libraryDownloadsButtonOpensTheDownloadsScreen() {
        val controller = main(Intent())
        bottomTab(controller, R.id.libraryFragment)
        assertEquals(R.id.libraryFragment, destination(controller))
        waitFor(step = { frame(controller) }) { nodes(controller).any { "Downloads" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        clickDescribed(controller, "Downloads")
        assertEquals(R.id.downloadsFragment, destination(controller))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val downloads = host.childFragmentManager.primaryNavigationFragment as DownloadsFragment
        waitFor(step = { frame(controller) }) { "Downloads" in texts(controller) }
        assertTrue("Downloads" in texts(controller))

        // The top bar's back arrow (its first button) goes back to the library.
        nodesIn(downloads.requireView()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { destination(controller) == R.id.libraryFragment }
        assertEquals(R.id.libraryFragment, destination(controller))
    }

    /**
     * Back on the Library tab after another tab, the downloads screen it was left on comes back (the tab's own back stack)
     * with Library marked in the bottom bar; Back then returns to the library.
     */
    @Test fun libraryTabComesBackOnItsDownloadsScreen() {
        val controller = main(Intent())
        bottomTab(controller, R.id.libraryFragment)
        clickDescribed(controller, "Downloads")
        bottomTab(controller, R.id.homeFragment)
        bottomTab(controller, R.id.libraryFragment)
        assertEquals(R.id.downloadsFragment, destination(controller))
        val bar = controller.get().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        assertEquals("the bar's marked tab", controller.get().resources.getResourceEntryName(R.id.libraryFragment), controller.get().resources.getResourceEntryName(bar.selectedItemId))
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.libraryFragment, destination(controller))
    }
}

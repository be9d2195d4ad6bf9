package com.telberia.podcast.jobs

import android.content.Intent
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.modules.app.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The home popup announcement: the home's view model asks the backend stand-in for the active announcement
 * (PopupViewTracker, `announcements/popup?active=true`) and the home shows it in a dialog; its button closes it. It
 * comes once: the home opened again shows no popup. With no active announcement nothing shows, and nothing is
 * recorded: one that becomes active shows at the next open.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAnnouncementTest : AppHarness() {
    /** The texts of the newest window (a dialog has its own). */
    private fun dialogNodes(): List<SemanticsNode> {
        val windows = WindowManagerGlobal.getInstance()
        return nodesIn(windows.getRootView(windows.viewRootNames.last()))
    }

    private fun newSeason() = dialogNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "New season" } }

    /** Waits for the announcement (bounded by time); [expected] false: a fixed count of frames in which it must not come. */
    private fun shown(controller: ActivityController<MainActivity>, expected: Boolean = true): Boolean {
        if (expected) return waitFor(step = { frame(controller) }) { newSeason() }
        repeat(30) { if (!newSeason()) frame(controller) }
        return newSeason()
    }

    @Test fun announcementIsShownOnce() {
        val first = main(Intent())
        assertTrue(shown(first))
        clickNode(dialogNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Listen" } })
        idle()
        assertFalse(shown(first, false))
        val again = main(Intent())
        assertFalse(shown(again, false))
    }

    /** The announcement's picture (its avatar_url, 120 dp square) stands above its title, as the first commit's card draws it. */
    @Test fun announcementShowsItsPictureAboveTheTitle() {
        assertTrue(shown(main(Intent())))
        val nodes = dialogNodes()
        val title = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "New season" } }
        val below = (title.boundsInRoot.top - nodes.minOf { it.boundsInRoot.top }) / RuntimeEnvironment.getApplication().resources.displayMetrics.density
        assertTrue("the title is ${below} dp below the dialog's top", below >= 120f)
    }

    @Test fun noActiveAnnouncementShowsNothingUntilOneIsActive() {
        val seeded = backend.store.announcements.single()
        backend.store.announcements[0] = JsonObject(seeded + ("active" to JsonPrimitive(false)))
        assertFalse(shown(main(Intent()), false))
        backend.store.announcements[0] = seeded
        assertTrue(shown(main(Intent())))
    }
}

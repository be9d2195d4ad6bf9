package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home sections' check: a section without a listing, the timeline's "From the community" (the first
 * commit expands only the sections of an ExpandableSectionTypes), opens nothing from its title or its "See all"; both
 * had thrown ("no listing for section type"). A screen tall enough for the home's six sections; native graphics.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class SectionListingChecksTest : AppHarness() {
    @Test fun timelineSectionOpensNoListing() {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "From the community" in texts(controller) }
        fun top(text: String) = nodes(controller).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val title = top("From the community").first()
        for (control in listOf(title, top("See all").minBy { kotlin.math.abs(it.boundsInRoot.center.y - title.boundsInRoot.center.y) })) {
            clickNode(control)
            idle()
            assertEquals(R.id.homeFragment, destination(controller))
        }
    }

    /**
     * One episode the backend sends without its name (e1, a non-null field): its section fails to decode, the other
     * sections still list their items (the first commit's per-section fallback, SectionFlowFallback; the project's item
     * loader had ended the home's merged section loads with it).
     */
    @Test fun oneSectionFailingLeavesTheOthers() {
        backend.store.episodes["e1"] = JsonObject(backend.store.episodes["e1"]!! + ("name" to JsonNull))
        val controller = main(Intent())
        val wanted = listOf("History Hour", "The River House", "Rooftop gardens")
        waitFor(step = { frame(controller) }) { texts(controller).containsAll(wanted) }
        assertTrue("home shows ${texts(controller)}", texts(controller).containsAll(wanted))
    }
}

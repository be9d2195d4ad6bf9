package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The home's episode rows (issue 8): in the Latest episodes section (home/SectionItems over the sections screen's
 * episode list) a row's play button and a tap on the row hand the row's episode to the home's content click, which
 * opens the episode's page (where Play plays it). The list hands on the row's model, not an id.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeEpisodeRowTest : AppHarness() {
    private fun homeShowingE1(): ActivityController<MainActivity> {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller) }
        return controller
    }

    private fun assertE1PageOpens(controller: ActivityController<MainActivity>) {
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.episodeDetailsFragment }
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Light and air." in texts(controller) }
        assertTrue("e1's page shows ${texts(controller)}", "Light and air." in texts(controller))
    }

    @Test fun rowPlayButtonOpensTheEpisode() {
        val controller = homeShowingE1()
        // The row's play button: the first clickable node after the title.
        val all = nodes(controller)
        val title = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Why the sky is blue" } }
        all.drop(title + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertE1PageOpens(controller)
    }

    @Test fun rowTapOpensTheEpisode() {
        val controller = homeShowingE1()
        click(controller, "Why the sky is blue")
        assertE1PageOpens(controller)
    }
}

package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Change name: a signed-in user's home header (HomeFragment.updateHomeActions, restarted by
 * HomeActionsCallback) has the change-name button; it opens ChangeNameFragment, whose field starts at the stored
 * name (TextChangeCollector); a new name typed and saved reaches the backend stand-in's user, the refreshed profile is
 * stored, and the screen goes back to the home, whose header shows the new name. The form's rule (the name may not be
 * blank: isEnableToUpdate) enables Save for a typed name and disables it for a blank one; a save that fails (the
 * backend is not reachable) shows the view model's failure message once and the screen stays.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeNameTest : AppHarness() {
    /** Signs Lina in and opens the change-name screen from the home header. */
    private fun openChangeName(): ActivityController<MainActivity> {
        signIn("lina@example.com")
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Change name" in texts(controller) }
        click(controller, "Change name")
        assertEquals(R.id.changeNameFragment, destination(controller))
        layout(controller)
        return controller
    }

    private fun type(controller: ActivityController<MainActivity>, text: String) {
        nodes(controller).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        layout(controller)
    }

    @Test fun homeHeaderChangesTheName() {
        val controller = openChangeName()
        fun field() = nodes(controller).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }.config[SemanticsProperties.EditableText].text
        waitFor(step = { layout(controller) }) { field() == "Lina" }
        assertEquals("the field starts at the stored name", "Lina", field())
        type(controller, "Leena")
        click(controller, "Save")
        fun saved() = backend.store.users.getValue("u1")["name"]!!.jsonPrimitive.content
        waitFor { saved() != "Lina" }
        assertEquals("Leena", saved())
        // The backend holds the name before its answer reaches the app, which then goes back.
        waitFor { destination(controller) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, destination(controller))
        assertShows(controller, "Leena", "the home header")
    }

    /** The screen is headed by the first commit's top bar (ChangeNameContentLambda 0): its title and back. */
    @Test fun topBarNamesTheScreen() {
        val controller = openChangeName()
        assertTrue("the change-name screen shows ${texts(controller)}", "Change name" in texts(controller))
    }

    @Test fun blankNameKeepsSaveDisabled() {
        val controller = openChangeName()
        type(controller, "Leena")
        assertFalse("a name enables Save", saveDisabled(controller))
        type(controller, "   ")
        assertTrue("a blank name disables Save", saveDisabled(controller))
    }

    @Test fun failedSaveShowsTheMessage() {
        val controller = openChangeName()
        type(controller, "Leena")
        backend.stop()
        click(controller, "Save")
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.network_error), ShadowToast.getTextOfLatestToast())
        layout(controller)
        assertEquals("shown once", 1, ShadowToast.shownToastCount())
        assertEquals(R.id.changeNameFragment, destination(controller))
    }

    /** At night the page is dark: the field's name is drawn light on it. */
    @Config(qualifiers = "+night")
    @Test fun nightFieldTextIsLight() {
        val controller = openChangeName()
        fun field() = nodes(controller).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        waitFor(step = { layout(controller) }) { field().config[SemanticsProperties.EditableText].text == "Lina" }
        assertTrue(textLuminance(field()) > 0.5f)
    }
}

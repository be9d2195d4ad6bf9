package com.telberia.podcast.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Change name (issue 10): a signed-in user's home header (HomeFragment.updateHomeActions, restarted by
 * HomeActionsCallback) has the change-name button; it opens ChangeNameFragment, where a new name typed and saved
 * reaches the backend stand-in's user, and the screen goes back to the home.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeNameTest : AppHarness() {
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layout(controller: ActivityController<MainActivity>) {
        fun walk(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(controller.get().window.decorView)
        idle()
    }

    @Test fun homeHeaderChangesTheName() {
        signIn("lina@example.com")
        val controller = main(Intent())
        repeat(50) { if ("Change name" !in texts(controller)) frame(controller) }
        click(controller, "Change name")
        assertEquals(R.id.changeNameFragment, destination(controller))
        layout(controller)
        val field = nodes(controller).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Leena"))
        layout(controller)
        click(controller, "Save")
        fun saved() = backend.store.users.getValue("u1")["name"]!!.jsonPrimitive.content
        repeat(100) { if (saved() == "Lina") idle() }
        assertEquals("Leena", saved())
        assertEquals(R.id.homeFragment, destination(controller))
    }
}

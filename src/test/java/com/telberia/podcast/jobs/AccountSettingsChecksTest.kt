package com.telberia.podcast.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import org.robolectric.shadows.ShadowToast

/**
 * The account form's checks (issue 10): on the account settings (reached as AccountSettingsTest does) the profile
 * form's rule (StateUpdater 0 with buildValidState: a first name and a handle are needed) keeps Save disabled while
 * the first name is blank (FirstNameMissing) or the handle is (UserHandleMissing); a valid edit enables it. A handle
 * another user has (Omar's) is refused by the backend, and the form shows the failure message (actionFailureMessage:
 * "Unknown error"); the account keeps its handle.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsChecksTest : AppHarness() {
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layout(controller: ActivityController<MainActivity>) {
        fun walk(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(controller.get().window.decorView)
        idle()
    }

    private fun type(controller: ActivityController<MainActivity>, current: String, text: String) {
        nodes(controller).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        layout(controller)
    }

    private fun saveDisabled(controller: ActivityController<MainActivity>): Boolean {
        var node: SemanticsNode? = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node!!.config.getOrNull(SemanticsProperties.Disabled) != null
    }

    @Test fun blankNameOrHandleKeepsSaveDisabled() {
        signIn("lina@example.com")
        val controller = main(Intent())
        repeat(50) { if ("Settings" !in texts(controller)) frame(controller) }
        click(controller, "Settings")
        layout(controller)
        click(controller, "Account")
        assertEquals(R.id.accountSettingsFragment, destination(controller))
        layout(controller)
        type(controller, "Lina", " ")
        assertTrue("a blank first name keeps Save disabled", saveDisabled(controller))
        type(controller, " ", "Leena")
        assertFalse("a valid edit enables Save", saveDisabled(controller))
        type(controller, "lina", "")
        assertTrue("a blank handle keeps Save disabled", saveDisabled(controller))
        type(controller, "", "omar")
        click(controller, "Save")
        repeat(50) { if (ShadowToast.getTextOfLatestToast() == null) frame(controller) }
        assertEquals("Omar's handle is refused with the failure message", controller.get().getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
        assertEquals("lina", backend.store.users.getValue("u1")["username"]!!.jsonPrimitive.content)
    }
}

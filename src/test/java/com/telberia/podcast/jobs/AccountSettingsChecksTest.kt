package com.telberia.podcast.jobs

import android.content.Intent
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.Role
import app.main.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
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

    /** A delete that fails (the backend is not reachable) shows the view model's failure message; the user stays signed in. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test fun failedDeleteShowsTheMessage() {
        signIn("lina@example.com")
        val controller = main(Intent())
        repeat(50) { if ("Settings" !in texts(controller)) frame(controller) }
        click(controller, "Settings")
        layout(controller)
        click(controller, "Account")
        layout(controller)
        nodes(controller).last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val windows = WindowManagerGlobal.getInstance()
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { found += node; node.children.forEach(::walk) }
        fun walk(view: View) {
            if (view is ViewRootForTest) { view.measureAndLayoutForTest(); walk(view.semanticsOwner.unmergedRootSemanticsNode) }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(windows.getRootView(windows.viewRootNames.last()))
        var ok: SemanticsNode? = found.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "OK" } }
        while (ok!!.config.getOrNull(SemanticsActions.OnClick) == null) ok = ok.parent
        backend.stop()
        ok.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) frame(controller) }
        assertEquals(controller.get().getString(R.string.connection_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.accountSettingsFragment, destination(controller))
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        assertTrue(runBlocking { (component.authRepositoryImplProvider.get() as app.auth.impl.AuthRepositoryImpl).observeSignInState().first() as Boolean })
    }
}

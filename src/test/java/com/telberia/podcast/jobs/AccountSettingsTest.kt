package com.telberia.podcast.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jakewharton.processphoenix.ProcessPhoenix
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Account settings: a signed-in user opens settings from the home screen, then the account settings
 * (MainSettingsFragment's account row, ClickActionHandler 15), types a new name, last name and handle into the
 * profile form and saves it; the backend stand-in's user has them, and the stored profile too (back at the home, its
 * header shows the new name); a photo picked for the form (its avatar's picker) is uploaded with the save. Deleting the account (the delete button, then OK in its
 * confirmation dialog) removes the user from the backend stand-in, signs the app out and starts it again. The form's
 * checks: its rule (StateUpdater 0 with buildValidState: a first name and a handle are needed) keeps Save disabled
 * while either is blank; a handle another user has (Omar's) is refused by the save's handle check (profile/check-username)
 * with the check's message under the handle field, and nothing is saved; a delete that fails shows the view model's failure message.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest : AppHarness() {
    /** Signs Lina in (her account a day old: the start loads her profile all the same) and opens the account settings from the home screen's settings. */
    private fun openAccountSettings(): ActivityController<MainActivity> {
        signIn("lina@example.com")
        ageAccount()
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Settings" in texts(controller) }
        click(controller, "Settings")
        layout(controller)
        click(controller, "Account")
        assertEquals(R.id.accountSettingsFragment, destination(controller))
        layout(controller)
        return controller
    }

    /** Taps delete, then, after [beforeOk], OK in its confirmation (a dialog: its own window). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun deleteAccount(controller: ActivityController<MainActivity>, beforeOk: () -> Unit = {}) {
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
        beforeOk()
        ok.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the form's photo (the clickable node above the name field) and picks an image in the picker it starts. */
    private fun pickPhoto(controller: ActivityController<MainActivity>) {
        val clickable = nodes(controller).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable[clickable.indexOfFirst { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Leena" } - 1].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val picked = Uri.parse("content://com.example.gallery/images/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(controller.get().contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
        val activity = shadowOf(controller.get())
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        idle()
    }

    @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    @Test fun editedProfileIsSavedToTheAccount() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        val controller = openAccountSettings()
        typeInto(controller, "Lina", "Leena")
        typeInto(controller, "Haddad", "Haddad-Ali ")
        typeInto(controller, "lina", "lina.h")
        pickPhoto(controller)
        click(controller, "Save")
        fun saved(key: String) = backend.store.users.getValue("u1")[key]!!.jsonPrimitive.content
        waitFor { saved("username") != "lina" }
        // sent trimmed (the first commit's save chain trims the names and the handle)
        assertEquals(listOf("Leena", "Haddad-Ali", "lina.h"), listOf(saved("name"), saved("last_name"), saved("username")))
        assertTrue("the picked photo is uploaded", saved("avatar_url").startsWith("https://img.example/avatars/u1-"))
        // The backend holds the profile before its answer reaches the app, which then stores it and shows Save again, disabled.
        waitFor(step = { frame(controller) }) { "Save" in texts(controller) && saveDisabled(controller) }
        // the changed name and handle are reported (the first commit's ProfileChangeTracker)
        val logged = synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.map { it.first } }
        assertTrue("events $logged", "add_name" in logged && "add_username" in logged)
        // the saved profile is stored: back at the home, its header shows the new name
        repeat(2) { controller.get().onBackPressedDispatcher.onBackPressed(); layout(controller) }
        assertEquals(R.id.homeFragment, destination(controller))
        assertShows(controller, "Leena", "the home header")
    }

    @Test fun deletedAccountLeavesTheBackendAndSignsOut() {
        val controller = openAccountSettings()
        deleteAccount(controller)
        waitFor { "u1" !in backend.store.users }
        // The backend drops the account before its answer reaches the app, which then signs out and starts again.
        val started = ArrayList<Intent>()
        waitFor { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toCollection(started).any { it.component?.className == ProcessPhoenix::class.java.name } }
        assertFalse("u1" in backend.store.users)
        assertFalse(signedIn())
        // and the app starts again (ProcessPhoenix)
        assertTrue(started.any { it.component?.className == ProcessPhoenix::class.java.name })
    }

    @Test fun blankNameOrHandleKeepsSaveDisabled() {
        val controller = openAccountSettings()
        typeInto(controller, "Lina", " ")
        assertTrue("a blank first name keeps Save disabled", saveDisabled(controller))
        typeInto(controller, " ", "Leena")
        assertFalse("a valid edit enables Save", saveDisabled(controller))
        typeInto(controller, "lina", "")
        assertTrue("a blank handle keeps Save disabled", saveDisabled(controller))
        typeInto(controller, "", "omar")
        click(controller, "Save")
        // the save checks a changed handle first and shows the check's own message under the field (the first commit's
        // RequestFlowLambda search, DeleteProfileErrorCoroutine 1 -> ProfileFailureReducer 1), with no toast and no PUT
        val refused = controller.get().getString(R.string.handle_error_not_available)
        waitFor(step = { frame(controller) }) { refused in texts(controller) }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertTrue("${backend.requestLog}", "POST profile/check-username" in backend.requestLog && "PUT profile" !in backend.requestLog)
        assertEquals("lina", backend.store.users.getValue("u1")["username"]!!.jsonPrimitive.content)
    }

    /** A delete that fails (the backend is not reachable) shows the view model's failure message, with its confirmation closed; the user stays signed in. */
    @Test fun failedDeleteShowsTheMessage() {
        val controller = openAccountSettings()
        deleteAccount(controller) { backend.stop() }
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.connection_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.accountSettingsFragment, destination(controller))
        assertTrue(signedIn())
        // OK closed the confirmation (it had stayed up, so a second OK sent the delete again)
        layout(controller)
        assertFalse("the confirmation is still open: ${textsOfAll()}", "Are you sure?" in textsOfAll())
    }

    /** The colour the screen draws the text (or the field's text) [text] in. */
    private fun colorOf(controller: ActivityController<MainActivity>, text: String): Float =
        textLuminance(nodes(controller).first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } || it.config.getOrNull(SemanticsProperties.EditableText)?.text == text })

    /** At night a refused handle's message and the handle under it are drawn light enough on the dark page, not in Material's day colours. */
    @Config(qualifiers = "+night")
    @Test fun refusedHandleIsReadableAtNight() {
        val controller = openAccountSettings()
        typeInto(controller, "lina", "omar")
        click(controller, "Save")
        val refused = controller.get().getString(R.string.handle_error_not_available)
        waitFor(step = { frame(controller) }) { refused in texts(controller) }
        layout(controller)
        val message = colorOf(controller, refused)
        val handle = colorOf(controller, "omar")
        assertTrue("the message's luminance $message, the handle's $handle", message > 0.2f && handle > 0.5f)
    }

    /** At night the page is dark: the settings' rows, the form's fields and the account's email are drawn light on it. */
    @Config(qualifiers = "+night")
    @Test fun nightPageTextsAreLight() {
        signIn("lina@example.com")
        val controller = main(Intent())
        clickSettingsRow(controller, "Account")
        layout(controller)
        waitFor(step = { layout(controller) }) { nodes(controller).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Lina" } }
        assertTrue("the form's name field", colorOf(controller, "Lina") > 0.5f)
        assertTrue("the account's email", colorOf(controller, "lina@example.com") > 0.5f)
        controller.get().onBackPressedDispatcher.onBackPressed()
        layout(controller)
        assertTrue("the settings' Account row", colorOf(controller, "Account") > 0.5f)
    }
}

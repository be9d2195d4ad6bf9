package com.telberia.podcast.jobs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppLocalesMetadataHolderService
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.LocaleListCompat
import com.jakewharton.processphoenix.ProcessPhoenix
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * App language: from the home screen's settings entry, the settings' Language row (the settings view
 * model's languageRedirection) opens the language choice (LanguagesSelectionFragment); picking Arabic sets the
 * app's locale and restarts the app (ProcessPhoenix). The options draw in the app theme (AppColors' scheme), their text
 * readable on their box.
 */
@RunWith(RobolectricTestRunner::class)
class AppLanguageTest : AppHarness() {
    @After fun systemLanguage() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    private fun openLanguages(): ActivityController<MainActivity> {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Settings" in texts(controller) }
        click(controller, "Settings")
        waitFor(step = { frame(controller) }) { "Language" in texts(controller) }
        click(controller, "Language")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.languagesSelectionFragment }
        assertEquals(R.id.languagesSelectionFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "العربية" in texts(controller) }
        return controller
    }

    @Test fun arabicPickedInSettingsIsAppliedAndTheAppRestarts() {
        val controller = openLanguages()
        click(controller, "العربية")
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // before Android 13 the restart keeps the choice only if AppCompat stores it (the manifest opts in)
        assertTrue(AppLocalesMetadataHolderService.getServiceInfo(controller.get()).metaData.getBoolean("autoStoreLocales"))
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == ProcessPhoenix::class.java.name })
    }

    /**
     * The English option's text and the middle of its box (drawn): their luminances lie far apart. By day the options'
     * boxes are dark: the chosen option's check icon is drawn light on its box, as its text.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun languageOptionsAreReadable() {
        val controller = openLanguages()
        val text = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "English" } }
        var option = text
        while (option.config.getOrNull(SemanticsActions.OnClick) == null) option = option.parent!!
        val root = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val box = android.graphics.Color.luminance(bitmap.getPixel(option.boundsInWindow.center.x.toInt(), option.boundsInWindow.center.y.toInt()))
        assertTrue("text ${textLuminance(text)} on box $box", Math.abs(textLuminance(text) - box) > 0.5f)
        val check = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && n.boundsInWindow.center.y in text.boundsInWindow.top..text.boundsInWindow.bottom }
        assertTrue("the check is drawn light", brightestIn(controller, check) > 0.5f)
    }

    /** The screen's top bar (the first commit's ScreenContentLambda 15) has its back arrow: it returns to the settings. */
    @Test fun backArrowReturnsToTheSettings() {
        val controller = openLanguages()
        clickNode(nodes(controller).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }, "the language screen has no back arrow")
        idle()
        assertEquals(R.id.mainSettingsFragment, destination(controller))
    }
}

package androidx.core.widget

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.podcast.ui.ComposeUiUtils

/**
 * j.B: the sign-in home screen's language switch: a text button naming the language a tap switches to (Arabic while
 * the app is in English, English otherwise); the tap runs [onClick] (the screen's HomeActionSupplier, change language).
 */
object LanguageToggleButton {
    @JvmStatic
    fun show(onClick: () -> Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = LoweredUi.run(composer) {
        val label = if (ComposeUiUtils.getAppLocale().language == "ar") "English" else "العربية"
        TextButton(onClick = { onClick() }) { Text(label) }
    }
}

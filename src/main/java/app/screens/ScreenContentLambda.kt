package app.screens

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composer
import authentication.dialog.AuthenticationDialogFragment
import com.telberia.podcast.R
import java.util.Locale

/**
 * The content of a screen's ComposeView, chosen by [kind]. Kind 3 (the sign-in dialog,
 * [owner]): the language toggle over the dialog, offering the app language that is not the
 * current one; picking it applies it (the dialog restarts the app).
 */
class ScreenContentLambda(
    private val owner: Any,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val dialog = owner as AuthenticationDialogFragment
        val locales = AppCompatDelegate.getApplicationLocales()
        val current = if (locales.isEmpty) Locale.getDefault().language else locales[0]?.language ?: ""
        val target = if (current == "ar") "en" else "ar"
        val label = dialog.getString(if (target == "ar") R.string.language_arabic else R.string.language_english)
        val onPick: () -> Unit = { dialog.setGlobalLanguage(target) }
        val onDone: () -> Unit = {}
        androidx.core.widget.d_2.c(label, true, false, null, onPick, onDone, composer, 0)
    }
}

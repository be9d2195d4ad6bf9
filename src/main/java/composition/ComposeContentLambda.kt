package composition

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composer
import com.telberia.podcast.modules.user.profile.presentation.LanguagesSelectionFragment
import java.util.Locale

/**
 * The content of a fragment's ComposeView, chosen by [kind]. Kind 15 (the only one used): the language screen of
 * [owner], titled with the app's current language tag; each option sets that language (which restarts the app).
 */
class ComposeContentLambda(
    private val kind: Int,
    private val view: View,
    private val owner: Any,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val fragment = owner as LanguagesSelectionFragment
        val locales = AppCompatDelegate.getApplicationLocales()
        val language = if (locales.isEmpty) Locale.getDefault().language else locales[0]?.language ?: ""
        val onArabic: Function0<Unit> = { LanguagesSelectionFragment.setGlobalLanguage(fragment, "ar") }
        val onEnglish: Function0<Unit> = { LanguagesSelectionFragment.setGlobalLanguage(fragment, "en") }
        fragment.RenderContent(language, onArabic, onEnglish, composer, 0)
    }
}

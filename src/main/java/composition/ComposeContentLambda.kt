package composition

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import com.telberia.podcast.modules.user.profile.presentation.LanguagesSelectionFragment
import java.util.Locale
import app.recommended.ViewContent
import app.ui.ScreenStatus
import theme.AppColors

/**
 * The content of a fragment's ComposeView, chosen by [kind]. Kind 15 (the only one used): the language screen of
 * [owner], titled with the app's current language tag, under its top bar (back); each option sets that language (which restarts the app).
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
        // In the first commit's colour schemes (AppColors: DarkColors at night, LightColors by day), which the options'
        // text (onPrimary) and box (secondaryContainer) are read from; the options' check icons take the content colour,
        // given here as their text's (by day Material's default black lay on the dark box)
        val body: @Composable () -> Unit = {
            MaterialTheme(if (isSystemInDarkTheme()) AppColors.DarkColors else AppColors.LightColors) {
                val options: @Composable () -> Unit = {
                    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onPrimary) {
                        fragment.RenderContent(language, onArabic, onEnglish, currentComposer, 0)
                    }
                }
                // under the first commit's top bar of this screen (app.bridge.ScreenContentLambda 15: ViewContent 2, back)
                ScreenStatus.screenScaffold(null, ViewContent(view, 2), options, currentComposer, 0, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.podcast.ui.ComposeUiUtils
import authentication.dialog.AuthenticationDialogFragment
import authentication.dialog.LanguageToggleContent
import com.telberia.podcast.R

/**
 * The authentication dialog's compose content (kind 3): the header with the language toggle and
 * the title. The toggle switches between English and Arabic (the app restarts under the new
 * language) and closes the dialog.
 */
class ScreenContentLambda(
    private val owner: AuthenticationDialogFragment,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 3) return
        val title: @Composable () -> Unit = { Text(stringResource(R.string.login_to_listen)) }
        val label = d0.a_2(-1135627528, title, true)
        val onToggle: () -> Unit = {
            val next = if (ComposeUiUtils.currentLocale().language == "ar") "en" else "ar"
            owner.setGlobalLanguage(next)
        }
        val onDone: () -> Unit = { owner.dismiss() }
        LanguageToggleContent(label, true, false, onToggle, onDone).invoke(composer, changed)
    }
}

package profileui

import androidx.compose.runtime.Composer
import com.telberia.podcast.modules.user.profile.presentation.LanguagesSelectionFragment

/**
 * The restart block of LanguagesSelectionFragment.renderLanguageOption: a recomposition draws the option again with
 * the same arguments and colours and the original [changed] flags (marked forced).
 */
class LanguageOptionRestartLambda(
    private val fragment: LanguagesSelectionFragment,
    private val title: String,
    private val isSelected: Boolean,
    private val onClick: Function0<Unit>,
    private val modifier: h0.q_2,
    private val accentColor: Long,
    private val textColor: Long,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        fragment.renderLanguageOption(title, isSelected, onClick, modifier, accentColor, textColor, composer, changed or 1)
    }
}

/*
 * Composable callback that re-renders one stored language row by forwarding the captured title,
 * selection state, click handler, modifier and both colors to the fragment's renderLanguageOption.
 */
package app.profile.ui

import androidx.compose.runtime.Composer
import com.telberia.podcast.modules.user.profile.presentation.LanguagesSelectionFragment
import androidx.compose.ui.Modifier

class LanguageItemLambda(
    val fragment: LanguagesSelectionFragment,
    val title: String,
    val selected: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val startColor: Long,
    val endColor: Long,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used; the stored flags get their lowest bit set first,
        // so flags 6 becomes 7.
        fragment.renderLanguageOption(
            title,
            selected,
            onClick,
            modifier,
            startColor,
            endColor,
            composer,
            V.d_2.V(flags or 1)
        )
    }
}

/*
 * No-argument click callback that sets the app-wide language through the fragment: index 0 passes
 * "ar", and any other index, such as 1 or -1, passes "en".
 */
package app.profile.ui

import com.telberia.podcast.modules.user.profile.presentation.LanguagesSelectionFragment

class LanguagesSelectionClickLambda(
    val fragment: LanguagesSelectionFragment,
    val index: Int
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                LanguagesSelectionFragment.setGlobalLanguage(fragment, "ar")
            }
            else -> {
                LanguagesSelectionFragment.setGlobalLanguage(fragment, "en")
            }
        }
    }
}

/*
 * Runs one section listing action chosen by kind and always returns Unit. Kind 0 forwards to
 * MainActivity, kind 1 pops the back stack through the object f_2.K returns for the fragment, and
 * any other kind reloads the view model with true.
 */
package app.home.screen

import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.home.presentation.SectionListingFragment

class SectionListingActionLambda(val fragment: SectionListingFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = fragment.activity
                // When the fragment is not attached, or its activity is not a MainActivity, kind 0
                // does nothing.
                val mainActivity = if (activity is MainActivity) activity else null
                if (mainActivity != null) {
                    mainActivity.onSectionListingAction()
                }
                return Unit
            }
            1 -> {
                com.bumptech.glide.f_2.K(fragment).popBackStack()
                return Unit
            }
            else -> {
                fragment.viewModel.reload(true)
                return Unit
            }
        }
    }
}

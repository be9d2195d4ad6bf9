/*
 * Runs a fragment action chosen by code. Code 0 returns a SearchStateCombiner built from the
 * profile view model and the fragment dispatcher, and code 1 refreshes content based on whether
 * the profile is the user's own. Any other code shows a status dialog.
 */
package app.profile.callbacks

import app.search.state.SearchStateCombiner
import app.state.UserTimelineProfileUIState
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment

class ProfileFragmentAction(private val action: Int, private val fragment: UserTimelineProfileFragment) :
    () -> Any {

    override fun invoke() = when (action) {
        0 -> fragment.profileViewModel.run { SearchStateCombiner(this, fragment.dispatcher) }
        else -> {
            // The dialog is shown only when the hosting activity is a MainActivity; otherwise
            // nothing happens and Unit is still returned.
            if (action != 1) {
                (fragment.activity as? MainActivity)?.showStatusDialog()
            } else {
                val viewModel = fragment.profileViewModel
                // This throws ClassCastException if the current state is not a
                // UserTimelineProfileUIState.
                viewModel.updateContent((viewModel.currentState() as UserTimelineProfileUIState).isMyProfile)
            }
            Unit
        }
    }
}

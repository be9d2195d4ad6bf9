/*
 * Index-selected reducers for the timeline view model. Index 0 forwards a comment interaction
 * state to the owner's quiet update and returns Unit, and other indices set the onboarding flags
 * on the feed state.
 */
package app.timeline2

import app.featureflags.FeatureFlag
import app.flow.CommentInteractionState
import app.main.SingleOutOfTwoParamStateReducer

class ScreenStateUpdate(
    private val owner: TimelineFeedViewModel,
    private val showOnboarding: Boolean,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when(index) {
            0 -> {
                owner.updateStateQuietly(SingleOutOfTwoParamStateReducer(showOnboarding, p1 as CommentInteractionState))
                Unit
            }
            else -> (p1 as TimelineFeedUIState).copy(
                shouldLaunchSquaredApp = owner.featureFlags.isEnabled(FeatureFlag.IsSquareForAllTab) && !showOnboarding,
                showOnboarding = showOnboarding
            )
        }
}

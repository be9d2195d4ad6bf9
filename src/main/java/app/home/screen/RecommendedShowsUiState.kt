/*
 * Holds the recommended-shows screen state: the podcast list, whether any show is selected, a
 * one-shot finish-onboarding event and two optional actions. Its toString prints the class name as
 * RecommendedShowsUIState.
 */
package app.home.screen

import homemodel.FilteredState
import uiaction.UiAction
import app.events.UiEvent

data class RecommendedShowsUiState(
    val podcasts: List<FilteredState>,
    val isAnyShowSelected: Boolean,
    val onFinishOnBoarding: UiEvent<*>?,
    val action: UiAction?,
    val subscriptionAction: UiAction?,
) {
    override fun toString(): String {
        return "RecommendedShowsUIState(podcasts=" + this.podcasts + ", isAnyShowSelected=" + this.isAnyShowSelected + ", onFinishOnBoarding=" + this.onFinishOnBoarding + ", action=" + this.action + ", subscriptionAction=" + this.subscriptionAction + ')'
    }
}

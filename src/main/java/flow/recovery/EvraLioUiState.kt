package flow.recovery

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

/**
 * Screen state that the shared media updaters (TextStateUpdater, ActionStateUpdater) fall back to
 * for kinds past their last numbered state: the playing episode and the pending media action.
 */
data class EvraLioUiState(
    val activeEpisodeId: String? = null,
    val isEpisodePlaying: Boolean = false,
    val delegateAction: UiEvent<*>? = null,
    val showBottomSheet: UiEvent<*>? = null,
    val onboardingStep: ScreenComposables? = null,
    val screenState: Any? = null, val lastPlayedEpisodes: List<Any?> = emptyList(), val onGoingEpisodes: List<Any?> = emptyList(),
)

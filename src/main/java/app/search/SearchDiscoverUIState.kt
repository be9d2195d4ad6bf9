/*
 * Holds the search discover screen state, which SearchDiscoverViewModel builds and then changes
 * only through copies.
 */
package app.search

import app.events.UiEvent
import app.home.model2.SectionItem
import app.ui.compose3.ScreenComposables

/**
 * action goes from Loading to Loaded as observeSections runs, and sections stays null until the
 * first load; the two Nothing? fields can only hold null.
 */
data class SearchDiscoverUIState(
    val action: ScreenComposables?,
    val sections: List<app.home.sections2.HomeSection>?,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val redirectToFullSection: Nothing? = null,
    val subscriptionButtonSideEffect: Nothing? = null,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
)

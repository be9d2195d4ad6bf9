package app.interests.ui

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

/**
 * originalList is kept beside interestsList so the two selections can be compared.
 */
data class InterestsUIState(
    val interestsList: List<InterestItemData>,
    val originalList: List<InterestItemData>,
    val hasUserChangedSelection: Boolean,
    val hasMinimumInterests: Boolean,
    val dismissRedirection: UiEvent<*>?,
    val submitAction: ScreenComposables?,
    val interestsAction: ScreenComposables?
)

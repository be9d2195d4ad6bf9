/*
 * Gives short read-only aliases for the fields of the interests screen state, an interest, the
 * interests screen model and its item model, plus k() for the view model's state. Each getter
 * returns its field unchanged and adds no conversion or default.
 */
package app.ui.helpers

import app.home.model2.Interest
import app.interests.ui.InterestsUIState

// The interests screen state's and an interest's fields under their R8 names (declaration order), as
// UiHelpers.InterestsScreen reads them.

val InterestsUIState.a get() = interestsList
val InterestsUIState.b get() = originalList
val InterestsUIState.c: Boolean get() = hasUserChangedSelection
val InterestsUIState.d: Boolean get() = hasMinimumInterests
val InterestsUIState.e get() = dismissRedirection
val InterestsUIState.f get() = submitAction
val InterestsUIState.g get() = interestsAction

/**
 * The letters do not match across types: Interest.a is the name and Interest.c is the id, but
 * InterestItemUIModel.a is the id and its b is the title.
 */
val Interest.a: String get() = name
val Interest.b: String? get() = image
val Interest.c: String get() = id
val Interest.d: Boolean get() = selected

val app.interests.ui2.InterestsScreenUIModel.a: ArrayList<app.interests.ui2.InterestItemUIModel> get() = interests
val app.interests.ui2.InterestsScreenUIModel.b: Boolean get() = isConfirmButtonEnabled
val app.interests.ui2.InterestsScreenUIModel.c get() = showFullScreenState
val app.interests.ui2.InterestsScreenUIModel.d: Boolean get() = showLoading
val app.interests.ui2.InterestsScreenUIModel.e: Boolean get() = completed
/**
 * A null errorMsg or iconUrl is passed through as null.
 */
val app.interests.ui2.InterestsScreenUIModel.f: Int? get() = errorMsg

val app.interests.ui2.InterestItemUIModel.a: String get() = id
val app.interests.ui2.InterestItemUIModel.b: String get() = title
val app.interests.ui2.InterestItemUIModel.c: String? get() = iconUrl
val app.interests.ui2.InterestItemUIModel.d: Boolean get() = isSelected

/** The interests view model's screen state (R8 name k). */
fun app.interests.ui.InterestsViewModel.k() = state

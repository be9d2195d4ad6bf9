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

val Interest.a: String get() = name
val Interest.b: String? get() = image
val Interest.c: String get() = id
val Interest.d: Boolean get() = selected

package app.interests.ui

/**
 * The interests screen's actions (the screen binds them by name): pure additions on the view model's state.
 */

/** Shows the loaded interests again, as last saved (the retry of the error state). */
fun InterestsViewModel.getInterestsList() {
    setInterests(state.value.originalList)
}

/** Keeps the current selection as the saved one. */
fun InterestsViewModel.confirmInterests() {
    setInterests(state.value.interestsList)
}

/** Selects or unselects the interest with [id]. */
fun InterestsViewModel.onItemClicked(id: String) {
    toggle(id)
}

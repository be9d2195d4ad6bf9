package app.main

import app.home.screen.HomeViewModel

/**
 * Before freshly fetched sections replace the old ones: the load-more and tab-selection jobs of the
 * old sections stop (the home job delivering the new sections keeps running).
 */
fun HomeViewModel.cancelPendingJobs() {
    cancelLoadMoreJob()
    cancelSelectTabJob()
}

/** The tab selection goes back to the first tab. */
fun HomeViewModel.resetSelection() {
    setState(false) { copy(selectedTabIndex = 0) }
}

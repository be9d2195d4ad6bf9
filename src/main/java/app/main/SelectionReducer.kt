package app.main

import app.home.screen.HomeUiState
import app.home.sections2.HomeTab

/**
 * Home tab list update (kind 26, the one ActionDispatcher uses): the loaded [items] become the
 * tabs and [selected] the selected tab (the current one kept by the caller, else the first).
 */
class SelectionReducer(private val kind: Int, private val items: List<*>, private val selected: Any?) :
    (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        else -> (state as HomeUiState).copy(
            tabs = items.filterIsInstance<HomeTab>(),
            selectedTab = selected as HomeTab?,
        )
    }
}

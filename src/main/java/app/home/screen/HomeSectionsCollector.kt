package app.home.screen

import app.home.sections2.SortedHomeSections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class HomeSectionsCollector(val viewModel: HomeViewModel) {

    suspend operator fun invoke(sections: List<SortedHomeSections>): Flow<SortedHomeSections> {
        // Throws IllegalStateException when no tab is selected, before any state is touched; the
        // message shows the tab-selection job.
        val selectedTabId = checkNotNull(viewModel.currentState().selectedTab?.id) {
            "selectedTab: ${viewModel.selectTabJob} shouldn't be null"
        }
        // Marks the home state as loading, loads the selected tab's sections, and returns that
        // flow.
        viewModel.updateStateQuietly { it.copy(isLoading = true) }
        val sf = viewModel.loadTabSections(selectedTabId, true)
        // onEach hands each emitted section to onHomeSectionsLoaded, and only while the caller
        // collects the returned flow.
        return sf.onEach(viewModel::onHomeSectionsLoaded)
    }
}

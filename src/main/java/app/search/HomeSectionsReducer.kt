/*
 * Copies a SortedHomeSections result into either the search discover state or the home state, with
 * the integer variant choosing the state type and which loading flag to settle. Each branch casts
 * its input, so a mismatched state type throws ClassCastException.
 */
package app.search

import app.common.state.Loaded
import app.common.state.Loading
import app.home.screen.HomeUiState
import app.home.sections2.SortedHomeSections

// Applies freshly loaded sections to the search or home state, selected by variant.
class HomeSectionsReducer(
    private val homeSections: SortedHomeSections,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (variant) {
            // Search discover takes only the sections list; hasMoreSections is not carried over.
            0 -> (it as SearchDiscoverUIState).copy(
                action = Loaded,
                sections = homeSections.sections,
            )
            1 -> {
                val state = it as HomeUiState
                // The flag becomes Loaded only if a fetch was pending; any other prior value,
                // including Loaded, is cleared to null.
                state.copy(
                    fetchSectionsAction = if (state.fetchSectionsAction is Loading) Loaded else null,
                    groupedHomeSections = homeSections.sections,
                    hasMoreSections = homeSections.hasMoreSections,
                )
            }
            else -> {
                // Every variant other than 0 and 1 lands here and settles loadMoreSectionsAction
                // the same way.
                val state = it as HomeUiState
                state.copy(
                    groupedHomeSections = homeSections.sections,
                    hasMoreSections = homeSections.hasMoreSections,
                    loadMoreSectionsAction = if (state.loadMoreSectionsAction is Loading) Loaded else null,
                )
            }
        }
    }
}

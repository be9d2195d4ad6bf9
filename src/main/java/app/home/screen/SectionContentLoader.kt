/*
 * Turns one home section into a flow of updated sections. The ordinal of the section's type
 * chooses the marker values and the item mapper passed to observeItems, and which SectionItemsFlow
 * kind wraps the result.
 */
package app.home.screen

import app.home.sections2.HomeSection
import app.home.screen.SectionItemMerger as ItemMapper
import app.actions.DispatchingFlow
import app.home.model2.TimelineFeedSectionItem

/**
 * Handles the logic for loading different types of sections in the home screen.
 * The section type is matched by its ordinal.
 */
class SectionContentLoader(private val viewModel: HomeViewModel) {
    fun load(sectionItem: HomeSection) = with(viewModel) {
        val items = sectionItem.items
        // Ordinals 0, 8, 7 and 6 map to flow kinds 0 to 3, and only ordinal 6 casts its items to
        // TimelineFeedSectionItem. Any other ordinal, such as 3, returns a DispatchingFlow with
        // kind 13.
        when (sectionItem.type.ordinal) {
            0 -> SectionItemsFlow(observeItems(items, ComposerEmptyValue(13), ItemMapper(20), ComposerEmptyValue(14)), sectionItem, 0)
            8 -> SectionItemsFlow(observeItems(items, ComposerEmptyValue(15), ItemMapper(21), ComposerEmptyValue(16)), sectionItem, 1)
            7 -> SectionItemsFlow(observeItems(items, ComposerEmptyValue(17), ItemMapper(22), ComposerEmptyValue(18)), sectionItem, 2)
            6 -> SectionItemsFlow(observeItems(items as List<TimelineFeedSectionItem>, ComposerEmptyValue(1), ItemMapper(19), ComposerEmptyValue(2)), sectionItem, 3)
            else -> DispatchingFlow(sectionItem, 13)
        }
    }
}

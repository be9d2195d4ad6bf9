/*
 * Holds the interests screen state: the working and original item lists, two selection flags, a
 * nullable event and two nullable composable actions. The companion helper builds a copy from a
 * bit mask that chooses, field by field, whether to keep the old value or take the passed one.
 */
package app.interests.ui

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

data class InterestsUIState(
    val interestsList: List<InterestItemData>,
    val originalList: List<InterestItemData>,
    val hasUserChangedSelection: Boolean,
    val hasMinimumInterests: Boolean,
    val dismissRedirection: UiEvent<*>?,
    val submitAction: ScreenComposables?,
    val interestsAction: ScreenComposables?
) {
    /**
     * Worked mask: with mask 5 (bits 0 and 2), interestsList and hasUserChangedSelection come from
     * state and the other five fields come from the arguments. A list argument is read only when
     * its bit is clear, and it is cast unchecked to a non-null element list, so its elements are
     * not checked.
     */
    companion object {
        /** copy with the compiled default mask: bit i set keeps the i-th field from [state]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWithDefaults(
            state: InterestsUIState,
            interestsList: List<*>?,
            originalList: List<*>?,
            hasUserChangedSelection: Boolean,
            hasMinimumInterests: Boolean,
            dismissRedirection: UiEvent<*>?,
            submitAction: ScreenComposables?,
            interestsAction: ScreenComposables?,
            mask: Int,
        ): InterestsUIState = state.copy(
            interestsList = if (mask and 1 != 0) state.interestsList else interestsList as List<InterestItemData>,
            originalList = if (mask and 2 != 0) state.originalList else originalList as List<InterestItemData>,
            hasUserChangedSelection = if (mask and 4 != 0) state.hasUserChangedSelection else hasUserChangedSelection,
            hasMinimumInterests = if (mask and 8 != 0) state.hasMinimumInterests else hasMinimumInterests,
            dismissRedirection = if (mask and 16 != 0) state.dismissRedirection else dismissRedirection,
            submitAction = if (mask and 32 != 0) state.submitAction else submitAction,
            interestsAction = if (mask and 64 != 0) state.interestsAction else interestsAction,
        )
    }
}

package app.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi
import lanes.LaneActions
import scrolling.LaneScrollState

/**
 * The lane row (ScreenSlotLambda type 4): the lane's items in a LazyRow kept at the lane's own scroll
 * position; a click on an item goes to [actions].
 */
fun com.bumptech.glide.c_2.r(state: LaneScrollState, actions: LaneActions, composer: Composer, changed: Int) =
    LoweredUi.run(composer) {
        val onClick: (Any?) -> Unit = { item -> actions.onItemClick(item) }
        LazyRow(
            state = state.listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(state.items) { item -> LoweredUi.ItemRow(item, onClick, Modifier.width(280.dp)) }
        }
    }

/*
 * Builds the body of an AnimatedVisibility block: a full-width, start-aligned column holding one
 * b_2.v call followed by an 8dp spacer. kind chooses between two layouts. Both layouts read
 * pageState.intValue during composition, so a page change recomposes this content. Both wrap
 * listState and onItemSelected in a PagerScrollHandler.
 */
package app.feed2

import androidx.appcompat.app.b_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.PagerScrollHandler

class VisibilityContent(
    val items: ArrayList<Any?>,
    val pageState: MutableIntState,
    val onItemSelected: Rd.e_2,
    val listState: D.e_2,
    val kind: Int
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        when (this.kind) {
            0 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 56.dp, end = 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Kind 0 passes no modifier and false, relying on the column's 16dp side
                    // padding, and uses a PagerScrollHandler of kind 1.
                    b_2.v(
                        null,
                        items,
                        pageState.intValue,
                        false,
                        PagerScrollHandler(1, listState, onItemSelected)
                    )
                    Spacer(Modifier.height(8.dp))
                    return
                }
            }

            else -> {
                // Top padding is 56dp + 16dp = 72dp, 16dp more than kind 0. The side inset moves
                // from the column onto the modifier given to b_2.v inside the Row, and the handler
                // kind is 2.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 56.dp + 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row {
                        b_2.v(
                            Modifier.padding(horizontal = 16.dp),
                            items,
                            pageState.intValue,
                            true,
                            PagerScrollHandler(2, listState, onItemSelected)
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    return
                }
            }
        }
    }
}

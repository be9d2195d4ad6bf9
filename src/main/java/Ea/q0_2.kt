/*
 * Acts as a one-argument callback whose behaviour is chosen by which. For 22 it adds a fixed
 * number of placeholder rows to a lazy list; for any other value it does nothing. Each placeholder
 * row is a rounded square thumbnail beside two shorter text bars, all drawn in the theme's
 * surface-variant color, so the rows stand in for real rows until content loads.
 */
package Ea

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * R8-merged one-argument lambdas of the playlist list screens:
 * 22 = the loading list's content (e_2.C): placeholder playlist rows;
 * 29 = the followed playlists list's item action (e_2.y): that screen offers none, the action is ignored.
 */
class q0_2(@JvmField val which: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (which) {
            // When which is 22, p1 must be a LazyListScope; any other value fails the cast.
            22 -> (p1 as LazyListScope).items(PLACEHOLDER_ROWS) {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The color is read once per row, so the thumbnail and both bars share the
                    // same theme color and follow theme changes.
                    val shade = MaterialTheme.colorScheme.surfaceVariant
                    Box(Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)).background(shade))
                    // weight(1f) gives the text column the width left after the padding, the 64 dp
                    // thumbnail and the 12 dp gap; on a 360 dp wide list that is 360 − 32 − 64 −
                    // 12 = 252 dp.
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Widths of 70% and 40% of the column imitate a title and a shorter
                        // subtitle; with a 252 dp column they come to about 176 dp and 101 dp.
                        Box(Modifier.fillMaxWidth(0.7f).height(14.dp).clip(RoundedCornerShape(4.dp)).background(shade))
                        Box(Modifier.fillMaxWidth(0.4f).height(12.dp).clip(RoundedCornerShape(4.dp)).background(shade))
                    }
                }
            }
            else -> Unit
        }
    }

    private companion object {
        /**
         * The number of placeholder rows is fixed and does not depend on how many items will later
         * load.
         */
        const val PLACEHOLDER_ROWS = 6
    }
}

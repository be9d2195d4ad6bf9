/*
 * Builds a fixed skeleton of a feed post from LoadingBlock bars and surfaceVariant shapes; it
 * reads no data and holds no state, so a caller can stack as many copies as it likes.
 */
package app.timeline2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import placeholders.LoadingBlock

/**
 * One timeline post while the feed loads (MixedStateUpdate kind 15 lists seven): the author's
 * avatar and name, two lines of text and the attached media block.
 */
@Composable
fun FeedPlaceholderItem(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its own size or offset applies before
    // this width and padding are added.
    Column(
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A 40dp circle in surfaceVariant stands for the avatar, in the same colour as the
            // media box below.
            Box(Modifier.size(40.dp).background(MaterialTheme.colorScheme.surfaceVariant, CircleShape))
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // These fractions apply to the width left beside the avatar. For example, a 328dp
                // row minus the 40dp circle and the 8dp gap leaves 280dp, so the bars are 112dp
                // and 70dp wide.
                LoadingBlock(Modifier.fillMaxWidth(0.4f))
                LoadingBlock(Modifier.fillMaxWidth(0.25f))
            }
        }
        LoadingBlock(Modifier.fillMaxWidth())
        LoadingBlock(Modifier.fillMaxWidth(0.6f))
        // A fixed 72dp rounded box for the attached media.
        Box(
            Modifier.fillMaxWidth().height(72.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
        )
    }
}

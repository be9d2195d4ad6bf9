/*
 * Singleton lazy item content that draws a skeleton row. The row is a rounded, shimmering
 * placeholder followed by a spacer, and it ignores the item scope and index.
 */
package app.comment.draft

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import layout.ItemSpacer
import layout.ListItemSpacer
import shimmer.composedShimmer

object LazyItemSpacerContent : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // When the changed bits under mask 0x281 equal 128 and the composer allows skipping, the
        // earlier output is kept instead of being redrawn.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Rounded placeholder box with a shimmer, followed by a gap
            ListItemSpacer(
                androidx.compose.foundation.layout.d_2.k(modifier.clip(RoundedCornerShape(4)), 40)
                    .composedShimmer(),
                composer,
                0
            )
            // This spacer separates consecutive placeholder rows when the item is repeated.
            ItemSpacer(composer, androidx.compose.foundation.layout.d_2.o(modifier, 20))
        }
    }
}

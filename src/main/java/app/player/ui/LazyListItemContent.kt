package app.player.ui

import androidx.compose.foundation.lazy.LazyItemScope
import com.bumptech.glide.e_2
import androidx.compose.runtime.Composer

object LazyListItemContent : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x281) == 128 && composer.skipping) {
            // Reached only when changed masked with 0x281 (bits 0, 7, 9) equals 128, meaning bit 7
            // alone.
            composer.skipToGroupEnd()
        } else {
            e_2.s(0, composer)
        }
    }
}

/*
 * Lazy list item that forwards the stored playlist strings, color and elevation to e_2.w unless
 * the composer can skip it.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.home.model.PlaylistUIModel
import com.bumptech.glide.e_2

class ProgressItemContent(
    private val strings: PlaylistUIModel,
    private val color: Long,
    private val elevation: Float
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p0: LazyItemScope, composer: Composer, p2: Int) {
        // A skipped call keeps the previous output; the class keeps nothing between calls.
        if ((p2 and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val elevationF = elevation.toFloat()
            e_2.w(strings, color, elevationF, composer, 0x180.toUInt().toInt())
        }
    }
}

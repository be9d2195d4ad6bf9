/*
 * Keeps six values and replays them into b_2.d with the Composer given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import normeno.home.HomeActionSupplier

class AppComponentImpl(
    private val size: u0.f_2,
    private val shape: HomeActionSupplier,
    private val iconAnim: Modifier,
    private val reverseShape: Long,
    private val scaleInHomeScreen: Boolean,
    private val onCutoutActionClick: Boolean,
    flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(_this: Composer, changed: Int) {
        // b_2.d receives updateChangedFlags(385) as its changed word, whatever changed value
        // invoke is given.
        androidx.appcompat.app.b_2.d(size, shape, iconAnim, reverseShape, scaleInHomeScreen, onCutoutActionClick, _this, updateChangedFlags(385))
    }
}

package Dd

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** R8-merged holder (ui-text FontKt part): only the library members the app calls. */
object a_2 {
    /** Font(resId, weight) `$default`: a null weight (bit 1 of [mask]) keeps FontWeight.Normal. */
    @JvmStatic
    fun h(resId: Int, weight: FontWeight?, mask: Int): Font =
        Font(resId, if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight)

    /** kotlin.math's Float.roundToInt() (a view snapshot's pixel size from its float bounds). */
    @JvmStatic
    fun a0(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        return Math.round(value)
    }
}

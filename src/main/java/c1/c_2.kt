package c1

/** Holder built with a kind (TypedWrapper kind 8 keeps one built with 20). */
class c_2(@JvmField val kind: Int) {
    companion object {
        /**
         * O = Brush.verticalGradient(colors) in its lowered `$default` form ([mask] leaves startY, endY and tileMode
         * at their defaults): [colors] are Compose colors, top to bottom.
         */
        @JvmStatic
        fun O(mask: Int, colors: List<*>): androidx.compose.ui.graphics.Brush =
            androidx.compose.ui.graphics.Brush.verticalGradient(colors.map { it as androidx.compose.ui.graphics.Color })
    }
}

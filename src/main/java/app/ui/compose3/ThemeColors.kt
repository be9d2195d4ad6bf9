package app.ui.compose3

import android.content.Context
import android.util.TypedValue

/** Colours read from the current theme. */
object ThemeColors {
    /** The colour the theme gives [attr] (e.g. android.R.attr.colorBackground); 0 when it has none. */
    @JvmStatic
    fun resolve(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            context.getColor(value.resourceId)
        } else {
            value.data
        }
    }
}

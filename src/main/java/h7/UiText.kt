package h7

import android.content.Context

/** A text for the UI: a string resource or a literal string. */
class UiText private constructor(val resId: Int?, val text: String?) {
    constructor(resId: Int) : this(resId, null)
    constructor(text: String) : this(null, text)

    fun asString(context: Context): String = text ?: context.getString(resId ?: 0)
}

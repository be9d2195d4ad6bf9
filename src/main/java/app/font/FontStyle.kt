package app.font

import android.graphics.Typeface

/** A font's slant, with the android.graphics.Typeface style it maps to. */
enum class FontStyle(@JvmField val androidStyle: Int) {
    NORMAL(Typeface.NORMAL),
    ITALIC(Typeface.ITALIC),
}

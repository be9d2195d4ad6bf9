package x1

import androidx.core.os.LocaleListCompat

/** LocaleListCompat (R8-merged static facade): only the members callers use. */
object d_2 {
    /** LocaleListCompat.forLanguageTags(tags). */
    @JvmStatic
    fun a(tags: String?): LocaleListCompat = LocaleListCompat.forLanguageTags(tags)
}

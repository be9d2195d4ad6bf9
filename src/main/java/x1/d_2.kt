package x1

import androidx.core.os.LocaleListCompat

/** LocaleListCompat's statics (R8 name): a builds the locale list of comma-separated language tags. */
object d_2 {
    @JvmStatic
    fun a(languageTags: String): LocaleListCompat = LocaleListCompat.forLanguageTags(languageTags)
}

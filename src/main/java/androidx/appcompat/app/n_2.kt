package androidx.appcompat.app

import androidx.core.os.LocaleListCompat

/** AppCompatDelegate (R8-merged static facade): only the members callers use. */
object n_2 {
    /** AppCompatDelegate.setApplicationLocales(locales). */
    @JvmStatic
    fun m(locales: LocaleListCompat) = AppCompatDelegate.setApplicationLocales(locales)
}

package androidx.appcompat.app

import androidx.core.os.LocaleListCompat

/** AppCompatDelegate's statics (R8 name): m sets the application's locales. */
object n_2 {
    @JvmStatic
    fun m(locales: LocaleListCompat) = AppCompatDelegate.setApplicationLocales(locales)
}

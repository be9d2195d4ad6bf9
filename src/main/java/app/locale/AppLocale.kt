package app.locale

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** The locale the app shows: the per-app language when one is set, else the system default. */
object AppLocale {
    @JvmStatic
    fun current(): Locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
}

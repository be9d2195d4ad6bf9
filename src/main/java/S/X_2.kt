/*
 * Exposes material3's composition local for the color scheme and builds a light scheme from
 * fifteen packed colors. The caller passes each color as the raw Long of a Compose Color, and e
 * turns it back into a Color before handing it to lightColorScheme. Every role e does not take
 * keeps lightColorScheme's own default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** material3 ColorSchemeKt. */
object X_2 {
    /** LocalColorScheme. */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme

    /**
     * lightColorScheme(...) as R8 left it: 15 colors for the parameters whose default bits are clear in the callers' mask
     * (bits 0-2, 5-7, 11, 13-16, 22, 23, 27, 30 of lightColorScheme's order); the rest keep the library defaults.
     */
    @JvmStatic
    fun e(
        primary: Long, onPrimary: Long, primaryContainer: Long, secondary: Long, onSecondary: Long,
        secondaryContainer: Long, tertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, error: Long, onError: Long,
        outlineVariant: Long, surfaceContainer: Long, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): ColorScheme {
        // toULong keeps the same bits, so a Long taken from Color.value.toLong() comes back as the
        // same color.
        fun c(v: Long) = Color(v.toULong())
        // Named arguments tie each value to its role, so the order of e's parameters may differ
        // from lightColorScheme's.
        return lightColorScheme(
            primary = c(primary), onPrimary = c(onPrimary), primaryContainer = c(primaryContainer),
            secondary = c(secondary), onSecondary = c(onSecondary), secondaryContainer = c(secondaryContainer),
            tertiaryContainer = c(tertiaryContainer),
            background = c(background), onBackground = c(onBackground), surface = c(surface), onSurface = c(onSurface),
            error = c(error), onError = c(onError), outlineVariant = c(outlineVariant), surfaceContainer = c(surfaceContainer),
        )
    }
}

/*
 * Exposes colors of material3's dark color scheme as packed Longs. Each field is read once, when
 * the object is first used. Color(field.toULong()) gives back the original color, and that is the
 * form the S helpers take.
 */
package U

import androidx.compose.material3.darkColorScheme

/**
 * material3 ColorDarkTokens (internal in the library): the tokens the app reads, packed as Long, in the
 * alphabetical order R8 gave them. darkColorScheme() defaults to these same tokens.
 */
object a_2 {
    /**
     * This must stay above the fields, because properties initialize top to bottom and each field
     * reads scheme while the object is created.
     */
    private val scheme = darkColorScheme()
    /**
     * value.toLong() keeps all 64 bits of the packed color, so no channel or color-space data is
     * lost.
     */
    @JvmField val a: Long = scheme.errorContainer.value.toLong()
    @JvmField val b: Long = scheme.inverseOnSurface.value.toLong()
    @JvmField val c: Long = scheme.inversePrimary.value.toLong()
    @JvmField val d: Long = scheme.inverseSurface.value.toLong()
    @JvmField val e: Long = scheme.onErrorContainer.value.toLong()
    @JvmField val f: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val g: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val h: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val i: Long = scheme.onTertiary.value.toLong()
    @JvmField val j: Long = scheme.onTertiaryContainer.value.toLong()
    @JvmField val k: Long = scheme.outline.value.toLong()
    @JvmField val l: Long = scheme.scrim.value.toLong()
    @JvmField val m: Long = scheme.surfaceBright.value.toLong()
    @JvmField val n: Long = scheme.surfaceContainer.value.toLong()
    @JvmField val o: Long = scheme.surfaceContainerHigh.value.toLong()
    @JvmField val p: Long = scheme.surfaceContainerHighest.value.toLong()
    @JvmField val q: Long = scheme.surfaceContainerLow.value.toLong()
    @JvmField val r: Long = scheme.surfaceContainerLowest.value.toLong()
    @JvmField val s: Long = scheme.surfaceDim.value.toLong()
    @JvmField val t: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val u: Long = scheme.tertiary.value.toLong()
}

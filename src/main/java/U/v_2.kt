package U

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * material3 TypographyTokens (internal in the library): the fifteen token styles, in alphabetical order as R8
 * named them (a BodyLarge .. o TitleSmall). The default Typography() is built from these same tokens.
 */
object v_2 {
    private val t = Typography()
    @JvmField val a: TextStyle = t.bodyLarge
    @JvmField val b: TextStyle = t.bodyMedium
    @JvmField val c: TextStyle = t.bodySmall
    @JvmField val d: TextStyle = t.displayLarge
    @JvmField val e: TextStyle = t.displayMedium
    @JvmField val f: TextStyle = t.displaySmall
    @JvmField val g: TextStyle = t.headlineLarge
    @JvmField val h: TextStyle = t.headlineMedium
    @JvmField val i: TextStyle = t.headlineSmall
    @JvmField val j: TextStyle = t.labelLarge
    @JvmField val k: TextStyle = t.labelMedium
    @JvmField val l: TextStyle = t.labelSmall
    @JvmField val m: TextStyle = t.titleLarge
    @JvmField val n: TextStyle = t.titleMedium
    @JvmField val o: TextStyle = t.titleSmall
}

package sd

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.nullable

/**
 * An empty open base class (QueueSyncer and UserDataResetter extend it and use nothing of it) that R8 also made
 * the holder of unrelated static library functions: J = KSerializer.nullable, p = PairSerializer,
 * h = FontFamily(font), q = Paragraph(text, style, constraints, density, fontFamilyResolver, maxLines).
 * The app composables R8 put here as well (m, A, s, l, r, R) are not library code and are not declared here.
 */
open class g_2 {
    companion object {
        /** serializer.nullable (a serializer already typed nullable, e.g. a merged map serializer, is accepted too). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> J(serializer: KSerializer<T>): KSerializer<T?> =
            (serializer as KSerializer<Any>).nullable as KSerializer<T?>

        @JvmStatic
        fun <A, B> p(first: KSerializer<A>, second: KSerializer<B>): KSerializer<Pair<A, B>> =
            PairSerializer(first, second)

        @JvmStatic
        fun h(font: Font): FontFamily = FontFamily(font)

        /** Paragraph-UdtVg6A(text, style, constraints, density, resolver, maxLines = maxLines); mask 96 = no spans/placeholders. */
        @JvmStatic
        fun q(
            text: String, style: TextStyle, constraints: Long, density: Density, fontFamilyResolver: FontFamily.Resolver,
            maxLines: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
        ): Paragraph = Paragraph(
            text = text, style = style, constraints = Constraints(constraints), density = density,
            fontFamilyResolver = fontFamilyResolver, maxLines = maxLines,
        )
    }
}

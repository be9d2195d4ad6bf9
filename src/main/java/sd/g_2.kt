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
 * m / l = LazyVerticalGrid / LazyHorizontalGrid. The app composables R8 put here as well (A, s, r, R) are not library code and are not declared here.
 */
open class g_2 {
    companion object {
        /** s: the library pager's page 3 (PodcastPagerContent): the article series (PrinoLinScreen). */
        @JvmStatic
        fun s(
            viewModel: Any?, dispatcher: Any?, navigator: Function0<*>, messageHandler: Function1<*, *>,
            onScroll: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int,
        ) = com.bumptech.glide.PrinoLinScreen(
            viewModel as C9.z_2?, dispatcher as Td.e_2?, navigator, messageHandler, onScroll, composer, changed,
        )

        /**
         * m = LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement,
         * horizontalArrangement, flingBehavior, userScrollEnabled, content) in its lowered `$default` form (R8
         * dropped reverseLayout). Bits of [mask] follow the library order (state 4, verticalArrangement 32,
         * horizontalArrangement 64, flingBehavior 128, userScrollEnabled 256); a set bit keeps the default.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun m(
            columns: androidx.compose.foundation.lazy.grid.GridCells, modifier: androidx.compose.ui.Modifier?,
            state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?, verticalArrangement: Any?,
            horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
            composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
        ) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                    columns,
                    modifier ?: androidx.compose.ui.Modifier,
                    (state as androidx.compose.foundation.lazy.grid.LazyGridState?)
                        ?: androidx.compose.foundation.lazy.grid.rememberLazyGridState(),
                    contentPadding ?: androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(0f)),
                    false,
                    (verticalArrangement as androidx.compose.foundation.layout.Arrangement.Vertical?)
                        ?: androidx.compose.foundation.layout.Arrangement.Top,
                    (horizontalArrangement as androidx.compose.foundation.layout.Arrangement.Horizontal?)
                        ?: androidx.compose.foundation.layout.Arrangement.Start,
                    (flingBehavior as androidx.compose.foundation.gestures.FlingBehavior?)
                        ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
                    if (mask and 256 != 0) true else userScrollEnabled,
                    content as Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, Unit>,
                )
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * l = LazyHorizontalGrid(rows, modifier, state, contentPadding, false, horizontalArrangement,
         * verticalArrangement, flingBehavior, userScrollEnabled, content) in its lowered `$default` form (R8 dropped
         * reverseLayout), the horizontal twin of [m]. Bits of [mask] follow the library order (state 4,
         * horizontalArrangement 32, verticalArrangement 64, flingBehavior 128, userScrollEnabled 256).
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun l(
            rows: androidx.compose.foundation.lazy.grid.GridCells, modifier: androidx.compose.ui.Modifier?,
            state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?, horizontalArrangement: Any?,
            verticalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
            composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
        ) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.lazy.grid.LazyHorizontalGrid(
                    rows,
                    modifier ?: androidx.compose.ui.Modifier,
                    (state as androidx.compose.foundation.lazy.grid.LazyGridState?)
                        ?: androidx.compose.foundation.lazy.grid.rememberLazyGridState(),
                    contentPadding ?: androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(0f)),
                    false,
                    (horizontalArrangement as androidx.compose.foundation.layout.Arrangement.Horizontal?)
                        ?: androidx.compose.foundation.layout.Arrangement.Start,
                    (verticalArrangement as androidx.compose.foundation.layout.Arrangement.Vertical?)
                        ?: androidx.compose.foundation.layout.Arrangement.Top,
                    (flingBehavior as androidx.compose.foundation.gestures.FlingBehavior?)
                        ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
                    if (mask and 256 != 0) true else userScrollEnabled,
                    content as Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, Unit>,
                )
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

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

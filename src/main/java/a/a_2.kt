package a

import android.content.Context
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dagger.hilt.android.flags.FragmentGetContextFix
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull

/**
 * Library members of this merged holder: W = FragmentGetContextFix.isFragmentGetContextFixDisabled,
 * j = LazyColumn and k = LazyRow in their lowered `$default` form (R8 dropped reverseLayout: always false).
 * Bits of [mask] follow the library parameter order (modifier 1, state 2, contentPadding 4, reverseLayout 8,
 * arrangement 16, alignment 32, flingBehavior 64, userScrollEnabled 128); a set bit keeps the default.
 */
object a_2 {
    /** c0 = throwIllegalStateException(message) (compose-ui's InlineClassHelper, R8 merged here). */
    @JvmStatic
    fun c0(message: String) {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun W(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /** LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun j(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier ?: Modifier,
                (state as LazyListState?) ?: rememberLazyListState(),
                contentPadding ?: PaddingValues(0.dp),
                false,
                (verticalArrangement as Arrangement.Vertical?) ?: Arrangement.Top,
                (horizontalAlignment as Alignment.Horizontal?) ?: Alignment.Start,
                (flingBehavior as FlingBehavior?) ?: ScrollableDefaults.flingBehavior(),
                if (mask and 128 != 0) true else userScrollEnabled,
                content as Function1<LazyListScope, Unit>,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, horizontalArrangement: Any?,
        verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyRow(
                modifier ?: Modifier,
                (state as LazyListState?) ?: rememberLazyListState(),
                contentPadding ?: PaddingValues(0.dp),
                false,
                (horizontalArrangement as Arrangement.Horizontal?) ?: Arrangement.Start,
                (verticalAlignment as Alignment.Vertical?) ?: Alignment.Top,
                (flingBehavior as FlingBehavior?) ?: ScrollableDefaults.flingBehavior(),
                if (mask and 128 != 0) true else userScrollEnabled,
                content as Function1<LazyListScope, Unit>,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Z = the serializer of [type] in [module] (kotlinx.serialization's serializerByKTypeImpl), null when the
     * type's class has none. A missing type-argument serializer also gives null here, so a strict caller
     * reports it as the type's own missing serializer.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Z(module: SerializersModule, type: KType, failOnMissingTypeArgSerializer: Boolean): KSerializer<Any?>? =
        module.serializerOrNull(type)
}

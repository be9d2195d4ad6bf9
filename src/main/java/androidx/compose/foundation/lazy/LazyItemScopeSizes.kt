@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * LazyItemScopeImpl as the lowered LazyList builds it (`a_2()`, then its max-size states a and b): [scope] is the
 * item scope the item provider hands its items; assigning [a] (max width) or [b] (max height) sets its maximum size
 * to the states' values.
 */
internal class LazyItemScopeSizes {
    val scope: LazyItemScopeImpl = LazyItemScopeImpl()

    var a: MutableIntState = mutableIntStateOf(Int.MAX_VALUE)
        set(value) {
            field = value
            scope.setMaxSize(value.intValue, b.intValue)
        }

    var b: MutableIntState = mutableIntStateOf(Int.MAX_VALUE)
        set(value) {
            field = value
            scope.setMaxSize(a.intValue, value.intValue)
        }
}

/** `LazyItemScopeImpl()` under its R8 name (the lazy list item scope; a_2 the type is the LazyItemScope it implements). */
internal fun a_2(): LazyItemScopeSizes = LazyItemScopeSizes()

/**
 * LazyListItemProviderImpl(state, content, scope, keyIndexMap): the library's item provider class is private to its
 * file (package-private on the JVM), so it is built from this package.
 */
internal fun lazyListItemProvider(
    state: LazyListState, content: LazyListIntervalContent, sizes: LazyItemScopeSizes,
    keyIndexMap: androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap,
): LazyListItemProvider = LazyListItemProviderImpl(state, content, sizes.scope, keyIndexMap)

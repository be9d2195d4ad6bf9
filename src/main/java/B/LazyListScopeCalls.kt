/*
 * Adds content to a LazyListScope from untyped lambdas: each static method casts its Any argument
 * to the composable item lambda type and forwards it to item, items or stickyHeader.
 */
package B

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * LazyListScope's static $default helpers (R8 merged them into B.h_2, now a typealias):
 * p = item(content), r = items(count, itemContent), s = stickyHeader(content),
 * q = items(count, key, contentType, itemContent).
 */
@Suppress("UNCHECKED_CAST")
object LazyListScopeCalls {
    @JvmStatic
    fun p(scope: LazyListScope, content: Any) {
        scope.item(content = content as @Composable LazyItemScope.() -> Unit)
    }

    @JvmStatic
    fun r(scope: LazyListScope, count: Int, itemContent: Any) {
        scope.items(count, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)
    }

    /**
     * stickyHeader is experimental foundation API, so this method must opt in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun s(scope: LazyListScope, content: Any) {
        scope.stickyHeader(content = content as @Composable LazyItemScope.() -> Unit)
    }

    @JvmStatic
    fun q(scope: LazyListScope, count: Int, key: Any? = null, contentType: Any? = null, itemContent: Any) {
        // A null contentType becomes a lambda returning null for every index, since this items
        // call needs a function; a null key lets each position act as the key.
        scope.items(
            count, key as ((Int) -> Any)?, contentType as ((Int) -> Any?)? ?: { null },
            itemContent as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}

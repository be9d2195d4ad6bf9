package C

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** LazyGridScope's items $default under its R8 name (C.l_2 is now a typealias): o = items(count, key, itemContent). */
@Suppress("UNCHECKED_CAST")
object LazyGridScopeCalls {
    @JvmStatic
    fun o(scope: LazyGridScope, count: Int, key: Any?, itemContent: Any) {
        scope.items(count, key as ((Int) -> Any)?, itemContent = itemContent as @Composable LazyGridItemScope.(Int) -> Unit)
    }
}

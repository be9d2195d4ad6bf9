@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package B

import androidx.compose.foundation.lazy.LazyItemScopeSizes
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.lazyListItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.State

/**
 * The item provider of a lazy list (rememberLazyListItemProviderLambda's derived provider, R8 name; 0 = list): the
 * current interval content over [state]'s nearest range of keys, its items composed in [scope]'s item scope.
 */
internal class n_2(
    private val intervalContent: State<*>,
    private val state: LazyListState,
    private val scope: LazyItemScopeSizes,
    private val which: Int,
) : () -> Any {
    override fun invoke(): Any {
        val content = intervalContent.value as LazyListIntervalContent
        val keyIndexMap = NearestRangeKeyIndexMap(state.nearestRange, content)
        return lazyListItemProvider(state, content, scope, keyIndexMap)
    }
}

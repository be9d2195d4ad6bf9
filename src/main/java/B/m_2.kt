@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package B

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

/**
 * The interval content of a lazy list (rememberLazyListItemProviderLambda's derived calculation, R8 name; 0 = list):
 * the items the latest content lambda declares.
 */
internal class m_2(private val latestContent: State<*>, private val which: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = LazyListIntervalContent(latestContent.value as LazyListScope.() -> Unit)
}

package app.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * LazyListScope.items(count, key, contentType, itemContent) as the lowered lambdas call it: the
 * item content is a ComposableLambda instance (LazyItemScope, index, composer, changed).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) {
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
}

/**
 * LazyGridScope.items(count, key, contentType, itemContent) as the lowered lambdas call it: the
 * key and content-type lookups are index lambdas and the item content a composable lambda
 * instance (LazyGridItemScope, index, composer, changed).
 */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(count: Int, key: Any? = null, contentType: Any? = null, itemContent: Any) {
    items(
        count,
        key as ((Int) -> Any)?,
        null,
        (contentType as ((Int) -> Any?)?) ?: { null },
        itemContent as @Composable LazyGridItemScope.(Int) -> Unit,
    )
}

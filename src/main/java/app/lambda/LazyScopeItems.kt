package app.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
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

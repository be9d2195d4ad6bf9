/*
 * Runs SharedTransitionLayout for callers that hold the content lambda as Any, invoking the
 * composable body with the caller's Composer.
 */
package t

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** SharedTransitionScopeKt: a = SharedTransitionLayout(modifier, content). */
@OptIn(ExperimentalSharedTransitionApi::class)
object k0_2 {
    @JvmStatic
    fun a(modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) {
        // If bit 1 of default is set or modifier is null, the plain Modifier is used instead. For
        // example, default 1 ignores a supplied modifier.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            SharedTransitionLayout(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                content = content as @Composable SharedTransitionScope.() -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

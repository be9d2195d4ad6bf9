package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The composable lambdas that lowered screens build inside a composition. */
object ComposableBlocks {
    /** The composable lambda of [block] under [key] (tracked, so reads inside it recompose it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambdaInstance(key, true, block)
}

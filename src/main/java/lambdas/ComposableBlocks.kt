package lambdas

import androidx.compose.runtime.Composer

/** The remembered composable lambdas of the lowered screens. */
object ComposableBlocks {
    /** `rememberComposableLambda(key, tracked = true, block)` (d0.b_2.c). */
    @JvmStatic
    fun rememberBlock(key: Int, block: Any, composer: Composer): ComposableBlock = d0.b_2.c(key, block, composer)
}

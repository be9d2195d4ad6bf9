package app.lambda

import androidx.compose.runtime.Composer

/**
 * rememberComposableLambda(key, tracked, block) as lowered code calls it, with the composer last:
 * the remembered composable lambda of [key] running [block] (always tracked, as the callers ask).
 */
fun rememberComposableLambda(key: Int, @Suppress("UNUSED_PARAMETER") tracked: Boolean, block: Any, composer: Composer): d0.a_2 =
    d0.b_2.c(key, block, composer)

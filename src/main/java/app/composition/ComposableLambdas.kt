package app.composition

import androidx.compose.runtime.Composer

/** ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block), as d0.b_2.c. */
object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): d0.a_2 = d0.b_2.c(key, block, composer)
}

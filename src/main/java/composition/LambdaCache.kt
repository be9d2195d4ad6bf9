package composition

import androidx.compose.runtime.Composer

/** The remembered composable lambdas of the lowered bodies (ComposableLambdaKt). */
object LambdaCache {
    /** rememberComposableLambda(key, tracked = true, block) (d0.b_2.c): [block] is a FunctionN body. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): d0.a_2 = d0.b_2.c(key, block, composer)
}

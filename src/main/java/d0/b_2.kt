/*
 * Remembers a composable lambda in the caller's composition, for code that holds only a Composer.
 */
package d0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember

/** ComposableLambdaKt: c = rememberComposableLambda(key, tracked = true, block). */
object b_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): a_2 {
        // Keying remember on the lambda returns the same a_2 across recompositions.
        val body: @Composable () -> a_2 = {
            val lambda: ComposableLambda = rememberComposableLambda(key, true, block)
            remember(lambda) { a_2(lambda) }
        }
        // Calls the body in its compiled (Composer, Int) form, so it runs in the caller's
        // composition.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> a_2)(composer, 0)
    }
}

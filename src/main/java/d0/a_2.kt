package d0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableLambdaImpl(key, block, tracked): a composable lambda, passing every call on to the
 * runtime's own ComposableLambda for that key and block.
 */
class a_2 internal constructor(delegate: ComposableLambda) : ComposableLambda by delegate {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
}

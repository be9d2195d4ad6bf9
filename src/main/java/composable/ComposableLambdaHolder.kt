package composable

/** ComposableLambdaImpl(key, block, tracked), the composable lambda of the lowered screens. */
typealias ComposableLambdaHolder = d0.a_2

package lambdas

/** ComposableLambdaImpl(key, block, tracked), the composable lambda of the lowered screens. */
typealias ComposableBlock = d0.a_2

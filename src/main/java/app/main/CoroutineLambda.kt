package app.main

/**
 * The compiled build's shape of a suspend lambda (completion, captured value, case id), as
 * SwitchingFlowCollector builds the splash combine transform: the same [app.bridge.CoroutineLambda]
 * (the completion is supplied when the lambda is invoked).
 */
@Suppress("UNUSED_PARAMETER")
fun CoroutineLambda(completion: Any?, captured: Any?, caseId: Int): app.bridge.CoroutineLambda =
    app.bridge.CoroutineLambda(caseId, captured)

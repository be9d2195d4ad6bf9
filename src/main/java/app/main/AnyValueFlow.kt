package app.main

import kotlinx.coroutines.flow.Flow

/**
 * A flow of any values, as app.actions.DispatchingFlow kind 6 collects its source (it only calls collect on it,
 * so it needs the Flow, not the R8-merged app.common.flow.OperatorFlow class behind it).
 */
typealias AnyValueFlow = Flow<Any?>

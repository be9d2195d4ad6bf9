package app.actions2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The comment editor's collector of app.main.SwitchingFlowCollector kinds 18 ([kind] 0) and 19 ([kind] 1)
 * for [viewModel]: each value is passed on to [downstream]. No present caller builds those two kinds.
 */
class DraftStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: CommentViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}

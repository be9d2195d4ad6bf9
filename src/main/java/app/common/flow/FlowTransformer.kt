package app.common.flow

/**
 * The collector [TransformFlow] puts in front of [downstream] (the R8-merged operator collector):
 * kind 1 (the one its callers build) is onEach: [argument], a suspend (value) -> result, runs for
 * each value and the value is then passed on. The other kinds pass each value on unchanged until a
 * caller that builds them shows their operator.
 */
class FlowTransformer(
    @JvmField val kind: Int,
    @JvmField val downstream: FlowCollector2,
    @JvmField val argument: Any?,
) : FlowCollector2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(obj: Any?): Any? {
        if (kind == 1) {
            (argument as suspend (Any?) -> Any?).invoke(obj)
        }
        return downstream.emit(obj)
    }
}

package app.flow

/**
 * Target of the forwarding suspend lambdas of this package (StringForwardContinuation,
 * FlagForwardContinuation, BooleanGateContinuation): a screen's state holder that takes state
 * reducers, and flag reducers for its toggles.
 */
interface EventSink {
    fun updateState(reducer: (Any?) -> Any?)

    fun updateFlags(reducer: (Any?) -> Any?)
}

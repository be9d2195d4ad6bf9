package app.common.flow

/**
 * The array factory kotlinx combine hands its combineInternal for a fixed number of flows
 * (nullArrayFactory): none, so the array of latest values is reused for each transform call.
 */
object FlowDispatcher : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = null
}

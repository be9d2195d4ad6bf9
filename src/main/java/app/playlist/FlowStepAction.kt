package app.playlist

import app.main.AppLogger

/**
 * A step run on each value of a use case's flow (`onEach`), in the collector's context. [kind] 11
 * (app.main.SwitchingCollector mode 4, after the timeline refresh of [holder]'s repository): the refreshed
 * timeline's size is logged under the holder's class name. [completion] is the lowered call site's
 * continuation, unused.
 */
class FlowStepAction(
    private val holder: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind == 11) {
            AppLogger.debug(holder?.javaClass?.simpleName ?: "FlowStepAction", "timeline refreshed: ${(value as? List<*>)?.size ?: 0} items")
        }
    }
}

package serialization.hash

import app.common.state.FilteredState

/** Section states of the details reducers: the message resource of a failed request. */
object HashCombiner {
    @JvmStatic
    fun resolveCode(state: FilteredState): Int = state.messageRes()
}

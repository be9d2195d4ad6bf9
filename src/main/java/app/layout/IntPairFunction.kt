package app.layout

import kotlin.jvm.internal.Lambda

/**
 * Saves a [ListScrollState] as the list of its index and offset values.
 */
class IntPairFunction(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(
        scope: Any?,
        state: Any?
    ): Any? {
        val scrollState = state as ListScrollState
        // The index comes first and the offset second. Whatever reads this list back depends on
        // that order.
        return listOf(
            scrollState.scrollPosition.index.intValue(),
            scrollState.scrollPosition.offset.intValue()
        )
    }

    companion object {
        @JvmField
        val INSTANCE = IntPairFunction(2)
    }
}

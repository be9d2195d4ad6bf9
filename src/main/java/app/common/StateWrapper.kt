/*
 * Pairs a state value with whether its update was silent.
 */
package app.common

data class StateWrapper(
    val state: Any?,
    val silentUpdate: Boolean,
)

/*
 * Stores each key/value pair in the shared map, replacing any earlier value for that key.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState

class MatchedWordOffsetUpdater(
    private val matchedWordOffsetMap: MutableState<MutableMap<Float, Float>>
) : Function2<Float, Float, Unit> {
    override fun invoke(key: Float, value: Float) {
        // The map is mutated in place and the state's value is never reassigned.
        matchedWordOffsetMap.value[key] = value
    }
}

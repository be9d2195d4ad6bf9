/*
 * Runs the suspend action with the value only when the value is non-null. The action's result is
 * discarded.
 */
package app.feature

import app.playback2.PlayerStateCollector2

internal suspend fun InvokeIfNonNull(value: Any?, action: suspend (Any?) -> Any?) {
    if (value != null) action(value)
}

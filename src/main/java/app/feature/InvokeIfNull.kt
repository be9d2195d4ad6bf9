/*
 * Runs the suspend action only when the value is null. The action's result is discarded.
 */
package app.feature

import app.playback2.SeekStateCollector

internal suspend fun InvokeIfNull(value: Any?, action: suspend () -> Any?) {
    if (value == null) action()
}

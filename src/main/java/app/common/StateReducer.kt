/*
 * Kind 0 replaces the state with value; any other kind casts the state to FullPlayerUIState and
 * copies it with value as the playable Episode.
 */
package app.common

import app.home.model2.Episode
import app.playback2.FullPlayerUIState
import h7.ContentSettings

class StateReducer(private val value: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> {
                value
            }

            else -> {
                val s = state as FullPlayerUIState
                s.copy(
                    removeMusicAction = ContentSettings,
                    playableMedia = value as Episode
                )
            }
        }
    }
}

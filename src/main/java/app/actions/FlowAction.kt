package app.actions

import app.home.bundle.MusicSetting
import app.player3.ContentState
import kotlin.coroutines.Continuation

/**
 * A map step of the player's setting flows: a stored value is passed on, a missing one becomes the default of its
 * kind (13 skip silence: ContentState.DISABLED, 11 music removal: MusicSetting.Disabled).
 */
class FlowAction(@JvmField val kind: Int, @JvmField val completion: Continuation<*>?) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? = when (kind) {
        13 -> value as ContentState? ?: ContentState.DISABLED
        11 -> value as MusicSetting? ?: MusicSetting.Disabled
        else -> value
    }
}

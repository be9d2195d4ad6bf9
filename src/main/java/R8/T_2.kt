package R8

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * R8-merged click callbacks:
 * 1 = an option chip: calls its click callback with the option;
 * 3 = the player control icon: a haptic tick, then the controller's action;
 * 4 = the play chip: a haptic tick, then the toggle-play action;
 * 10, 11 = a section header, 14 = an item: call the captured callback with the ui model.
 */
class T_2(
    @JvmField val which: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (which) {
            1 -> call(second, first)
            3, 4 -> {
                (second as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                call(first, null)
            }
            else -> call(first, second)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun call(callback: Any?, argument: Any?) {
        when (callback) {
            is Function1<*, *> -> (callback as Function1<Any?, Any?>).invoke(argument)
            is Function0<*> -> callback.invoke()
            else -> error("R8.T_2($which): ${callback?.javaClass?.name} is not a callback")
        }
    }
}

package Bb

import androidx.compose.runtime.MutableState

/**
 * R8-merged item action callbacks:
 * - (onActionClicked, uiModel, contextAction): the item's context action button calls back with the ui model;
 * - (onActionClicked, uiModel, menuState): the download button opens the item's action menu;
 * - (onOptionClick, header, option, 8): a header option chip calls back with its option.
 * Usable as a click (no argument) or as a one-argument callback (the argument replaces the captured one).
 */
class u_2(
    @JvmField val callback: Function1<*, *>?,
    @JvmField val uiModel: Any?,
    @JvmField val extra: Any?,
    @JvmField val which: Int,
) : Function0<Unit>, Function1<Any?, Unit> {
    constructor(callback: Function1<*, *>?, uiModel: Any?, extra: Any?) :
        this(callback, uiModel, extra, if (extra is MutableState<*>) 1 else 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (which) {
            1 -> (extra as MutableState<Any?>).value = true
            8 -> (callback as Function1<Any?, Any?>?)?.invoke(extra)
            else -> (callback as Function1<Any?, Any?>?)?.invoke(uiModel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (callback as Function1<Any?, Any?>?)?.invoke(p1)
    }
}

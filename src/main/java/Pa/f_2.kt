package Pa

import androidx.compose.runtime.MutableState

/** R8-merged text-field change (0 = the feedback text field): keeps the new text in the field's state, then reports it. */
class f_2(
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val textState: MutableState<*>,
    @JvmField val which: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (textState as MutableState<Any?>).value = p1
        (onValueChange as Function1<Any?, Any?>).invoke(p1)
    }
}

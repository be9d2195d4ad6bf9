package N8

import androidx.compose.runtime.MutableState

/** R8-merged dismiss callback (7 = the account settings' confirm dialog): closes the dialog its state shows. */
class e_2(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}

/*
 * A composable lambda that calls the same toggle composable LanguageToggleContent uses, passing
 * its captured text, flags, modifier and callbacks.
 */
package authentication.dialog

import V.p_2
import h0.n_2

internal class TextFieldContent(
    private val text: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val modifier: h0.q_2?,
    private val onClick: () -> Unit,
    private val onDone: () -> Unit,
    changedFlags: Int,
) : Function2<p_2, Int, Unit> {

    override fun invoke(composer: p_2, m: Int) {
        // The incoming m is not used; the changed flags passed on are always V.d_2.V(1).
        androidx.core.widget.d_2.c(
            text,
            enabled,
            readOnly,
            modifier,
            onClick,
            onDone,
            composer,
            V.d_2.V(1),
        )
    }
}

/*
 * Forwards a stored number, text and visibility flag to one of two composables. The constructor's
 * argument order fixes which one: number before text sets kind 1, which calls j.d, and text before
 * number sets kind 0, which calls ComposeUiUtils.showAnimatedVisibility. Neither constructor nor
 * invoke uses its changed argument.
 */
package app.ui.list

import V.p_2
import androidx.core.widget.j
import app.podcast.ui.ComposeUiUtils
import kotlin.jvm.functions.Function2

class ToastLauncher private constructor(
    val kind: Int,
    val number: Int,
    val text: String,
    val visible: Boolean,
) : Function2<p_2, Int, Unit> {

    constructor(number: Int, text: String, visible: Boolean, changed: Int) : this(1, number, text, visible)

    constructor(text: String, number: Int, visible: Boolean, changed: Int) : this(0, number, text, visible)

    override fun invoke(composer: p_2, changed: Int) {
        when (this.kind) {
            0 -> {
                val flags = V.d_2.V(385)
                ComposeUiUtils.showAnimatedVisibility(number, flags, composer, text, visible)
            }

            else -> {
                val flags = V.d_2.V(1)
                j.d(number, flags, composer, text, visible)
            }
        }
    }
}

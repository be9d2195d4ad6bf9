@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Captures the arguments of one showRequestDialog call and replays them with the Composer given to
 * invoke, in the same shape as the other argument-holding classes here.
 */
class RequestDialogInvoker(
    private val request: DialogRequest,
    private val onDismissRequest: () -> Unit,
    private val animated: Boolean,
    private val expanded: Boolean,
    private val properties: f1.o,
    private val dimAmount: Float,
    private val content: d0.a_2,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        _this: Composer,
        changed: Int
    ) {
        // changedFlags gets its lowest bit forced on, while defaultFlags is forwarded untouched.
        showRequestDialog(
            request,
            onDismissRequest,
            animated,
            expanded,
            properties,
            dimAmount,
            content,
            _this,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}

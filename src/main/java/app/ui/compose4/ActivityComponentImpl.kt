/*
 * Stores the full argument list of one b_2.b call and replays it with the Composer passed to
 * invoke; compared with ActionLambda there is no selected flag, and borderColor comes before
 * textStyle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class ActivityComponentImpl(
    private val onClick: () -> Unit,
    private val label: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val containerColor: Long,
    private val contentColor: Long,
    private val borderColor: Long,
    private val textStyle: TextStyle,
    private val contentPadding: A.p0_2,
    private val disabledContainerColor: Long,
    private val iconRes: Int,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        _this: Composer,
        changed: Int
    ) {
        // Arguments are positional and the four colours are all Long, so swapping two would still
        // compile but pass the wrong colour; the first flag word has its lowest bit forced on, as
        // in ActionLambda.
        androidx.appcompat.app.b_2.b(
            onClick,
            label,
            modifier,
            enabled,
            containerColor,
            contentColor,
            borderColor,
            textStyle,
            contentPadding,
            disabledContainerColor,
            iconRes,
            _this,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags,
        )
    }
}

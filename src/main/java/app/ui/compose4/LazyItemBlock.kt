@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Captures the arguments of one b_2.e call and replays them with the Composer passed to invoke; it
 * carries one changed-flag word, unlike ActionLambda and ActivityComponentImpl, which carry two.
 */
class LazyItemBlock(
    private val onClick: () -> Unit,
    private val label: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val textStyle: TextStyle,
    private val containerColor: Long,
    private val contentColor: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        _this: Composer,
        changed: Int
    ) {
        // As in the other replaying classes, the lowest bit of changedFlags is set before
        // updateChangedFlags, so the replayed call is forced rather than skipped.
        androidx.appcompat.app.b_2.e(
            onClick,
            label,
            modifier,
            enabled,
            textStyle,
            containerColor,
            contentColor,
            _this,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}

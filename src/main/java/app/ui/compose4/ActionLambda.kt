/*
 * Holds every argument of one b_2.f call and replays that call with the Composer passed to invoke,
 * in the (Composer, Int) -> Unit shape Compose uses for composable blocks; nothing is computed
 * here, and the stored values go out in their original order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class ActionLambda(
    private val onClick: () -> Unit,
    private val label: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val containerColor: Long,
    private val contentColor: Long,
    private val textStyle: TextStyle,
    private val contentPadding: A.p0_2,
    private val borderColor: Long,
    private val disabledContainerColor: Long,
    private val iconRes: Int,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        _this: Composer,
        changed: Int
    ) {
        // Under Compose's changed-flag convention, setting the lowest bit of the first flag word
        // forces the replayed call to run instead of skipping; the second word and defaultFlags
        // pass through as stored.
        androidx.appcompat.app.b_2.f(
            onClick,
            label,
            modifier,
            enabled,
            selected,
            containerColor,
            contentColor,
            textStyle,
            contentPadding,
            borderColor,
            disabledContainerColor,
            iconRes,
            _this,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}

/*
 * Wraps a fixed set of option-row arguments in a composable function that, each time it is
 * invoked, forwards them with the current composer to ComposeUiUtils.showOptionRow.
 */
package app.ui.list

import V.p_2
import app.podcast.ui.ComposeUiUtils
import app.lambda.showOptionRow
import h0.q_2
import kotlin.jvm.functions.Function2

class TitledContentLambda(
    val icon: String?,
    val title: String,
    val label: Long,
    val count: Int,
    val contentColor: Int?,
    val modifier: q_2,
    changed: Int,
) : Function2<p_2, Int, Unit> {

    override fun invoke(composer: p_2, changed: Int) {
        val flags = V.d_2.V(1)
        // The incoming changed value is not used; the flags always come from V.d_2.V(1).
        ComposeUiUtils.showOptionRow(
            icon,
            title,
            label,
            count,
            contentColor,
            modifier,
            composer,
            flags,
        )
    }
}

/*
 * Captures the parameters of an action row and, when invoked during composition, passes all twelve
 * of them in their declared order to a_2.c. It keeps no state of its own, so each call forwards
 * the same captured values.
 */
package app.episode

import androidx.appcompat.app.a_2
import androidx.compose.runtime.Composable
import app.home.model.MinimalUserUiModel

internal class ActionRowContent(
    private val host: MinimalUserUiModel,
    private val modifier: V0.x_2,
    private val size: Float,
    private val onClick: (Any?) -> Unit,
    private val onSendAction: () -> Unit,
    private val enabled: Boolean,
    private val items: List<Any?>,
    private val trailing: (Any?) -> Unit,
    private val selected: Boolean,
    private val label: String,
    private val visible: Boolean,
    private val leading: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        a_2.c(
            host,
            modifier,
            size,
            onClick,
            onSendAction,
            enabled,
            items,
            trailing,
            selected,
            label,
            visible,
            leading,
        )
    }
}

package appbar

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.widget.LoweredUi

/** The action buttons of a details screen's app bar. */
object AppbarActions {
    /**
     * A labelled toggle button (subscribe / subscribed): filled while [active] is false, outlined once active;
     * a click calls [onClick]. [modifier] null = Modifier; the other optional styling arguments take defaults.
     */
    @JvmStatic
    fun actionButton(
        onClick: () -> Any?, labelRes: Int, active: Boolean, modifier: Modifier?, color: Long, shape: Any?, style: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = LoweredUi.run(composer) {
        val label = stringResource(labelRes)
        if (active) {
            OutlinedButton(onClick = { onClick() }, modifier = modifier ?: Modifier) { Text(label) }
        } else {
            Button(onClick = { onClick() }, modifier = modifier ?: Modifier) { Text(label) }
        }
    }
}

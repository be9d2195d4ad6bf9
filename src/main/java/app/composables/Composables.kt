package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.info.InfoHeader
import app.info.InfoItem

/** The screens' shared small composables and their icons. */
object Composables {
    /** The plus icon of subscribe and add actions. */
    @JvmStatic
    fun addIcon(): ImageVector = Icons.Filled.Add

    /** An info sheet's heading (lowered): the title, with the subtitle below it when set. */
    @JvmStatic
    fun infoHeader(header: InfoHeader, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        lowered(composer) {
            Column(modifier) {
                Text(header.title, style = MaterialTheme.typography.titleMedium)
                header.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }

    /** One row of an info sheet (lowered): the label, and the value at the end. */
    @JvmStatic
    fun infoRow(item: InfoItem, composer: Composer, changed: Int) =
        lowered(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(item.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                Text(item.value, style = MaterialTheme.typography.bodyMedium)
            }
        }

    /** The confirmation dialog of the detail screens (see app.widgets.Widgets.confirmDialog). */
    @JvmStatic
    fun confirmDialog(onDismiss: Function0<*>, onConfirm: Function0<*>, state: app.ui.compose4.DialogState?, composer: Composer, changed: Int) =
        app.widgets.Widgets.confirmDialog(onDismiss, onConfirm, state, composer, changed)

    private fun lowered(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

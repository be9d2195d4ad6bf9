/*
 * Draws an in-app toast by building a composable body and invoking it with the given composer: a
 * Surface coloured by the message's level holds a row with an optional icon and the message text.
 */
package app.banner

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.LogLevel
import app.common.ToastMessage

/**
 * An in-app toast (lowered): the message's text after its icon, if any, on a surface coloured by its
 * level (errors in the error container colours).
 */
@Suppress("UNUSED_PARAMETER")
fun ToastMessageView(message: ToastMessage, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val colors = MaterialTheme.colorScheme
        val (container, content) = when (message.level) {
            // The when has no else branch, so each LogLevel value is matched here; Error, Alert
            // and Info each pick a container colour with its matching content colour.
            LogLevel.Error -> colors.errorContainer to colors.onErrorContainer
            LogLevel.Alert -> colors.tertiaryContainer to colors.onTertiaryContainer
            LogLevel.Info -> colors.inverseSurface to colors.inverseOnSurface
        }
        Surface(color = container, contentColor = content, shape = MaterialTheme.shapes.medium) {
            Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // With no icon, neither the icon nor the 8 dp spacer is drawn, so the text starts
                // right at the 16 dp padding.
                message.icon?.let {
                    Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(stringResource(message.messageRes), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
    // The body runs with 0 as its changed flags; the caller's changed value is not passed on.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

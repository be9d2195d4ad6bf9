package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A form's error banner: [message] in the theme's error colour, full width, centred. */
@Composable
fun ErrorMessage(message: String) {
    Text(
        text = message,
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        color = MaterialTheme.colorScheme.error,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The error banner for a message resource (the form's ToastMessage). */
@Composable
fun ErrorMessage(message: app.common.ToastMessage) {
    ErrorMessage(androidx.compose.ui.res.stringResource(message.messageRes))
}

package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.helpers.A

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

/** A message resource (the form's ToastMessage) shown as a toast, as the first commit's lowered screens show a ToastMessage (`S_2.A`). */
@Composable
fun ErrorMessage(message: app.common.ToastMessage) {
    app.feature.S_2.A(message, androidx.compose.runtime.currentComposer, 0)
}

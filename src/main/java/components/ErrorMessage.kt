package components

import androidx.compose.runtime.Composable
import app.ui.helpers.A

/** A message resource (the form's ToastMessage) shown as a toast, as the first commit's lowered screens show a ToastMessage (`S_2.A`). */
@Composable
fun ErrorMessage(message: app.common.ToastMessage) {
    app.feature.S_2.A(message, androidx.compose.runtime.currentComposer, 0)
}

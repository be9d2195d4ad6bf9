@file:JvmName("RequestDialogComposable")
package app.ui.compose4

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A screen's request dialog (the composable form HomeFragment calls; showRequestDialog is the lowered one): while
 * [request] asks for it (not hidden or idle; ErrorState is the shown request), a dialog at most min(90% of the
 * screen width, the width less 100dp) wide holding [content]; dismissing it calls [onDismissRequest].
 */
@Composable
fun RequestDialog(request: DialogState, onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    if (request is HiddenState || request is IdleState) return
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val maxWidth = minOf(screenWidth * 0.9f, screenWidth - 100.dp)
    Dialog(onDismissRequest, DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.widthIn(max = maxWidth), shape = RoundedCornerShape(16.dp)) { content() }
    }
}

/*
 * Sets up the hosting dialog window, then draws the comment dialog body inside a shadowed box with
 * rounded top corners. The window's gravity, slide animation and dim are configured first. The
 * window provider, lifecycle owner, arguments, id, dismiss callback and text state are then passed
 * unchanged to CommentDialogBody under the app theme.
 */
package app.episode
import com.telberia.podcast.R

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.LifecycleOwner
import app.comments.CommentDialogArgs
import app.comments.ui.CommentDialogBody
import app.ui.modifier.modifyIf
import app.ui.theme.AppTheme

@Composable
fun CommentDialogContent(
    elevation: Dp,
    lifecycleOwner: LifecycleOwner,
    dialogArgs: CommentDialogArgs,
    dialogId: Int,
    onDismiss: () -> Unit,
    textState: MutableState<String?>,
) {
    // The cast throws ClassCastException unless this is composed in a dialog whose view parent
    // implements DialogWindowProvider.
    val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
    val window = dialogWindowProvider.window
    // These window settings run on every recomposition and set the same values each time.
    window.setGravity(80)
    window.attributes.windowAnimations = R.style.Animation_Slide_FromBottom
    window.setDimAmount(0.3f)

    // Used only as the radius of the two top corners.
    val dialogPadding = 16.dp
    Box(
        modifier = Modifier
            .modifyIf(true) { shadow(elevation) }
            .clip(RoundedCornerShape(topStart = dialogPadding, topEnd = dialogPadding))
    ) {
        AppTheme(null) {
            CommentDialogBody(
                dialogWindowProvider,
                lifecycleOwner,
                dialogArgs,
                dialogId,
                onDismiss,
                textState,
            )
        }
    }
}

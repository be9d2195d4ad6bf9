/*
 * Passes all thirteen arguments, in the same order, straight to DownloadStatusCard, adding no
 * layout, state or logic of its own.
 */
package app.ui.compose4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.download2.DownloadState
import app.ui.components.DownloadStatusCard

@Composable
fun DownloadStatusScreen2(
    downloadStatus: DownloadState,
    expanded: Boolean,
    modifier: Modifier,
    backgroundColor: Color,
    elevation: Dp,
    cornerRadius: Dp,
    paddingHorizontal: Dp,
    maxLines: Int,
    textColor: Color,
    borderColor: Color,
    iconTint: Color,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Arguments are positional, so changing the parameter order here or in DownloadStatusCard can
    // silently swap same-typed values such as the colors or the Dp sizes.
    DownloadStatusCard(
        downloadStatus,
        expanded,
        modifier,
        backgroundColor,
        elevation,
        cornerRadius,
        paddingHorizontal,
        maxLines,
        textColor,
        borderColor,
        iconTint,
        onRetry,
        onDismiss,
    )
}

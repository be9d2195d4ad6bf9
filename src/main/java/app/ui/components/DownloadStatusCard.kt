/*
 * Draws a one-row card that shows where a download stands. The leading indicator and the label
 * both depend on the DownloadState subtype, and retry and dismiss buttons appear only in some
 * cases. The caller supplies every colour, size and both callbacks. The card keeps no state of its
 * own, so any change to downloadStatus or expanded simply recomposes it with the new look.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.download2.DownloadState
import app.download2.Failed
import app.download2.Finished
import app.download2.Pending
import app.download2.Progress
import com.telberia.podcast.R

/**
 * The download status card: an icon for the [downloadStatus] (done, progress ring, failed, download), its label
 * (up to [maxLines] lines), a retry button once the download failed and, while [expanded], a dismiss button.
 */
@Composable
fun DownloadStatusCard(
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
    // The card always fills its width, even if the caller's modifier asks for less, and its border
    // is a fixed 1 dp line in borderColor.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = backgroundColor, contentColor = textColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = BorderStroke(1.dp, borderColor),
    ) {
        // Only the horizontal padding comes from the caller; the vertical padding is fixed at 8
        // dp, and the icon, label and buttons sit 8 dp apart.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = paddingHorizontal, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Progress draws a determinate ring filled to its fraction, and Pending draws an
            // indeterminate spinner. Finished shows the done icon. Any other state, Failed
            // included, falls to the plain download icon.
            when (downloadStatus) {
                is Finished -> Icon(Icons.Filled.DownloadDone, contentDescription = null, tint = iconTint)
                is Progress -> CircularProgressIndicator(progress = { downloadStatus.progress }, color = iconTint)
                is Pending -> CircularProgressIndicator(color = iconTint)
                else -> Icon(Icons.Filled.Download, contentDescription = null, tint = iconTint)
            }
            // weight(1f) gives the label whatever width the icon and buttons leave, so the buttons
            // stay on screen and a long label is cut with an ellipsis after maxLines lines.
            Text(
                text = statusLabel(downloadStatus),
                modifier = Modifier.weight(1f),
                color = textColor,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
            )
            // The retry button depends only on the Failed state, not on expanded, so an expanded
            // failed card shows both retry and dismiss.
            if (downloadStatus is Failed) {
                IconButton(onClick = onRetry) {
                    Icon(Icons.Filled.Refresh, contentDescription = null, tint = iconTint)
                }
            }
            // The dismiss button exists only while expanded, so a collapsed card offers no way to
            // close it.
            if (expanded) {
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = iconTint)
                }
            }
        }
    }
}

/**
 * For Progress the percentage is the fraction times 100 cut toward zero: 0.456 becomes 45.6, then
 * 45, and reads as the downloading text plus " 45%". Any state not matched here falls back to the
 * plain download text.
 */
@Composable
private fun statusLabel(state: DownloadState): String = when (state) {
    is Finished -> stringResource(R.string.downloaded)
    is Progress -> stringResource(R.string.downloading) + " ${(state.progress * 100).toInt()}%"
    is Pending -> stringResource(R.string.downloading)
    is Failed -> stringResource(R.string.downloads_error)
    else -> stringResource(R.string.download)
}

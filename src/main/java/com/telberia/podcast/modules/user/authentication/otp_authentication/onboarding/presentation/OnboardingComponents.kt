/*
 * Two Compose building blocks of the onboarding screens, both styled only through the
 * AppTypography, AppColors and AppShape holders. One is a confirm dialog built on the Material3
 * AlertDialog. The other is a tappable import-source card laid out as a row of an icon and a
 * column of text.
 */
package com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The app's confirm dialog: [title], the [content], a confirm button and, with [showCancel], a
 * cancel button. Cancel and [onDismissRequest] (outside taps, back) fall back to [onDismiss].
 */
@Composable
fun CustomDialog(
    title: String,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
    showCancel: Boolean,
    cancelButtonText: String?,
    confirmButtonText: String,
    onConfirm: () -> Unit,
    onDismissRequest: (() -> Unit)? = null,
) {
    // Confirm does not close the dialog by itself: the dialog stays shown for as long as the
    // caller keeps composing it, whichever button is pressed.
    AlertDialog(
        onDismissRequest = onDismissRequest ?: onDismiss,
        title = { Text(title, style = AppTypography.titleStyle(), color = AppColors.fieldTitleText()) },
        text = content,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // The confirm label takes the palette's secondary colour, while the cancel label
                // takes the theme's muted secondaryText, so the two buttons differ only by colour.
                Text(confirmButtonText, style = AppTypography.primaryButtonStyle(), color = AppColors.secondaryColor())
            }
        },
        dismissButton = if (showCancel) {
            {
                // With showCancel false, the dismissButton slot is null and no cancel button is
                // drawn, so cancelButtonText is only read when showCancel is true.
                TextButton(onClick = onDismiss) {
                    // A null cancelButtonText is shown as an empty label through orEmpty.
                    Text(cancelButtonText.orEmpty(), style = AppTypography.primaryButtonStyle(), color = AppColors.secondaryText())
                }
            }
        } else null,
    )
}

/** An import source of the onboarding: its icon, name and a line about it; the whole card is tappable. */
@Composable
fun ImportCard(
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Clip comes before background and clickable, so both the fill
    // and the ripple keep the rounded card corners. Padding comes last, so the 16 dp inset lies
    // inside the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(AppShape.Card)
            .background(AppColors.cardBackground())
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative; the title text beside it names
        // the source.
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(40.dp))
        Spacer(modifier = Modifier.width(12.dp))
        // spacedBy(4) adds a 4 dp gap on each side of the 2 dp spacer below, so the title and
        // subtitle end up 10 dp apart.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = AppTypography.titleStyle(), color = AppColors.fieldTitleText())
            Spacer(modifier = Modifier.height(2.dp))
            Text(subtitle, style = AppTypography.bodySmallStyle(), color = AppColors.secondaryText())
        }
    }
}

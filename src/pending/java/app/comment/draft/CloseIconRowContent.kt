/*
 * Draws a full-width bar with a close icon at the start and, pushed to the end by a weighted
 * spacer, a second icon followed by a call to f that receives the submit callback. The class is
 * itself a composable function value, so its constructor fields are its only inputs, and invoke
 * reads them again on each composition. Two flags work independently: selected picks the color
 * handed to f, while highlighted picks the second icon's tint and decides whether that icon reacts
 * to taps.
 */
package app.comment.draft

import androidx.appcompat.app.f
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions2.SaveDraftDialogAction
import modifiers.thenIf
import theme.accentColor
import theme.buttonLabel
import theme.mutedColor

internal class CloseIconRowContent(
    val selected: Boolean,
    val highlighted: Boolean,
    val onClick: SaveDraftDialogAction,
    val onClose: () -> Unit,
    val onSubmit: () -> Unit,
    val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A selected row gets the theme's primary color and any other row gets the muted
            // color, so the value passed on to f follows selected alone.
            val buttonColor = if (selected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.mutedColor()
            }
            val iconTint = if (highlighted) {
                MaterialTheme.colorScheme.accentColor()
            } else {
                MaterialTheme.colorScheme.mutedColor()
            }
            // The close icon ignores both flags: it is always clickable with onClick and always
            // tinted onPrimary.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onClick),
                tint = MaterialTheme.colorScheme.onPrimary
            )
            // Weight 1 takes all spare width, so everything after this spacer sits against the
            // row's end.
            Spacer(Modifier.weight(1f))
            // Only clickable while highlighted
            Icon(
                painter = painterResource(2131231270),
                contentDescription = null,
                modifier = Modifier.thenIf(highlighted) { clickable(onClick = onClose) },
                tint = iconTint
            )
            Spacer(Modifier.width(20.dp))
            // Receives onSubmit, a string resource label, a fixed 61 by 31 dp size, enabled and
            // selected, onPrimary with buttonColor, the theme's buttonLabel style and 16 by 4 dp
            // padding.
            f(
                onSubmit,
                stringResource(2131952256),
                Modifier.size(61.dp, 31.dp),
                enabled,
                selected,
                MaterialTheme.colorScheme.onPrimary,
                buttonColor,
                MaterialTheme.typography.buttonLabel(),
                PaddingValues(horizontal = 16.dp, vertical = 4.dp)
            )
        }
    }

}

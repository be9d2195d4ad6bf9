/*
 * Draws a full-width top bar row with a clickable icon and one trailing control, both pushed to
 * the end by a weighted spacer. When showBackButton is true the trailing control is a b_2.c call
 * given onBackClick. Otherwise it is a follow button whose label comes from the follow flags and
 * whose click gives haptic feedback before calling onFollowClick.
 */
package app.details.compose

import androidx.appcompat.app.b_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.logging.logger
import app.ui.buttons.FollowButton
import app.ui.theme.iconTint

class ProfileTopAppBar(
    val onBackClick: () -> Unit,
    val showBackButton: Boolean,
    val onSettingsClick: () -> Unit,
    val isFollowing: Boolean,
    val isRequested: Boolean,
    val onFollowClick: () -> Unit
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Read here in composable scope because the click lambda below runs outside composition
        // and cannot read the CompositionLocal itself.
        val hapticFeedback = LocalHapticFeedback.current
        Row(
            modifier = Modifier.padding(top = 8.dp, end = 16.dp).fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Pushes the icon and the action button to the end of the bar
            Spacer(Modifier.weight(1f))
            // The icon has no content description and calls onSettingsClick when tapped.
            Icon(
                painterResource(2131231424),
                null,
                Modifier.padding(end = 10.dp).clickable(onClick = onSettingsClick),
                MaterialTheme.colorScheme.iconTint
            )
            if (showBackButton) {
                b_2.c(null, onBackClick, 0L, 0L, 0L, null)
            } else {
                logger().debug("", "isFollowing " + isFollowing + ", isRequested: " + isRequested)
                // isFollowing takes precedence over isRequested, so both true still picks the
                // first label resource. The third is used only when both are false.
                FollowButton(
                    null,
                    {
                        // The long-press haptic fires before onFollowClick runs.
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onFollowClick()
                    },
                    if (isFollowing) 2131951676 else if (isRequested) 2131951693 else 2131951672,
                    isFollowing
                )
            }
        }
    }
}

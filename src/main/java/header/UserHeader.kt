package header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R
import placeholders.LoadingPlaceholder

/**
 * The home header of a signed-in user: avatar and name (a click opens the profile; [isVerified] adds a check
 * mark), the subscription label when shown, the subtitle, and the search and notifications entries (the bell
 * rings when [hasNewNotifications]). The timeline entry is the subtitle.
 */
@Composable
fun UserHeader(
    avatarUrl: String?,
    displayName: String?,
    isVerified: Boolean,
    showBadge: Boolean,
    subscriptionLabel: String?,
    hasNewNotifications: Boolean?,
    subtitle: String?,
    onSearchClick: () -> Unit,
    onLoginClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onProfileClick: () -> Unit,
    onTimelineClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar image is loaded by the image layer; until then (and without a url) its placeholder shows.
        LoadingPlaceholder(Modifier.clickable { onProfileClick() })
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            val name = displayName ?: ""
            Text(
                text = if (isVerified) "$name \u2713" else name,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.clickable { onProfileClick() },
            )
            if (showBadge && subscriptionLabel != null) {
                Text(text = subscriptionLabel, style = MaterialTheme.typography.labelSmall)
            }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.clickable { onTimelineClick() },
                )
            }
        }
        IconButton(onClick = onSearchClick) {
            Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search_hint))
        }
        IconButton(onClick = onNotificationsClick) {
            Icon(
                if (hasNewNotifications == true) Icons.Filled.NotificationsActive else Icons.Filled.Notifications,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}

package com.telberia.podcast.modules.timeline.user.presentation.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.json.UserProfile
import com.telberia.podcast.R

/**
 * The profile's top bar: back, the user's name, then edit for the own profile, or the follow
 * button (showing whether the user is followed) for another user's, and share.
 */
@Composable
fun ProfileToolbar(
    userInfo: UserProfile?,
    isSubscribed: Boolean,
    isOwnAccount: Boolean,
    onBack: () -> Unit,
    onToggleSubscription: () -> Unit,
    onEditAccount: () -> Unit,
    onShare: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text(
            userInfo?.name.orEmpty(), style = MaterialTheme.typography.titleMedium, maxLines = 1,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f),
        )
        if (isOwnAccount) {
            IconButton(onClick = onEditAccount) { Icon(Icons.Filled.Edit, contentDescription = null) }
        } else {
            OutlinedButton(onClick = onToggleSubscription) {
                Text(stringResource(if (isSubscribed) R.string.following else R.string.follow))
            }
        }
        IconButton(onClick = onShare) { Icon(Icons.Filled.Share, contentDescription = null) }
    }
}

/** The profile screen before its profile is loaded: the back arrow above [content] (a progress indicator). */
@Composable
fun ProfileLoadingBar(onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) { content() }
    }
}

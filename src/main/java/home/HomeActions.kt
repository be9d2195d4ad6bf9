package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import announcement.DynamicAnnouncement
import app.device.readProfile
import app.events.UiEvent
import app.home.screen.AnnouncementButtonHandler
import app.ui.compose.primaryButton
import app.ui.compose.secondaryButton
import app.ui.compose4.IdleState
import app.home.model.TabsState
import app.home.screen.HomeFragmentActions
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.presentation.HomeFragment
import kotlinx.coroutines.flow.map

/**
 * The home header's actions (HomeFragment.updateHomeActions) for the user stored on the device: the profile, the
 * notifications (HomeFragmentActions kind 1), the change-name screen; with none stored, a guest's sign-in entry
 * (kind 3: the registration broadcast, which opens the sign-in prompt).
 */
@Composable
fun HomeActions(fragment: HomeFragment) {
    val preferences = fragment.guestViewModel.preferences
    val profile by remember(preferences) { preferences.dataStore.data.map { preferences.readProfile(it) } }.collectAsState(null)
    val user = profile
    fragment.updateHomeActions(
        user?.let { TabsState(it.name) }, 0, user?.isSubscribed == true, user?.imageUrl, user?.isFollowed,
        // The own profile, as MainActivity opens it for a notification about "me" (MainViewModel.navigateToMyProfile)
        { (fragment.requireActivity() as com.telberia.podcast.modules.app.MainActivity).mainViewModel.navigateToMyProfile() },
        { HomeFragmentActions(fragment, 1)() },
        { fragment.findNavController().navigate(R.id.changeNameFragment) },
        null,
        { HomeFragmentActions(fragment, 3)() },
        currentComposer, 0,
    )
}

/** The header row: the user's name (opens the profile), the change-name button and the notifications button. */
@Composable
fun HomeActionsRow(uiState: TabsState, onProfileClicked: () -> Unit, onNotificationsClicked: () -> Unit, onChangeNameClicked: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(uiState.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f).clickable(onClick = onProfileClicked))
        TextButton(onClick = onChangeNameClicked) { Text(stringResource(R.string.change_name)) }
        IconButton(onClick = onNotificationsClicked) { Icon(Icons.Filled.Notifications, contentDescription = null) }
    }
}

/**
 * The home popup announcement (HomeUiModel.onShowAds, set when PopupViewTracker fetched one): a dialog with its title,
 * description and buttons; each button goes through AnnouncementButtonHandler (tracks the click, opens its link, closes).
 */
@Composable
fun HomeAnnouncement(fragment: HomeFragment, event: UiEvent<*>?) {
    val dialog = remember { mutableStateOf<Any?>(IdleState.INSTANCE) }
    LaunchedEffect(event) {
        (event?.consume() as? DynamicAnnouncement)?.let {
            dialog.value = it
            fragment.viewModel().searchStore.markShown()
        }
    }
    val announcement = dialog.value as? DynamicAnnouncement ?: return
    // The first commit's card (UiHelpers.dynamicAnnouncementContent): the picture, the title, the description, the button and the second link.
    androidx.compose.ui.window.Dialog(onDismissRequest = { dialog.value = IdleState.INSTANCE }) {
        com.bumptech.glide.UiHelpers.dynamicAnnouncementContent(Modifier, announcement,
            { _: Any? -> AnnouncementButtonHandler(fragment, announcement, dialog, 0)(announcement.primaryButton) },
            { _: Any? -> AnnouncementButtonHandler(fragment, announcement, dialog, 1)(announcement.secondaryButton) }, currentComposer, 0)
    }
}

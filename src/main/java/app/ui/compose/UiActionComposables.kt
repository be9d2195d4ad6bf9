package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.audiosettings.AudioSettingUIModel
import app.home.model.CategorisedEpisodesSectionUIModel
import app.home.model.PlaylistUIModel
import app.home.model.PlaylistsSectionUIModel
import app.home.model.PodcastItemUIModel
import app.interests.ui2.InterestItemUIModel
import app.interests.ui2.InterestsScreenUIModel
import app.json.UserProfile
import app.player3.ContentState
import app.prirara.RemoveMusicProgressUIState
import app.prirara.RemoveMusicProgressViewModel
import app.timeline2.CommentInteractionsUIState
import app.timeline2.CommentInteractionsViewModel
import app.ui4.PodcastComposables
import app.ui4.UiUtils
import coil.compose.AsyncImage

// Composables the merged UI dispatcher (UiActionDispatcher) calls, lowered: each takes the
// composer and the changed flags last and runs its body on that composer.

/** The second action a podcast row or the username screen is given (a more-options or done action). */
typealias PlaylistDetailsHolder = Function0<*>

/** The selection callback of a picker screen (called with the tapped item). */
typealias SelectionState = Function1<*, *>

/** Runs [body] as the lowered composable call on [composer]. */
private fun lowered(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The title a list item shows, for the home models a section can hold. */
private fun itemTitle(item: Any?): String = when (item) {
    is PodcastItemUIModel -> item.title
    is PlaylistUIModel -> item.title
    is app.podcast.ui2.EpisodeUIModel -> item.title
    is InterestItemUIModel -> item.title
    else -> item?.toString().orEmpty()
}

/** The artwork a list item shows, when it has one. */
private fun itemImage(item: Any?): String? = when (item) {
    is PodcastItemUIModel -> item.imgURL
    is PlaylistUIModel -> item.imgURL
    is app.podcast.ui2.EpisodeUIModel -> item.posterUrl
    is InterestItemUIModel -> item.iconUrl
    else -> null
}

/** A section header: the title and description; a tap calls [onClick]. */
@Composable
private fun SectionHeader(title: String, description: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (description.isNotBlank()) {
            Text(description, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A row of item covers with their titles; a cover's tap calls [onItemClicked] with the item. */
@Composable
private fun CoverRow(items: List<*>, onItemClicked: (Any?) -> Any?) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(items) { item ->
            Column(Modifier.width(120.dp).clickable { onItemClicked(item) }) {
                AsyncImage(
                    model = itemImage(item), contentDescription = itemTitle(item), contentScale = ContentScale.Crop,
                    modifier = Modifier.size(120.dp).clip(RoundedCornerShape(8.dp)),
                )
                Text(
                    itemTitle(item), style = MaterialTheme.typography.bodySmall, maxLines = 2,
                    overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp),
                )
            }
        }
    }
}

/** A podcast row: cover, title and a more-options action ([onMore]); a tap opens the podcast. */
fun PodcastComposables.Companion.PodcastItem(
    uiModel: PodcastItemUIModel, onMore: PlaylistDetailsHolder, onPodcastClicked: Function1<*, *>,
    onSelect: app.playback2.ActionReference, composer: Composer, changed: Int,
) {
    val clicked = onPodcastClicked as (Any?) -> Any?
    lowered(composer) {
        Row(
            Modifier.fillMaxWidth().clickable { clicked(uiModel.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(
                model = uiModel.imgURL, contentDescription = uiModel.title, contentScale = ContentScale.Crop,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
            )
            Text(
                uiModel.title, Modifier.weight(1f).padding(horizontal = 12.dp), maxLines = 2,
                overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium,
            )
            Checkbox(checked = uiModel.isSelected, onCheckedChange = { onSelect.invoke(uiModel.id) })
            TextButton(onClick = { onMore.invoke() }) { Text("⋮") }
        }
    }
}

/** A playlists section: the header ([onHeaderClicked] with the section), then the playlist covers. */
fun UiUtils.Companion.PlaylistsSection(
    uiModel: PlaylistsSectionUIModel, onHeaderClicked: Function1<*, *>, onItemClicked: Function1<*, *>,
    modifier: Modifier, composer: Composer, changed: Int,
) {
    val header = onHeaderClicked as (Any?) -> Any?
    val itemClicked = onItemClicked as (Any?) -> Any?
    lowered(composer) {
        Column(modifier.fillMaxWidth()) {
            SectionHeader(uiModel.title, uiModel.description) { header(uiModel) }
            CoverRow(uiModel.playlists, itemClicked)
        }
    }
}

/** Home section screens of the merged dispatcher. */
object HomeSectionScreens {
    /**
     * A categorised-episodes section: the header ([primaryAction] with the section, [trailingAction]
     * from its "more" button), then the episodes; an episode's tap calls [onItemClicked] with it.
     */
    @JvmStatic
    fun CategorisedEpisodesSection(
        uiModel: CategorisedEpisodesSectionUIModel, primaryAction: Function1<*, *>, onItemClicked: Function1<*, *>,
        trailingAction: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        val primary = primaryAction as (Any?) -> Any?
        val itemClicked = onItemClicked as (Any?) -> Any?
        val trailing = trailingAction as (Any?) -> Any?
        lowered(composer) {
            Column(Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) { SectionHeader(uiModel.title, uiModel.description) { primary(uiModel) } }
                    TextButton(onClick = { trailing(uiModel) }) { Text("›") }
                }
                CoverRow(uiModel.categorisedEpisodes, itemClicked)
            }
        }
    }

    /**
     * The interests picker: the interests as checkable rows ([onSelect] with the tapped interest),
     * a skip action and a confirm button ([onConfirm] with the selected ids), enabled as the model says.
     */
    @JvmStatic
    fun InterestsScreen(
        uiModel: InterestsScreenUIModel, onSelect: Function1<*, *>, onSkipClicked: Function0<*>,
        onConfirm: app.home.screen.ReceiverCallback, composer: Composer, changed: Int,
    ) {
        val select = onSelect as (Any?) -> Any?
        lowered(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = { onSkipClicked.invoke() }) { Text(stringResource(com.telberia.podcast.R.string.interests_skip)) }
                }
                if (uiModel.showLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
                uiModel.errorMsg?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
                LazyColumn(Modifier.weight(1f)) {
                    items(uiModel.interests) { interest ->
                        Row(
                            Modifier.fillMaxWidth().clickable { select(interest) }.padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(checked = interest.isSelected, onCheckedChange = { select(interest) })
                            Text(interest.title, Modifier.padding(start = 8.dp))
                        }
                    }
                }
                Button(
                    onClick = { onConfirm.invoke(uiModel.interests.filter { it.isSelected }.map { it.id }) },
                    enabled = uiModel.isConfirmButtonEnabled,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(com.telberia.podcast.R.string.interests_confirm)) }
            }
        }
    }
}

/** Settings rows of the merged dispatcher. */
object AudioSettingComposables {
    /**
     * A settings row: the settings entry ([action]) with its notification ([onNotifications]), audio
     * ([onAudioSettingClicked]) and log-out ([onLogOut]) shortcuts.
     */
    @JvmStatic
    fun SettingsItem(
        action: app.settings.ui.SettingsClickAction, onNotifications: app.bookauthor.ClickActionHandler,
        onAudioSettingClicked: Function0<*>, onLogOut: app.bookauthor.ClickActionHandler, composer: Composer, changed: Int,
    ) {
        lowered(composer) {
            Row(
                Modifier.fillMaxWidth().clickable { action.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Filled.Settings, contentDescription = null)
                Text(stringResource(com.telberia.podcast.R.string.settings_title), Modifier.weight(1f).padding(horizontal = 12.dp))
                IconButton(onClick = { onNotifications.invoke() }) { Icon(Icons.Filled.Notifications, contentDescription = null) }
                IconButton(onClick = { onAudioSettingClicked.invoke() }) { Icon(Icons.Filled.PlayArrow, contentDescription = null) }
                IconButton(onClick = { onLogOut.invoke() }) { Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null) }
            }
        }
    }

    /**
     * The audio settings: playback speed ([onSpeedClicked] with the current speed), remove-music
     * ([onRemoveMusicToggled]) and skip-silence ([onSkipSilenceToggled]) switches.
     */
    @JvmStatic
    internal fun AudioSettingItem(
        uiModel: AudioSettingUIModel, onSpeedClicked: Function1<*, *>, onRemoveMusicToggled: Function0<*>,
        onSkipSilenceToggled: Function0<*>, composer: Composer, changed: Int,
    ) {
        val speedClicked = onSpeedClicked as (Any?) -> Any?
        lowered(composer) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Row(
                    Modifier.fillMaxWidth().clickable { speedClicked(uiModel.speed) }.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("${uiModel.speed.speed}x", Modifier.weight(1f))
                }
                if (uiModel.isRemoveMusicEnabled) {
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Spacer(Modifier.weight(1f))
                        Switch(checked = uiModel.removeMusicSettings, onCheckedChange = { onRemoveMusicToggled.invoke() })
                    }
                }
                if (uiModel.isSkipSilenceFeatureEnabled) {
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Spacer(Modifier.weight(1f))
                        Switch(
                            checked = uiModel.skipSilenceSetting == ContentState.ENABLED,
                            onCheckedChange = { onSkipSilenceToggled.invoke() },
                        )
                    }
                }
            }
        }
    }
}

/** The music-removal progress dialog of the merged dispatcher. */
object RemoveMusicComposables {
    /**
     * The progress of removing the music from [episodeId] (the view model's processed and total
     * time); [onDoneClicked] closes it once done, [onDismiss] when dismissed.
     */
    @JvmStatic
    fun RemoveMusicDialog(
        onDoneClicked: Function0<*>, viewModel: RemoveMusicProgressViewModel, onDismiss: Function0<*>,
        episodeId: String, composer: Composer, changed: Int,
    ) {
        lowered(composer) {
            val state by viewModel.state.collectAsState()
            val progress = state as RemoveMusicProgressUIState
            val done = progress.episodeId == episodeId && !progress.isRunning && progress.processedTime >= progress.totalTime
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = {
                    TextButton(onClick = { onDoneClicked.invoke() }, enabled = done) {
                        Text(stringResource(com.telberia.podcast.R.string.ok))
                    }
                },
                text = {
                    val total = progress.totalTime.coerceAtLeast(1)
                    LinearProgressIndicator(
                        progress = { progress.processedTime.coerceAtLeast(0).toFloat() / total },
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
            )
        }
    }
}

/** Sheets of the merged dispatcher. */
object InteractionSheets {
    /** A sheet of [items]; see [sheetOfItems]. */
    @JvmStatic
    fun ItemsSheet(
        items: List<*>, onItemClicked: app.playback2.PlayerFunctionAdapter, onItemAction: app.playback2.PlayerFunctionAdapter,
        onClose: InteractionHandler, composer: Composer, changed: Int,
    ) = sheetOfItems(items, onItemClicked, onItemAction, onClose, composer)

    /**
     * The users who interacted with a comment (the view model's users), each with a follow action
     * ([onAction] with the user's id), under [text]; [onDismiss] closes the sheet.
     */
    @JvmStatic
    fun CommentSheet(
        viewModel: CommentInteractionsViewModel, text: String, onAction: Function1<*, *>, onDismiss: Function0<*>,
        composer: Composer, changed: Int,
    ) {
        val action = onAction as (Any?) -> Any?
        lowered(composer) {
            val state by viewModel.state.collectAsState()
            val users = (state as CommentInteractionsUIState).users
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = { onDismiss.invoke() }) { Text("✕") }
                }
                Spacer(Modifier.height(8.dp))
                LazyColumn {
                    items(users) { user: UserProfile ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            AsyncImage(
                                model = user.imageUrl, contentDescription = user.name, contentScale = ContentScale.Crop,
                                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(20.dp)),
                            )
                            Text(user.name, Modifier.weight(1f).padding(horizontal = 12.dp))
                            if ((state as CommentInteractionsUIState).isFollowUserEnabled) {
                                TextButton(onClick = { action(user.id) }) {
                                    Text(stringResource(com.telberia.podcast.R.string.follow))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The username step of the sign-up: the username field ([onValueChange]) and a done action. */
fun com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment.Content(
    state: app.bridge.UsernameUIState, onValueChange: app.playback2.ActionReference, onDone: PlaylistDetailsHolder,
    composer: Composer, changed: Int,
) {
    lowered(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(
                value = state.username.orEmpty(),
                onValueChange = { onValueChange.invoke(it) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            Button(onClick = { onDone.invoke() }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(stringResource(com.telberia.podcast.R.string.ok))
            }
        }
    }
}

/** The change-handle screen: the handle field ([onHandleChange]), its messages and the save button ([onSave]). */
fun com.telberia.podcast.modules.user.profile.presentation.ChangeHandleFragment.Content(
    onHandleChange: app.prinolin.HomeActionFunction, onSave: app.actions2.ViewModelActionInvoker,
    uiModel: ui.model.ChangeHandleUIModel, composer: Composer, changed: Int,
) {
    lowered(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(
                value = uiModel.handle,
                onValueChange = { onHandleChange.invoke(it) },
                enabled = uiModel.enableInputs,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            uiModel.showError?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
            uiModel.showSuccess?.let { Text(stringResource(it)) }
            if (uiModel.showLoading) LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp))
            Button(
                onClick = { onSave.invoke() }, enabled = uiModel.enableSubmit,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(com.telberia.podcast.R.string.save)) }
        }
    }
}

/** What a titled-content row holds (the text shown under its title). */
typealias StateHolder = androidx.compose.runtime.MutableState<*>

/** The click binding of a drafts list (called with the tapped draft). */
typealias ActionBinding = Function1<*, *>

/** A titled list: [title], then the items; an item's tap calls [onItemClicked] with it. */
fun UiUtils.Companion.TitledList(
    title: String, items: List<*>, onItemClicked: app.playlist2.ActionDispatcher, viewModel: app.common.BaseViewModel<*>,
    composer: Composer, changed: Int,
) {
    lowered(composer) {
        Column(Modifier.fillMaxWidth()) {
            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
            items.forEach { item ->
                Text(
                    itemTitle(item), maxLines = 1, overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth().clickable { onItemClicked.invoke(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}

/** The timeline-comment drafts list. */
object DraftComposables {
    /** The drafts as rows; a tap calls [binding] with the draft, the trailing action [onHide] hides it. */
    @JvmStatic
    fun DraftItems(
        items: ArrayList<*>, modifier: Modifier, binding: ActionBinding, onHide: app.ui.details.FunctionDispatcher,
        composer: Composer, changed: Int,
    ) {
        val clicked = binding as (Any?) -> Any?
        lowered(composer) {
            LazyColumn(modifier, contentPadding = PaddingValues(16.dp)) {
                items(items) { draft ->
                    Row(Modifier.fillMaxWidth().clickable { clicked(draft) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(itemTitle(draft), Modifier.weight(1f), maxLines = 2, overflow = TextOverflow.Ellipsis)
                        TextButton(onClick = { onHide.invoke(draft) }) { Text("✕") }
                    }
                }
            }
        }
    }
}

/**
 * A content row: [title] with a "see all" action ([onSeeAll]), then the items drawn by the lowered
 * [content] (one cell per item).
 */
internal fun androidx.core.widget.WidgetComposables.ContentItem(
    title: String, modifier: Modifier, content: app.lambda.ItemContent, onSeeAll: app.bookmarks.ActionFunction,
    composer: Composer, changed: Int,
) {
    lowered(composer) {
        Column(modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                TextButton(onClick = { onSeeAll.invoke() }) { Text("›") }
            }
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(content.items.size) { index ->
                    content.invoke(this, index, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
}

/** Titled text screens. */
object TitledTextComposables {
    /** [title], the text [holder] holds (or [placeholder] when empty), and an action ([onAction]) on tap. */
    @JvmStatic
    fun TitledContent(
        title: String, holder: StateHolder, onAction: normeno.home.HomeActionSupplier, placeholder: String,
        composer: Composer, changed: Int,
    ) {
        lowered(composer) {
            Column(Modifier.fillMaxWidth().clickable { onAction.invoke() }.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                val text = holder.value?.toString().orEmpty()
                Text(text.ifEmpty { placeholder }, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * The home screen's sections under the selected [tab]: podcasts, playlists and categorised
 * episodes sections; a section's items open through [onItemClicked] (with the item).
 */
fun com.telberia.podcast.modules.home.presentation.HomeFragment.HomeContent(
    sections: List<*>, tab: app.home.sections2.HomeTab, onItemClicked: app.home.screen.ReceiverCallback,
    composer: Composer, changed: Int,
) {
    val itemClicked: (Any?) -> Any? = { onItemClicked.invoke(it); Unit }
    lowered(composer) {
        LazyColumn(Modifier.fillMaxWidth()) {
            item { Text(tab.label, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge) }
            items(sections) { section ->
                when (section) {
                    is app.home.model.PodcastsSectionUIModel -> Column {
                        SectionHeader(section.title, section.description) { itemClicked(section) }
                        CoverRow(section.podcasts, itemClicked)
                    }
                    is PlaylistsSectionUIModel -> Column {
                        SectionHeader(section.title, section.description) { itemClicked(section) }
                        CoverRow(section.playlists, itemClicked)
                    }
                    is CategorisedEpisodesSectionUIModel -> Column {
                        SectionHeader(section.title, section.description) { itemClicked(section) }
                        CoverRow(section.categorisedEpisodes, itemClicked)
                    }
                    else -> Unit
                }
            }
        }
    }
}

/** The e-mail step of the sign-in: the address field (its text in [email]) and the continue action ([onContinue]). */
fun com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation.EmailFragment.Content(
    state: app.screens2.EmailUiState, email: StateHolder, onContinue: app.timeline2.FragmentCallbackAdapter,
    composer: Composer, changed: Int,
) {
    val text = email as androidx.compose.runtime.MutableState<Any?>
    lowered(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(
                value = (text.value as? String) ?: state.email.orEmpty(),
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            Button(
                onClick = { onContinue.invoke((text.value as? String) ?: state.email.orEmpty()) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(com.telberia.podcast.R.string.ok)) }
        }
    }
}

/** The item sheet's dismiss/selection handler (called with the chosen item, or null when dismissed). */
typealias InteractionHandler = Function1<*, *>

/**
 * A sheet of items: a tap calls [onItemClicked] with the item, the trailing action [onItemAction]
 * with it; [onClose] is called with null when the sheet's close action is used.
 */
internal fun sheetOfItems(
    items: List<*>, onItemClicked: app.playback2.PlayerFunctionAdapter, onItemAction: app.playback2.PlayerFunctionAdapter,
    onClose: InteractionHandler, composer: Composer,
) {
    val close = onClose as (Any?) -> Any?
    lowered(composer) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth()) {
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { close(null) }) { Text("✕") }
            }
            LazyColumn {
                items(items) { item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onItemClicked.invoke(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AsyncImage(
                            model = itemImage(item), contentDescription = null, contentScale = ContentScale.Crop,
                            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)),
                        )
                        Text(itemTitle(item), Modifier.weight(1f).padding(horizontal = 12.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
                        TextButton(onClick = { onItemAction.invoke(item) }) { Text("⋮") }
                    }
                }
            }
        }
    }
}

/**
 * The favourites list details: the list's title, a back action ([onBack]) and its episodes;
 * [onRetry] is offered when the list could not be loaded.
 */
internal fun com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment.DetailsContent(
    uiModel: app.favorites.FavoritesPlaylistDetailsUIModel, onRetry: library.favorites.presentation.FavoritesListDetailsCallback,
    onBack: app.bookmarks.ActionFunction, composer: Composer, changed: Int,
) {
    lowered(composer) {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack.invoke() }) { Text("‹") }
                Text(uiModel.favoritesPlaylist?.title.orEmpty(), style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (uiModel.favoritesPlaylist == null && uiModel.episodeUIModel.isEmpty()) {
                TextButton(onClick = { onRetry.invoke() }) { Text("↻") }
            }
            LazyColumn {
                items(uiModel.episodeUIModel) { episode ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        AsyncImage(
                            model = episode.posterUrl, contentDescription = episode.title, contentScale = ContentScale.Crop,
                            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                        )
                        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                            Text(episode.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                            episode.podcastName?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A screen's load state: a progress indicator while loading (EmptyState2), the error message with a
 * retry ([onRetry]) and the screen's two other actions ([onAction], [onBack]) on error, nothing once
 * the content is shown.
 */
internal fun androidx.core.widget.WidgetComposables.ContentScreen(
    state: app.ui.compose3.ComposeUiHelpers, onRetry: app.bookauthor.ClickActionHandler, onAction: app.bookmarks.ActionFunction,
    onBack: app.action.FunctionReferenceAdapter, composer: Composer, changed: Int,
) {
    lowered(composer) {
        when (state) {
            is h7.EmptyState2 -> Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                androidx.compose.material3.CircularProgressIndicator()
            }
            is h7.ErrorMessageState -> Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(state.code), style = MaterialTheme.typography.bodyMedium)
                Button(onClick = { onRetry.invoke() }, modifier = Modifier.padding(top = 16.dp)) { Text("↻") }
                Row {
                    TextButton(onClick = { onBack.invoke() }) { Text("‹") }
                    TextButton(onClick = { onAction.invoke() }) { Text("›") }
                }
            }
            else -> Unit
        }
    }
}

/**
 * The library's podcasts tab: the subscribed podcasts of the library screen (its podcasts view
 * model, reached through the click handlers' LibraryFragment); a podcast's tap calls
 * [onPodcastClicked] with its id (which opens the podcast), and scrolling reports its direction
 * (true when scrolling down) to [onScrollDirectionChanged]. [onPlaylistClicked] and [onMessage] are
 * the screen's playlist and message handlers, which this tab does not use.
 */
fun PodcastComposables.Companion.LibraryContent(
    onPodcastClicked: app.timeline2.FragmentCallbackAdapter, onPlaylistClicked: app.library.ui.LibraryFragmentCallbacks,
    onMessage: app.timeline2.FragmentCallbackAdapter, onScrollDirectionChanged: Function1<*, *>, composer: Composer, changed: Int,
) {
    val fragment = onPodcastClicked.boundReceiver as com.telberia.podcast.modules.library.presentation.screen.LibraryFragment
    val scrolled = onScrollDirectionChanged as (Any?) -> Any?
    lowered(composer) {
        val state by fragment.podcastsViewModel.state.collectAsState()
        val podcasts = state.podcasts.orEmpty()
        val listState = androidx.compose.foundation.lazy.rememberLazyListState()
        androidx.compose.runtime.LaunchedEffect(listState) {
            var previous = listState.firstVisibleItemIndex
            androidx.compose.runtime.snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
                if (index != previous) scrolled(index > previous)
                previous = index
            }
        }
        LazyColumn(Modifier.fillMaxWidth(), state = listState) {
            items(podcasts, key = { it.id }) { podcast ->
                Row(
                    Modifier.fillMaxWidth().clickable { onPodcastClicked.invoke(podcast.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = podcast.image, contentDescription = podcast.name, contentScale = ContentScale.Crop,
                        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                    )
                    Text(podcast.name, Modifier.weight(1f).padding(horizontal = 12.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

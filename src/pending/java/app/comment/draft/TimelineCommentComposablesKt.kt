/*
 * Builds the Compose UI for a screen where the user writes a comment and manages saved drafts.
 * DraftScreen reads a TimelinePostUIModel and splits it across three stacked parts: a scrolling
 * DraftList, a SearchableDraftList that switches between a text field and a row of suggestion
 * buttons, and a DraftActionCard with the Send and Draft buttons. Data only flows down from that
 * model, and every user action goes back up through the callback lambdas, so the parent owns and
 * updates all screen state. The only local state is the isSearching flag in SearchableDraftList
 * and the parsed comment text that DraftSummaryRow remembers. DraftSection and DraftItemRow show
 * the media items a draft can attach to, using the same type-based thumbnail sizes as
 * DraftSummaryRow.
 */
package app.comment.draft

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.widget.j
import androidx.lifecycle.viewmodel.compose.viewModel
import app.comment.text.buildCommentText
import app.comment.text.parseCommentParts
import app.common.time.formatDuration
import app.components.CommentTextField
import com.telberia.podcast.R
import app.feature.ConfiguredPremiumIcon
import app.premium.PremiumIconViewModel
import app.theme.AppTheme
import app.theme.backgroundPrimary
import app.theme.bold
import app.theme.caption
import app.theme.heading
import app.theme.iconSecondary
import app.theme.paragraph
import app.theme.paragraphLarge
import app.theme.surfaceSecondary
import app.theme.textPrimary
import app.theme.textTertiary
import coil.compose.AsyncImage
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftItemUIModel
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftTypeUIModel
import timeline.models.DraftUIModel
import timeline.models.TimelinePostAudioUIModel
import timeline.models.TimelinePostUIModel

/**
 * Shows one audio item as a 52dp rounded thumbnail next to a text column of title, author and
 * duration. The placeholder and the error image use the same drawable, so an image that is still
 * loading looks the same as one that failed.
 */
@Composable
fun DraftItemCard(
    audio: TimelinePostAudioUIModel,
    modifier: Modifier = Modifier,
    isPremium: ConfiguredPremiumIcon = viewModel<PremiumIconViewModel>().premiumIcon,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = audio.image,
            contentDescription = null,
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(6.dp)),
            placeholder = painterResource(id = 2131231361),
            error = painterResource(id = 2131231361),
        )
        Column {
            // A null title becomes an empty string, so the caption line stays in the layout and
            // keeps its height.
            Text(
                text = audio.title ?: "",
                color = MaterialTheme.colorScheme.secondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.caption.bold()
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The author can wrap onto a second line before it is ellipsized, so the premium
                // badge next to it stays vertically centered against one or two lines.
                Text(
                    text = audio.author,
                    color = MaterialTheme.colorScheme.textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.paragraph
                )
                // The badge depends only on the audio's own isPremium flag. Color.Unspecified
                // leaves the drawable's own colors untinted.
                if (audio.isPremium) {
                    Icon(
                        painter = painterResource(id = 2131231384),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            Text(
                text = formatDuration(audio.duration),
                color = MaterialTheme.colorScheme.textTertiary,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Renders one DraftSummaryRow per draft in a lazy column. The whole row is the click target, and
 * tapping it passes that row's DraftUIModel to onClick.
 */
@Composable
fun DraftList(
    list: ArrayList<DraftUIModel>,
    showLoading: Boolean,
    showEmpty: Boolean,
    selectedIndex: Int?,
    onClick: (DraftUIModel) -> Unit,
    onHide: (DraftUIModel) -> Unit,
    onDraftItemClicked: (DraftItemUIModel) -> Unit,
    modifier: Modifier,
) {
    // The 16dp content padding surrounds the list as a whole, not each item. Arrangement.Center
    // centers the rows vertically only when they are shorter than the viewport; once they
    // overflow, the list scrolls normally.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // Items carry no explicit key, so Compose identifies each row by its position in the list.
        items(list) { item ->
            DraftSummaryRow(
                comment = item,
                modifier = Modifier.clickable { onClick(item) }
            )
        }
    }
}


/**
 * Shows a draft as one line of comment text, or as a thumbnail, name and comment line when the
 * draft is tied to a media item, followed by a divider.
 */
@Composable
fun DraftSummaryRow(
    comment: DraftUIModel,
    modifier: Modifier,
) {
    // Keyed on the raw comment string, so parsing reruns only when that string changes and not on
    // every recomposition.
    val commentParts by remember(comment.comment) {
        mutableStateOf(parseCommentParts(comment.comment).toList())
    }
    // Keyed on the parsed list. A new comment string gives a new list, so this rebuild follows it.
    // buildCommentText receives its own mutable copy, so any changes it makes to that list leave
    // commentParts untouched.
    val commentText by remember(commentParts) {
        mutableStateOf(buildCommentText(commentParts.toMutableList(), null))
    }
    val draftItem = comment.draftItem
    val type = draftItem?.type
    // AudioBook and Playlist get a portrait 37x53dp thumbnail, while AudioArticle and Episode get
    // a 40dp square.
    val imageModifier = when (type) {
        DraftTypeUIModel.AudioArticle -> Modifier.size(40.dp)
        DraftTypeUIModel.AudioBook -> Modifier.size(37.dp, 53.dp)
        DraftTypeUIModel.Episode -> Modifier.size(40.dp)
        DraftTypeUIModel.Playlist -> Modifier.size(37.dp, 53.dp)
        // type is null whenever draftItem is null, so this branch is needed for the when to
        // compile. Its value is not read in that case, because the image is only drawn in the else
        // branch below.
        null -> Modifier.size(40.dp)
    }

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A plain comment draft has no media, so the single ellipsized comment line is the
            // whole row.
            if (draftItem == null) {
                Text(
                    text = commentText,
                    color = MaterialTheme.colorScheme.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.paragraphLarge
                )
            } else {
                // The 4dp clip is applied before the type-based size, and ContentScale.Crop fills
                // that box. An image with a different aspect ratio is trimmed rather than
                // letterboxed.
                AsyncImage(
                    model = draftItem.image,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .then(imageModifier),
                    placeholder = painterResource(id = 2131231361),
                    error = painterResource(id = 2131231361),
                    contentScale = ContentScale.Crop,
                )
                Column(verticalArrangement = Arrangement.Center) {
                    Text(
                        text = draftItem.name,
                        color = MaterialTheme.colorScheme.textPrimary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.paragraph
                    )
                    Text(
                        text = commentText,
                        color = MaterialTheme.colorScheme.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.paragraphLarge
                    )
                }
            }
        }
        // The 16dp top padding spaces the divider away from the row content, so each draft ends
        // with a separated line.
        HorizontalDivider(modifier = Modifier.padding(top = 16.dp))
    }
}

/**
 * Shows a centered heading above a lazy list of DraftItemRow entries. The delete icon in a row
 * calls onHide, and the like icon calls onClick, each with that row's item.
 */
@Composable
fun DraftSection(
    list: ArrayList<DraftItemUIModel>,
    modifier: Modifier,
    onClick: (DraftItemUIModel) -> Unit,
    onHide: (DraftItemUIModel) -> Unit,
) {
    // The 24dp top padding is appended after the caller's modifier, so it applies inside any size
    // or offset the caller sets.
    Column(
        modifier = modifier.padding(top = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(id = 2131952138),
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.typography.heading
        )

        Spacer(Modifier.height(16.dp))

        LazyColumn {
            // Each item is captured in its own lambdas, so DraftItemRow only gets no-argument
            // callbacks and never has to pass the item back.
            items(list) { item ->
                DraftItemRow(
                    draftItem = item,
                    onDeleteClicked = { onHide(item) },
                    onClick = { onClick(item) }
                )
            }
        }
    }
}


/**
 * Shows either a search field or a horizontal row of suggestion buttons. A local isSearching flag
 * chooses which one, and it changes only through a suggestion tap or a clear action.
 */
@Composable
fun SearchableDraftList(
    searchText: String,
    list: ArrayList<String>,
    showLoading: Boolean,
    showCancel: Boolean,
    onSearchChange: (String) -> Unit,
    onItemClick: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onPost: () -> Unit,
    onCancel: () -> Unit,
) {
    // animateContentSize animates the height change when the view swaps between the field and the
    // suggestion row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .animateContentSize()
    ) {
        // This remember has no key, so searchText is only read on the first composition. For
        // example, it starts with suggestions when the text is empty and with the field when it is
        // not. Later changes to searchText from the parent do not switch the mode.
        var isSearching by remember { mutableStateOf(searchText.isNotEmpty()) }

        HorizontalDivider()

        if (isSearching) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Clearing first reports onCancel and then drops back to the suggestion row.
                // Sending calls onPost and stays in search mode.
                SearchField(
                    value = searchText,
                    showClear = showCancel,
                    onFocusChanged = onFocusChanged,
                    onValueChange = onSearchChange,
                    onSend = { onPost() },
                    onClear = {
                        onCancel()
                        isSearching = false
                    },
                )
            }
        } else {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A tap reports the chosen suggestion and then switches to the search field. All
                // buttons are disabled while showLoading is true, so no suggestion can be picked
                // during a load.
                items(list) { item ->
                    TextButton(
                        onClick = {
                            onItemClick(item)
                            isSearching = true
                        },
                        enabled = !showLoading
                    ) {
                        Text(text = item)
                    }
                }
            }
        }
    }
}

/**
 * Stacks three full-width tappable entries. Confirm and Discard sit on transparent surfaces
 * separated by a divider, and Cancel sits below a 16dp gap on a rounded, filled surface. Each
 * entry calls only its own callback.
 */
@Composable
fun CancelConfirmButtons(
    onConfirmClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onDiscardClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because the clickable modifier is on the Surface, which fills the width, the whole row
        // accepts taps and not just the label text.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onConfirmClicked() },
            color = Color.Transparent
        ) {
            Text(text = "Confirm", modifier = Modifier.padding(16.dp))
        }
        HorizontalDivider()
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onDiscardClicked() },
            color = Color.Transparent
        ) {
            Text(text = "Discard", modifier = Modifier.padding(16.dp))
        }
        Spacer(modifier = Modifier.height(16.dp))
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCancelClicked() },
            shape = RoundedCornerShape(56.dp),
            color = MaterialTheme.colorScheme.surfaceSecondary
        ) {
            Text(text = "Cancel", modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * A single-line comment field that takes all the width the optional clear label leaves free, in a
 * 16dp padded row.
 */
@Composable
fun SearchField(
    value: String,
    showClear: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    onSend: () -> Unit,
    onClear: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field the leftover width, and the 32dp clip rounds its container.
        Box(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(32.dp))
        ) {
            // Send is enabled only when the value contains a non-whitespace character. For
            // example, "   " keeps it disabled while "a" enables it. The 100-character limit and
            // the placeholder resource are handed to CommentTextField.
            CommentTextField(
                onValueChange = onValueChange,
                onSend = onSend,
                value = value,
                onFocusChanged = onFocusChanged,
                placeholder = 2131952220,
                singleLine = true,
                sendEnabled = value.isNotBlank(),
                containerColor = MaterialTheme.colorScheme.surfaceSecondary,
                maxLength = 100,
            )
        }
        // The clear label is present only when showClear is true, and tapping it calls onClear.
        if (showClear) {
            Text(
                text = stringResource(id = 2131951716),
                modifier = Modifier.clickable { onClear() },
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * One media row with a divider above it, holding a thumbnail, a text column, a like icon that
 * calls onClick and a delete icon that calls onDeleteClicked. Only the icons are clickable; the
 * row itself is not.
 */
@Composable
fun DraftItemRow(draftItem: DraftItemUIModel, onDeleteClicked: () -> Unit, onClick: () -> Unit) {

    Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.backgroundPrimary)
                .padding(16.dp)
                .animateContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // draftItem.type is non-null here, so the four types alone cover the when. They use
            // the same sizes as DraftSummaryRow.
            val imageModifier = when (draftItem.type) {
                DraftTypeUIModel.AudioArticle -> Modifier.size(40.dp)
                DraftTypeUIModel.AudioBook -> Modifier.size(37.dp, 53.dp)
                DraftTypeUIModel.Episode -> Modifier.size(40.dp)
                DraftTypeUIModel.Playlist -> Modifier.size(37.dp, 53.dp)
            }
            // Padding comes before size, so the 8dp gap lies outside the image. An AudioBook, for
            // example, takes 45dp of width (37 plus 8). The 6dp clip comes after size, so it
            // rounds the image itself.
            AsyncImage(
                model = draftItem.image,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .then(imageModifier)
                    .clip(RoundedCornerShape(6.dp)),
                placeholder = painterResource(id = 2131231361),
                error = painterResource(id = 2131231361),
                contentScale = ContentScale.Crop,
            )
            // Weight makes the text column take only the space left after the image, spacers and
            // icons. Long names are ellipsized instead of pushing the icons off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = draftItem.title ?: "",
                    color = MaterialTheme.colorScheme.secondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.caption.bold()
                )
                Text(
                    text = draftItem.name,
                    color = MaterialTheme.colorScheme.textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.paragraph
                )
                Text(
                    text = formatDuration(draftItem.duration),
                    color = MaterialTheme.colorScheme.textTertiary,
                    style = MaterialTheme.typography.caption
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // The drawable follows isLiked. Tapping the icon only calls onClick, so the new state
            // appears after the parent passes in an updated item.
            val icon = if (draftItem.isLiked) {
                R.drawable.ic_like_selected
            } else {
                R.drawable.ic_like_unselected
            }
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClick() },
                tint = MaterialTheme.colorScheme.textPrimary
            )

            Spacer(modifier = Modifier.width(16.dp))

            // The 16dp delete icon is the only control in the row that calls onDeleteClicked.
            Icon(
                painter = painterResource(id = 2131231256),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable { onDeleteClicked() },
                tint = MaterialTheme.colorScheme.iconSecondary
            )
        }
    }
}

/**
 * Send is enabled only when enabled is true and loading is false. For example, enabled=true with
 * loading=true disables it. The Draft button is added only when showBar is true.
 */
@Composable
fun DraftActionCard(
    loading: Boolean,
    showBar: Boolean,
    enabled: Boolean,
    onDraftClicked: () -> Unit,
    onSendClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    modifier: Modifier,
) {
    j.C(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onSendClicked, enabled = enabled && !loading) {
                Text("Send")
            }

            if (showBar) {
                TextButton(onClick = onDraftClicked) {
                    Text("Draft")
                }
            }
        }
    }
}

/**
 * Puts the screen together in a light AppTheme. The draft list takes all leftover height, and the
 * search bar and action card keep their natural heights at the bottom.
 */
@Composable
fun DraftScreen(
    state: TimelinePostUIModel,
    onCommentChanged: (String) -> Unit,
    onDraftClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    onSendClicked: () -> Unit,
    onSuggestionClicked: (String) -> Unit,
    onDraftSelected: (DraftUIModel) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onDraftItemClicked: (DraftItemUIModel) -> Unit,
    onPostClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onDraftHidden: (DraftUIModel) -> Unit,
    onDraftDeleted: (DraftUIModel) -> Unit,
) {
    AppTheme(darkTheme = false) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) is what lets the list fill the space above the two bottom parts. Without
            // it, a long list would push them off screen.
            DraftList(
                list = state.drafts,
                showLoading = state.isLoading,
                showEmpty = state.drafts.isEmpty(),
                selectedIndex = null,
                onClick = onDraftSelected,
                onHide = onDraftHidden,
                onDraftItemClicked = onDraftItemClicked,
                modifier = Modifier.weight(1f),
            )
            // A null comment becomes "". Because of that, SearchableDraftList starts in suggestion
            // mode the first time it is composed.
            SearchableDraftList(
                searchText = state.comment ?: "",
                list = state.suggestions,
                showLoading = state.isLoading,
                showCancel = true,
                onSearchChange = onCommentChanged,
                onItemClick = onSuggestionClicked,
                onFocusChanged = onFocusChanged,
                onPost = onPostClicked,
                onCancel = onCancelClicked,
            )
            // Both loading and enabled come from isLoading, so Send is enabled exactly when
            // nothing is loading. The Draft button is always shown because showBar is true.
            DraftActionCard(
                loading = state.isLoading,
                showBar = true,
                enabled = !state.isLoading,
                onDraftClicked = onDraftClicked,
                onSendClicked = onSendClicked,
                onDismissClicked = onDismissClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

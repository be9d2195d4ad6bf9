package app.details.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi
import coil.compose.AsyncImage
import com.telberia.podcast.R
import playlist.PlaylistUiState

/** A season block of the series screen: its [title] and the [items] (episodes) it holds. */
data class SeasonSectionModel(
    val title: String,
    val items: List<*>,
)

/** Screen bodies drawn by the details slot lambdas (lowered calls: composer and changed flags). */
object ContentScreens {
    /**
     * The playlist details: a back button ([onBack]), the playlist's name and description, a
     * follow button for its author when the feature is on ([onFollowUserToggled] with the author),
     * then its episodes.
     */
    @JvmStatic
    fun playlistContent(state: PlaylistUiState, onBack: () -> Any?, onFollowUserToggled: (Any?) -> Any?, composer: Composer, changed: Int) =
        LoweredUi.run(composer) {
            val playlist = state.playlist
            LazyColumn(Modifier.fillMaxWidth()) {
                item {
                    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.close)) }
                    }
                }
                if (playlist != null) {
                    item {
                        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(playlist.name, style = MaterialTheme.typography.titleLarge)
                            if (playlist.description.isNotBlank()) {
                                Text(playlist.description, style = MaterialTheme.typography.bodyMedium)
                            }
                            val author = playlist.author
                            if (state.isFollowUserEnabled && author != null) {
                                TextButton(onClick = { onFollowUserToggled(author) }) { Text(stringResource(R.string.follow)) }
                            }
                        }
                    }
                    items(playlist.episodes) { episode -> LoweredUi.ItemRow(episode, null, Modifier) }
                }
            }
        }

    /** A season section: its title (a click calls [onClick]) and its episodes. */
    @JvmStatic
    fun seasonSection(model: SeasonSectionModel, onClick: () -> Any?, composer: Composer, changed: Int) =
        LoweredUi.run(composer) {
            Column(Modifier.fillMaxWidth()) {
                Text(
                    model.title,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp),
                )
                model.items.forEach { item -> LoweredUi.ItemRow(item, null, Modifier) }
            }
        }
}

/** The cast of a series. */
object CastComponents {
    /**
     * A horizontal row of [members]: avatar and name (a click calls [onMemberClick] with the
     * member) and a follow button ([onFollowToggle] with the member's id).
     */
    @JvmStatic
    fun castMembersRow(members: List<*>, onFollowToggle: (Any?) -> Any?, onMemberClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        LoweredUi.run(composer) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
                items(members) { member ->
                    Column(
                        Modifier.width(96.dp).clickable { onMemberClick(member) },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val url = LoweredUi.image(member)
                        if (url != null) {
                            AsyncImage(
                                model = url, contentDescription = null, contentScale = ContentScale.Crop,
                                modifier = Modifier.size(64.dp).clip(CircleShape),
                            )
                        }
                        Text(LoweredUi.title(member), maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                        val id = LoweredUi.text(member, "id", "userId")
                        if (id != null) {
                            TextButton(onClick = { onFollowToggle(id) }) { Text(stringResource(R.string.follow)) }
                        }
                    }
                }
            }
        }
}

/** The trailer of a series. */
object TrailerComponents {
    /** The trailer bar: a close button that calls [onClose] with null (clears the trailer shown). */
    @JvmStatic
    fun trailerPlayer(modifier: Modifier?, onClose: (Any?) -> Any?, composer: Composer, changed: Int) =
        LoweredUi.run(composer) {
            Row(
                (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                TextButton(onClick = { onClose(null) }) { Text(stringResource(R.string.close)) }
            }
        }
}

/** The draft editor's save prompt. */
object DraftComponents {
    /** Cancel ([onDismiss]: keep editing), Close ([onDiscard]: drop the draft) and Save ([onSave]). */
    @JvmStatic
    fun draftBar(onDiscard: () -> Any?, onDismiss: () -> Any?, onSave: () -> Any?, composer: Composer, changed: Int) =
        LoweredUi.run(composer) {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) }
                TextButton(onClick = { onDiscard() }) { Text(stringResource(R.string.close)) }
                TextButton(onClick = { onSave(); onDismiss() }) { Text(stringResource(R.string.save)) }
            }
        }
}

package android.support.v4.media.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.core.widget.LoweredUi
import app.home.mapper.toEpisodeModel

/**
 * R8-merged holder of app composables. h = the error screen with a "Try again" button (the first commit calls it
 * ErrorRetryScreen(onTryAgainClicked, title, icon) in app.ui.compose4.ErrorRetryContent and imports it from this
 * package; no body of it was kept, so it is written here):
 * the optional icon (0 = none), the title string and the button, centred.
 */
object e_2 {
    /**
     * b0: rememberSaveable(*inputs, key = key) { init() } in its lowered form (the saver left to autoSaver): the value
     * [init] makes, kept across recreation of the screen.
     */
    @JvmStatic
    fun b0(inputs: Array<Any>, key: String?, init: Function0<*>, composer: Composer, changed: Int, default: Int): Any {
        val body: @Composable () -> Any = {
            androidx.compose.runtime.saveable.rememberSaveable(*inputs, key = key) { init() as Any }
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Any)(composer, 0)
    }

    /** u: the Offset(x, y) of a gradient's start or end (Float.POSITIVE_INFINITY = the far edge). */
    @JvmStatic
    fun u(x: Float, y: Float): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(x, y)

    /** g: the empty state of the subscriptions list ("Nothing here yet"); the int is unused by every caller. */
    @JvmStatic
    fun g(unused: Int, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.empty_list_title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        }
    }

    /** o: a notification's text (a String or an AnnotatedString) in a row that carries the caller's click modifier. */
    @JvmStatic
    fun o(text: Any?, modifier: Modifier?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        val rowModifier = (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 12.dp)
        if (text is androidx.compose.ui.text.AnnotatedString) Text(text, modifier = rowModifier)
        else Text(text?.toString().orEmpty(), modifier = rowModifier, style = MaterialTheme.typography.bodyMedium)
    }

    /** d: one option of a choice list (a playback speed): its label and a radio button, [selected]; a click hands it to [onSelect]. */
    @JvmStatic
    fun d(option: Any?, selected: Boolean, onSelect: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth().clickable { LoweredUi.fire(onSelect, option) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            androidx.compose.material3.RadioButton(selected = selected, onClick = { LoweredUi.fire(onSelect, option) })
            Text(LoweredUi.text(option, "label", "title", "name") ?: option?.toString().orEmpty())
        }
    }

    /** q: the save button of a form, enabled while [enabled]; a click calls [onSave] (with the form state when it takes one). */
    @JvmStatic
    fun q(enabled: Boolean, onSave: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        androidx.compose.material3.Button(
            onClick = { LoweredUi.fire(onSave, null) }, enabled = enabled,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.save)) }
    }

    /**
     * k0: the section type a section's type / display-type / slug string names (its enum name, or a slug such as
     * "latest_episodes", "friends_liked", "audio_books"), or null for a type the app does not show.
     */
    @JvmStatic
    fun k0(type: String?): com.telberia.podcast.modules.home.domain.SectionType? {
        if (type == null) return null
        val types = com.telberia.podcast.modules.home.domain.SectionType.values()
        types.firstOrNull { it.name.equals(type, ignoreCase = true) }?.let { return it }
        val slug = type.lowercase().replace('-', '_')
        val name = when {
            slug.contains("friend") -> "FriendsLiked"
            slug.contains("playlist") || slug.contains("mood") -> "Playlist"
            slug.contains("book") -> "AudioBook"
            slug.contains("article") -> "AudioArticle"
            slug.contains("episode") -> "Episode"
            slug.contains("podcast") || slug.contains("show") -> "Podcast"
            slug.contains("channel") || slug.contains("publisher") -> "Channel"
            slug.contains("timeline") -> "Timeline"
            slug.contains("user") || slug.contains("favorite") -> "UserFavorites"
            else -> return null
        }
        return types.first { it.name == name }
    }

    /** h called from a composable (the de-lowered fragments): the same error screen. */
    @Composable
    @JvmName("errorRetry")
    @Suppress("UNCHECKED_CAST")
    fun h(onTryAgainClicked: Function0<*>, title: Int, icon: Int) {
        ErrorRetryScreen(onTryAgainClicked as () -> Unit, title, icon)
    }

    /** n: the loading state of a screen, a centred progress indicator inside [modifier]. */
    @JvmStatic
    fun n(modifier: Modifier?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** n called from a composable. */
    @Composable
    @JvmName("loadingScreen")
    fun n(modifier: Modifier?) = n(modifier, currentComposer, 0)

    /** z: the loading placeholder of a list. */
    @JvmStatic
    fun z(changed: Int, composer: Composer) = LoweredUi.run(composer) { LoweredUi.PlaceholderRows(2) }

    /** m: a subtitle text inside [modifier]. */
    @JvmStatic
    fun m(text: String?, modifier: Modifier?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Text(text.orEmpty(), modifier = modifier ?: Modifier, style = MaterialTheme.typography.bodySmall)
    }

    /** l: an item (a category, a list entry) whose click hands it to [onClick]. */
    @JvmStatic
    fun l(model: Any?, onClick: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(model, onClick, Modifier)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(onTryAgainClicked: Function0<*>?, title: Int, icon: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ErrorRetryScreen({ onTryAgainClicked?.invoke() }, title, icon) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
    /**
     * e0: a lite podcast response (a section item, a followed podcast) as Podcast; the lite response carries
     * id, name, description, image, subscription and author, the rest stays empty until the podcast's own screen loads it.
     * [notificationsEnabled] is the podcast's notification flag.
     */
    @JvmStatic
    fun e0(response: home.data.model.PodcastLiteResponse, notificationsEnabled: Boolean): app.home.model2.Podcast =
        app.home.model2.Podcast(
            id = response.id,
            name = response.name,
            description = response.description.orEmpty(),
            image = response.image.orEmpty(),
            episodeCount = 0,
            episodeTotalDurationInMinutes = 0,
            followingCount = 0,
            isSubscribed = response.isSubscribed ?: false,
            isNotificationEnabled = notificationsEnabled,
            author = response.author,
            releasePeriod = "",
            releaseDay = "",
            websiteUrl = null,
            crew = emptyList(),
        )

    /**
     * e0 of a playlist (a user's favourites list): androidx.appcompat.app.b_2.T with the response's episodes, which the
     * followed playlists carry (UserFavoritesFetcher; the car's playlist folders list them, PlaylistsCategoryLoader).
     */
    @JvmStatic
    fun e0(response: home.data.model.PlaylistResponse, notificationsEnabled: Boolean): app.home.model2.Playlist =
        androidx.appcompat.app.b_2.T(response).copy(episodes = response.episodes.orEmpty().map { it.toEpisodeModel(null) })

    /** E: whether the full player shows the video (no gradient backdrop; the video modifiers apply). */
    @JvmStatic
    fun E(model: player.ui.FullPlayerUIModel?): Boolean = model?.selectedMediaType == app.player3.MediaType.Video

}

@Composable
fun ErrorRetryScreen(onTryAgainClicked: () -> Unit, title: Int, icon: Int) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != 0) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(48.dp))
        }
        if (title != 0) {
            Text(stringResource(title), textAlign = TextAlign.Center, modifier = Modifier.padding(top = 12.dp))
        }
        TextButton(onClick = onTryAgainClicked, modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.try_again))
        }
    }
}

/** The error screen reached as a top-level composable (android.support.v4.media.session.h(onRetry, title, icon)). */
@Composable
fun h(onRetry: Any?, title: Int, icon: Int) {
    ErrorRetryScreen({ LoweredUi.fire(onRetry, null) }, title, icon)
}

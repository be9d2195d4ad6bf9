package com.bumptech.glide

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import theme.mutedColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi
import app.home.model.ArticleSectionUIModel
import app.home.model.BooksSectionUIModel
import app.home.model.EpisodesSectionUIModel
import app.home.model.PlaylistsSectionUIModel
import app.home.model.PodcastsSectionUIModel
import app.home.model.UserFavoritesSectionUIModel
import coil.compose.AsyncImage
import com.telberia.podcast.R

/**
 * Library members of this R8-merged holder: S = stringPreferencesKey(name), G = Icons.Filled.Pause.
 * App members: the home sections (lowered composables: the section model, its callbacks, composer, changed flags):
 * j episodes, e articles, f books, o playlists, p podcasts, z users' favourites, y any other section (a timeline
 * feed). Each draws the section's title and description, a "see all" action (the section's id to
 * onSectionClicked) and a row of its items; an item click hands the item's id to the item callback, a long click to
 * onItemLongClicked.
 */
object c_2 {
    /**
     * m: the library pager's page 2 (PodcastPagerContent): the user's audiobooks; an audiobook opens through
     * [onOpenAudioBook], the list's scroll direction goes to [onScroll].
     */
    @JvmStatic
    fun m(
        viewModel: Any?, dispatcher: Any?, onSelect: Function0<*>, onOpenAudioBook: Function1<*, *>,
        onScroll: Function1<Any?, Any?>, composer: Composer, changed: Int,
    ) = app.library.ui.LibraryPages.audioBooks(onOpenAudioBook as Function1<Any?, Any?>, onScroll, composer)

    /** b: the cached Filled.CheckCircle icon (built once by its caller). */
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun S(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    @JvmStatic
    fun G(): ImageVector = Icons.Filled.Pause

    @JvmStatic
    fun j(
        section: Any?, onSectionClicked: Any?, itemClick: Any?, onItemLongClicked: Any?, onSectionAction: Any?,
        onItemAction: Any?, episodesEnabled: Boolean, stateUpdate: Any?, composer: Composer, changed: Int,
    ) = section(section, onSectionClicked, itemClick, onItemLongClicked, composer)

    @JvmStatic
    fun e(
        section: Any?, onSectionClicked: Any?, itemClick: Any?, onItemLongClicked: Any?, onSectionAction: Any?,
        onItemAction: Any?, stateUpdate: Any?, composer: Composer, changed: Int,
    ) = section(section, onSectionClicked, itemClick, onItemLongClicked, composer)

    @JvmStatic
    fun f(
        section: Any?, onSectionClicked: Any?, itemClick: Any?, onItemLongClicked: Any?, onItemAction: Any?,
        stateUpdate: Any?, composer: Composer, changed: Int,
    ) = section(section, onSectionClicked, itemClick, onItemLongClicked, composer)

    @JvmStatic
    fun o(section: Any?, onItemLongClicked: Any?, itemClick: Any?, composer: Composer, changed: Int) =
        section(section, null, itemClick, onItemLongClicked, composer)

    @JvmStatic
    fun p(section: Any?, onItemLongClicked: Any?, itemClick: Any?, onPodcastAction: Any?, composer: Composer, changed: Int) =
        section(section, null, itemClick, onItemLongClicked, composer)

    @JvmStatic
    fun z(section: Any?, itemClick: Any?, isLoggedIn: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
        section(section, null, itemClick, null, composer, modifier)

    @JvmStatic
    fun y(
        section: Any?, episodeClick: Any?, audioBookClick: Any?, articleClick: Any?, playlistClick: Any?, onUserClicked: Any?,
        onItemAction: Any?, onTimelineAction: Any?, isLoggedIn: Boolean, modifier: Modifier?, composer: Composer, changed: Int,
    ) = section(section, onTimelineAction, episodeClick, null, composer, modifier)

    /** The items of a section model (its episodes, articles, books, playlists, podcasts or users). */
    private fun itemsOf(section: Any?): List<*> = when (section) {
        is EpisodesSectionUIModel -> section.episodes
        is ArticleSectionUIModel -> section.articles
        is BooksSectionUIModel -> section.books
        is PlaylistsSectionUIModel -> section.playlists
        is PodcastsSectionUIModel -> section.podcasts
        is UserFavoritesSectionUIModel -> section.users
        null -> emptyList<Any?>()
        else -> section.javaClass.methods.firstOrNull {
            it.parameterCount == 0 && List::class.java.isAssignableFrom(it.returnType) && it.name != "getAvailableActions"
        }?.let { runCatching { it.invoke(section) as List<*>? }.getOrNull() }.orEmpty()
    }

    private fun idOf(item: Any?): String = LoweredUi.text(item, "id", "slug").orEmpty()

    private fun section(
        section: Any?, onSectionClicked: Any?, itemClick: Any?, onItemLongClicked: Any?, composer: Composer,
        modifier: Modifier? = null,
    ) = LoweredUi.run(composer) { Section(section, onSectionClicked, itemClick, onItemLongClicked, modifier ?: Modifier) }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Section(section: Any?, onSectionClicked: Any?, itemClick: Any?, onItemLongClicked: Any?, modifier: Modifier) {
        val items = itemsOf(section)
        Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(LoweredUi.title(section), style = MaterialTheme.typography.titleMedium)
                    LoweredUi.text(section, "description")?.let {
                        Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
                if (onSectionClicked != null) {
                    TextButton(onClick = { LoweredUi.fire(onSectionClicked, idOf(section)) }) { Text(stringResource(R.string.see_all)) }
                }
            }
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(items) { item ->
                    Column(
                        Modifier.width(120.dp).combinedClickable(
                            onClick = { LoweredUi.fire(itemClick, idOf(item)) },
                            onLongClick = { LoweredUi.fire(onItemLongClicked, idOf(item)) },
                        ),
                    ) {
                        AsyncImage(
                            model = LoweredUi.image(item), contentDescription = null, contentScale = ContentScale.Crop,
                            modifier = Modifier.size(120.dp).clip(RoundedCornerShape(8.dp)),
                        )
                        Text(LoweredUi.title(item), style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }

    /**
     * F: the error state of a screen: its message ([error] when it is a string resource, else the message of the
     * failure as e0 reads it) and "Try again" calling [onRetry].
     */
    @Composable
    @JvmStatic
    fun F(onRetry: Any?, error: Any?) {
        val message = error as? Int ?: android.support.v4.media.session.b_2.e0(error) ?: R.string.error_generic
        android.support.v4.media.session.ErrorRetryScreen({ LoweredUi.fire(onRetry, null) }, message, 0)
    }

    /** a0: the loading state of a screen, a centred progress indicator. */
    @Composable
    @JvmStatic
    fun a0() {
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center,
        ) { androidx.compose.material3.CircularProgressIndicator() }
    }

    /** L: whether the downloaded file a local (file://) uri points at exists. */
    @JvmStatic
    fun L(uri: android.net.Uri?): Boolean {
        val path = uri?.path ?: return false
        return java.io.File(path).exists()
    }

    /** N: WindowCompat.setDecorFitsSystemWindows(window, decorFits) (the full-screen dialogs draw edge to edge). */
    @JvmStatic
    fun N(window: android.view.Window, decorFits: Boolean) = androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFits)

    /** t: the save button of an edit form: enabled while [enabled], a progress indicator while [loading]; a click calls [onSave]. */
    @JvmStatic
    fun t(enabled: Boolean, onSave: Any?, loading: Boolean, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        androidx.compose.material3.Button(
            onClick = { LoweredUi.fire(onSave, null) }, enabled = enabled && !loading,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            // a disabled Save in the theme's disabled text colour (AppColors' disabledText pair), readable at night too
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(disabledContentColor = MaterialTheme.colorScheme.mutedColor),
        ) {
            if (loading) androidx.compose.material3.CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            else Text(stringResource(R.string.save))
        }
    }
}

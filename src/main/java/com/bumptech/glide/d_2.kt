package com.bumptech.glide

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Add
import kotlinx.coroutines.guava.asListenableFuture
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * R8-merged class in the repackaged glide package. As a type it is the (stateless) abstract base of the app's
 * Initializables and use cases. Library members: I = DataStore<Preferences>.edit(transform), O = Icons.Filled.PlayArrow,
 * a = Channel(capacity, onBufferOverflow) (`$default` form: the mask leaves onUndeliveredElement at null),
 * N = Flow.firstOrNull() (callers pass the lowered continuation slot as null). App member: U = each value as a
 * successful Result (failures still propagate: SubscriptionRepository/PremiumSubscriptionViewModel catch them after);
 * k = the app bars' navigation (back arrow) button, tinted [color], icon [width] x [height] dp (mask bits 8/16 leave
 * them at 24 dp), a lowered composable;
 * K = each value through a suspend transform (callers pass the transform, a SuspendLambda of arity 2, then the flow).
 */
abstract class d_2 {
    companion object {
        /**
         * p: the library pager's page 1 (PodcastPagerContent): the followed playlists; a playlist opens through
         * [onOpenPlaylist], the list's scroll direction goes to [onScroll].
         */
        @JvmStatic
        fun p(
            viewModel: Any?, dispatcher: Any?, onMessage: Function1<Any?, Any?>, onOpenPlaylist: Function1<*, *>,
            onScroll: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int,
        ) = app.library.ui.LibraryPages.playlists(onOpenPlaylist as Function1<Any?, Any?>, onScroll, composer)

        /**
         * n: the book list (lowered): a row per book (cover, title, author); a click passes the book to
         * [onBookClicked], the play button (enabled when [enabled]) to [onPlay]. [onMore] and
         * [onScrollDirectionChanged] are the list's other callbacks (the row's options; scrolling).
         */
        @JvmStatic
        fun n(
            changed: Int, onPlay: Any?, onMore: Any?, onBookClicked: Any?, onScrollDirectionChanged: Any?,
            composer: Composer, books: List<*>, enabled: Boolean,
        ) = bookList(onPlay, onBookClicked, composer, books, enabled)

        /** r: the audio book list; the same rows as [n]. */
        @JvmStatic
        fun r(
            changed: Int, onPlay: Any?, onMore: Any?, onBookClicked: Any?, onScrollDirectionChanged: Any?,
            composer: Composer, books: List<*>, enabled: Boolean,
        ) = bookList(onPlay, onBookClicked, composer, books, enabled)

        private fun bookList(onPlay: Any?, onBookClicked: Any?, composer: Composer, books: List<*>, enabled: Boolean) =
            androidx.core.widget.LoweredUi.run(composer) {
                androidx.compose.foundation.lazy.LazyColumn {
                    items(books.size) { index ->
                        val book = books[index]
                        androidx.core.widget.LoweredUi.ItemRow(book, onBookClicked, Modifier) {
                            IconButton(
                                onClick = { androidx.core.widget.LoweredUi.fire(onPlay, book) },
                                enabled = enabled,
                            ) {
                                Icon(Icons.Filled.PlayArrow, contentDescription = null)
                            }
                        }
                    }
                }
            }

        /** C: a Deferred as a ListenableFuture (asListenableFuture). */
        @JvmStatic
        fun <T> C(deferred: kotlinx.coroutines.Deferred<T>): com.google.common.util.concurrent.ListenableFuture<T> =
            deferred.asListenableFuture()

        /**
         * f: an episode row (lowered): the episode's poster, title and subtitle; a click passes the episode to
         * [onItemClick], the play button to [onItemAction]. Bit 16 of [default] keeps the default modifier.
         */
        @JvmStatic
        fun f(
            item: Any?, onItemClick: Any?, onItemAction: Any?, onItemLongClick: Any?, modifier: Modifier?,
            composer: Composer, changed: Int, default: Int,
        ) = androidx.core.widget.LoweredUi.run(composer) {
            androidx.core.widget.LoweredUi.ItemRow(item, onItemClick, modifier ?: Modifier) {
                IconButton(onClick = { androidx.core.widget.LoweredUi.fire(onItemAction, item) }) {
                    Icon(Icons.Filled.PlayArrow, contentDescription = null)
                }
            }
        }

        @JvmStatic
        suspend fun I(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
            dataStore.edit(transform)

        /** edit() with a transform written out as a suspend-lambda class (a Function2 of prefs and continuation). */
        @JvmStatic
        @JvmName("editWithTransformObject")
        @Suppress("UNCHECKED_CAST")
        suspend fun I(dataStore: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences =
            dataStore.edit(transform as suspend (MutablePreferences) -> Unit)

        @JvmStatic
        fun a(capacity: Int, mask: Int, onBufferOverflow: BufferOverflow): Channel<Any?> = Channel(capacity, onBufferOverflow)

        @JvmStatic
        fun O(): ImageVector = Icons.Filled.PlayArrow

        /** S: the flow's non-null values (UserProfileRepository's stored profile, skipping the empty store). */
        @JvmStatic
        fun <T : Any> S(flow: Flow<T?>): Flow<T> = flow.filterNotNull()

        @JvmStatic
        fun <T> U(flow: Flow<T>): Flow<Result<T>> = flow.map { Result.success(it) }

        /** firstOrNull(); the second argument is the continuation slot of the lowered call, passed as null. */
        @JvmStatic
        suspend fun <T> N(flow: Flow<T>, @Suppress("UNUSED_PARAMETER") continuation: Any?): T? = flow.firstOrNull()

        @JvmStatic
        fun K(transform: Function2<*, *, *>, flow: Flow<*>): Flow<Any?> {
            @Suppress("UNCHECKED_CAST")
            val step = transform as suspend (Any?) -> Any?
            return flow.map { step(it) }
        }
    
        @JvmStatic
        fun k(
            modifier: Modifier?, color: Long, onClick: Function0<*>, width: Float, height: Float,
            composer: Composer, changed: Int, default: Int,
        ) {
            val buttonModifier = if (default and 1 != 0) Modifier else modifier ?: Modifier
            val iconWidth = if (default and 8 != 0 || width <= 0f) 24f else width
            val iconHeight = if (default and 16 != 0 || height <= 0f) 24f else height
            val body: @Composable () -> Unit = {
                val tint = if (default and 2 != 0 || color == 0L) LocalContentColor.current else Color(color.toULong())
                IconButton(onClick = { onClick.invoke() }, modifier = buttonModifier) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = tint,
                        modifier = Modifier.size(DpSize(iconWidth.dp, iconHeight.dp)),
                    )
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * g: an item's download button for its [downloadState] (app.download2.DownloadState): a done mark once
         * Finished, a progress ring while Pending or in Progress (determinate with the progress fraction), the
         * download icon otherwise; a click runs [onClick]. Bit 4 of [default] leaves the modifier at Modifier.
         */
        @JvmStatic
        fun g(downloadState: Any?, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
            val buttonModifier = if (default and 4 != 0) Modifier else modifier ?: Modifier
            val body: @Composable () -> Unit = {
                IconButton(onClick = { onClick.invoke() }, modifier = buttonModifier) {
                    when (downloadState) {
                        is app.download2.Finished -> Icon(Icons.Filled.DownloadDone, contentDescription = null)
                        is app.download2.Progress ->
                            androidx.compose.material3.CircularProgressIndicator(progress = { downloadState.progress })
                        is app.download2.Pending -> androidx.compose.material3.CircularProgressIndicator()
                        else -> Icon(Icons.Filled.Download, contentDescription = null)
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * y: an episode card's play / pause button: [icon] (a Painter or ImageVector resolved by the caller;
         * play arrow otherwise), tinted with the primary color while the episode is [playing] or [highlighted];
         * a click runs [onClick]. [progress], [duration] and [state] are the card's playback fields.
         */
        @JvmStatic
        fun y(
            icon: Any?, onClick: Function0<*>, progress: Any?, duration: Any?, modifier: Modifier?, state: Any?,
            playing: Boolean, highlighted: Boolean, composer: Composer, changed: Int,
        ) {
            val body: @Composable () -> Unit = {
                val tint = if (playing || highlighted) androidx.compose.material3.MaterialTheme.colorScheme.primary
                else LocalContentColor.current
                IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) {
                    when (icon) {
                        is androidx.compose.ui.graphics.painter.Painter -> Icon(icon, contentDescription = null, tint = tint)
                        is ImageVector -> Icon(icon, contentDescription = null, tint = tint)
                        else -> Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = tint)
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * x: a play / pause toggle button (lowered): the [icon] painter at [size] dp, tinted with the primary
         * color while [selected] and [tinted] (the content color otherwise); a click runs [onTogglePlay] when
         * [enabled].
         */
        @JvmStatic
        fun x(
            icon: androidx.compose.ui.graphics.painter.Painter, onTogglePlay: Function0<*>, modifier: Modifier?,
            enabled: Boolean, selected: Boolean, size: Float, tinted: Boolean, composer: Composer, changed: Int,
        ) {
            val body: @Composable () -> Unit = {
                val tint = if (selected && tinted) androidx.compose.material3.MaterialTheme.colorScheme.primary
                else LocalContentColor.current
                IconButton(onClick = { onTogglePlay.invoke() }, modifier = modifier ?: Modifier, enabled = enabled) {
                    Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(size.dp))
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * w: one option row of a context menu (lowered): the option's icon ([width] x [height] dp, the primary
         * color while the option is selected) and its label; a click runs [onClick] while the option is enabled.
         */
        @JvmStatic
        fun w(
            option: app.podcast.ui2.MenuItem2, onClick: Function0<Unit>, width: Float, height: Float,
            composer: Composer, changed: Int, default: Int,
        ) {
            val body: @Composable () -> Unit = {
                val tint = if (option.isSelected) androidx.compose.material3.MaterialTheme.colorScheme.primary
                else LocalContentColor.current
                androidx.compose.foundation.layout.Row(
                    modifier = Modifier.clickable(enabled = option.isEnabled, onClick = onClick)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    Icon(
                        androidx.compose.ui.res.painterResource(option.icon), contentDescription = null, tint = tint,
                        modifier = Modifier.size(DpSize(width.dp, height.dp)),
                    )
                    androidx.compose.foundation.layout.Spacer(Modifier.size(16.dp))
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(option.label))
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * t: an episode row (lowered): the episode's poster, title and podcast; a click hands the episode to
         * [onItemClicked], a long click runs [onLongClick], the play button hands it to [onTogglePlay], the
         * more button to [onMoreOptionsClicked].
         */
        @JvmStatic
        fun t(
            episode: app.podcast.ui2.EpisodeUIModel, onTogglePlay: (Any?) -> Unit, onItemClicked: (Any?) -> Unit,
            onMoreOptionsClicked: (Any?) -> Unit, modifier: Modifier?, onLongClick: (() -> Unit)?,
            composer: Composer, changed: Int,
        ) = androidx.core.widget.LoweredUi.run(composer) { episodeRow(episode, onTogglePlay, onItemClicked, onMoreOptionsClicked, modifier, onLongClick) }

        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        @Composable
        private fun episodeRow(
            episode: Any?, onTogglePlay: (Any?) -> Unit, onItemClicked: (Any?) -> Unit,
            onMoreOptionsClicked: (Any?) -> Unit, modifier: Modifier?, onLongClick: (() -> Unit)?,
        ) {
            androidx.compose.foundation.layout.Row(
                modifier = (modifier ?: Modifier)
                    .combinedClickable(onLongClick = onLongClick, onClick = { onItemClicked(episode) })
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                coil.compose.AsyncImage(
                    model = androidx.core.widget.LoweredUi.image(episode), contentDescription = null,
                    modifier = Modifier.size(56.dp),
                )
                androidx.compose.foundation.layout.Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    androidx.compose.material3.Text(androidx.core.widget.LoweredUi.title(episode), maxLines = 2)
                    androidx.core.widget.LoweredUi.subtitle(episode)?.let {
                        androidx.compose.material3.Text(it, style = androidx.compose.material3.MaterialTheme.typography.bodySmall, maxLines = 1)
                    }
                }
                IconButton(onClick = { onTogglePlay(episode) }) { Icon(Icons.Filled.PlayArrow, contentDescription = null) }
                IconButton(onClick = { onMoreOptionsClicked(episode) }) {
                    Icon(androidx.compose.material.icons.Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        }

        /**
         * q: the library's audiobooks list (lowered): a row per audiobook of [model] (glide [t]'s row); a click
         * hands the book to [onItemClicked], its more button to [onMoreOptionsClicked], its play button to
         * [onTogglePlay] (an app.bookmarks.ActionFunction, a one-argument function); an empty library shows
         * nothing. [onScroll] and [onRetry] are the screen's other callbacks.
         */
        @JvmStatic
        fun q(
            model: podcast.ui.model.LibraryAudioBooksUIModel, onScroll: Any?, onTogglePlay: Any?,
            onItemClicked: (Any?) -> Unit, onRetry: Any?, onMoreOptionsClicked: (Any?) -> Unit,
            composer: Composer, changed: Int,
        ) = androidx.core.widget.LoweredUi.run(composer) {
            androidx.compose.foundation.lazy.LazyColumn {
                items(model.audioBooks.size) { index ->
                    val book = model.audioBooks[index]
                    episodeRow(book, { androidx.core.widget.LoweredUi.fire(onTogglePlay, it) }, onItemClicked, onMoreOptionsClicked, null, null)
                }
            }
        }

        /**
         * h0: a podcast as its details header model (OblaViaModel): name, description, release schedule as the
         * subtitle, poster, hours and episodes, the subscribe and notification icons for its state, the website
         * as its action, the episode [order]. [extra] is the caller's display flag (unused by the header).
         */
        @JvmStatic
        fun h0(show: app.home.model2.Podcast, order: podcast.params.SortOrder, @Suppress("UNUSED_PARAMETER") extra: Any?): podcast.details.OblaViaModel =
            podcast.details.OblaViaModel(
                id = show.id,
                title = show.name,
                about = show.description,
                subtitle = listOf(show.releasePeriod, show.releaseDay).filter { it.isNotBlank() }.joinToString(" · "),
                author = show.author,
                posterUrl = show.image,
                totalTimeInHours = show.episodeTotalDurationInMinutes / 60,
                numOfEpisodes = show.episodeCount,
                isSubscribed = show.isSubscribed,
                subscriptionIcon = if (show.isSubscribed) Icons.Filled.Check else Icons.Filled.Add,
                subscriptionTitle = if (show.isSubscribed) com.telberia.podcast.R.string.subscribed else com.telberia.podcast.R.string.subscribe,
                notificationIcon = if (show.isNotificationEnabled) Icons.Filled.Notifications
                else androidx.compose.material.icons.Icons.Outlined.Notifications,
                availableActions = listOfNotNull(show.websiteUrl),
                order = order,
                isNotificationEnabled = show.isNotificationEnabled,
                crew = show.crew,
                seasonsCount = show.seasonsCount,
            )

        /** g0: the share model of a podcast header: its id, the share [url], title, about text, poster and author. */
        @JvmStatic
        fun g0(header: podcast.details.OblaViaModel, url: String): social.share.SocialShareUiModel =
            social.share.SocialShareUiModel(
                id = header.id,
                uri = url,
                title = header.title,
                description = header.about,
                image = header.posterUrl,
                type = social.share.ShareType.Podcast,
                author = header.author,
            )
    }
}

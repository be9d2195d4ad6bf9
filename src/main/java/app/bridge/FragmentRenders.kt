package app.bridge

import androidx.compose.runtime.Composer
import app.episode.flow.PodcastDetailsUIState
import app.home.model2.Playlist
import app.playlist2.PlaylistUIState
import app.playlist2.relatedViewModel
import app.episodes.PlayableItem
import app.seriesui.SeriesUiState
import app.state.ContentLoaded
import app.sheets.SheetState
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment
import com.telberia.podcast.modules.home.article.series.presentation.PrinoLinDetailsFragment
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment
import com.telberia.podcast.modules.home.presentation.HomeFragment

/*
 * The screen bodies the details fragments draw from ScreenContentLambda, as extensions in the order the lowered
 * call sites pass their arguments. Each draws its state with the shared material3 list and wires the callbacks it
 * receives: items call the item click, buttons the subscription/share/search/back callbacks.
 */

/** The podcast details screen: the podcast's name, its episodes (sorted when a sort is chosen) and its actions. */
fun PodcastDetailsFragment.renderPodcast(
    value: Any?, headerCollapsed: Any?, getPodcast: Any?, onLoadMoreEpisodes: Any?, togglePlayingEpisode: Any?,
    onEpisodeClick: Any?, onContextActionClicked: Any?, onToggleOrder: Any?, toggleNotification: Any?,
    toggleSubscription: Any?, navigateBack: Any?, onUnsubscribe: Any?, onOptionsClick: Any?, sharePodcast: Any?,
    onSearchClicked: Any?, searchQuery: Any?, onClearQuery: Any?, onQueryUpdated: Any?, onSortClick: Any?,
    onHeaderCollapseStateChanged: Any?, composer: Composer, changed: Int,
) {
    val details = value as? PodcastDetailsUIState
    val episodes = details?.sortedEpisodes ?: details?.episodes.orEmpty()
    val buttons = mutableListOf(
        ScreenPieceList.Button(null, R.string.subscribe) {
            ScreenPieceList.call(if (details?.isSubscribed == true) onUnsubscribe else toggleSubscription)
        },
        ScreenPieceList.Button(null, R.string.share) { ScreenPieceList.call(sharePodcast) },
        ScreenPieceList.Button(null, R.string.search_hint) { ScreenPieceList.call(onSearchClicked) },
    )
    if (details?.hasMoreEpisodes == true) {
        buttons += ScreenPieceList.Button("…", 0) { ScreenPieceList.call(onLoadMoreEpisodes) }
    }
    ScreenPieceList.draw(
        composer, details?.podcast?.name ?: searchQuery as? String, episodes,
        { episode -> ScreenPieceList.call(onEpisodeClick, episode) }, buttons,
    )
}

/**
 * The series (PrinoLin) details screen, from the screen state kind 16 builds (SeriesUiState): the series' title,
 * its articles and its actions (subscribe, or the unsubscribe prompt once subscribed; notifications while subscribed; share; search).
 */
fun PrinoLinDetailsFragment.renderSeries(
    uiState: Any?, headerCollapsed: Any?, getDetails: Any?, onLoadMoreArticles: Any?, togglePlayingEpisode: Any?,
    onArticleClicked: Any?, onContextActionClicked: Any?, toggleNotification: Any?, toggleSubscription: Any?,
    navigateBack: Any?, onUnsubscribe: Any?, onSortClick: Any?, shareSeries: Any?, onOptionsClick: Any?,
    onHeaderCollapseStateChanged: Any?, onSearchClicked: Any?, query: Any?, onClearQuery: Any?, onQueryUpdated: Any?,
    onToggleOrder: Any?, composer: Composer, changed: Int,
) {
    val series = uiState as? SeriesUiState
    val header = series?.header
    val articles = ((series?.content as? ContentLoaded)?.data as? List<*>).orEmpty()
    // A failed load shows its message with Try again, the getDetails reference kind 16 hands here (SeriesReference 0, getPrinoLinDetails), as the first commit's series screen draws its failure (PrinoLinDetailsFragment.screenContent: e_2.h(onRetry, error)).
    (series?.content as? app.state.ContentError)?.let { return android.support.v4.media.session.e_2.h({ ScreenPieceList.call(getDetails) }, it.messageRes, 0, composer, 0) }
    val buttons = mutableListOf(
        ScreenPieceList.Button(null, if (header?.isSubscribed == true) R.string.subscribed else R.string.subscribe) {
            ScreenPieceList.call(if (header?.isSubscribed == true) onUnsubscribe else toggleSubscription)
        },
        ScreenPieceList.Button(null, R.string.share) { ScreenPieceList.call(shareSeries) },
        ScreenPieceList.Button(null, R.string.search_hint) { ScreenPieceList.call(onSearchClicked) },
    )
    // The header's notifications action (NotifyAction, which kind 16 builds ahead of its Share): while subscribed, a tap turns the series' notifications off or on.
    if (header?.actions?.any { it is app.seriesui.NotifyAction && it.subscribed } == true) buttons.add(1, ScreenPieceList.Button(null, if (header.notificationsEnabled) R.string.notifications_enabled_label else R.string.notifications_blocked) { ScreenPieceList.call(toggleNotification) })
    if (((series?.total as? Int) ?: 0) > articles.size) {
        buttons += ScreenPieceList.Button("…", 0) { ScreenPieceList.call(onLoadMoreArticles) }
    }
    ScreenPieceList.draw(
        composer, header?.title ?: query as? String, articles,
        { article -> ScreenPieceList.call(onArticleClicked, (article as? PlayableItem)?.id ?: article) }, buttons,
        // A row's play button: the screen's togglePlayingEpisode reference with the article's id; pause on the playing row.
        { article -> ScreenPieceList.call(togglePlayingEpisode, (article as? PlayableItem)?.id) }, onPage = true, isItemPlaying = { (it as? PlayableItem)?.isPlaying == true },
    )
}

/**
 * The playlist details screen: the playlist's name, its actions (follow, save (like), share, fans, comments) and its
 * episodes (a click opens the episode, a row's play button plays it). Fans runs the screen's fans load (PlaylistActions kind 2, which opens the fans sheet
 * once they arrive); the share link the view model makes (onSharePlaylist) goes to the system share sheet, and a
 * follow's notification-permission request to the fragment's permission helper.
 */
fun PlaylistDetailsFragment.renderPlaylist(
    value: Any?, headerCollapsed: Any?, statusBarColor: Any?, getPlaylist: Any?, onEpisodeClick: Any?,
    togglePlayingEpisode: Any?, onContextActionClicked: Any?, onOptionsClick: Any?, onToggleBookmark: Any?,
    firstAction: Any?, toggleSubscription: Any?, secondAction: Any?, onShareClick: Any?, sharePlaylist: Any?,
    onHeaderCollapseStateChanged: Any?, composer: Composer, changed: Int,
) {
    val details = value as? PlaylistUIState
    details?.onSharePlaylist?.consume { link -> FragmentEvents.share(this, link) }
    // A followed playlist's request for the notification permission (PlaylistViewModel.onTick) goes to the helper the
    // fragment makes for it (onCreate), as the other content pages answer theirs (ContentEventEffect, PodcastDetailsCallback).
    details?.requestNotificationPermission?.consume { notificationPermissionHelper.requestPermission() }
    // A failed load shows its message with Try again, which loads the playlist again: the getPlaylist reference the first
    // commit's screen hands here (ViewActionFunction 15, loadPlaylist), drawn as its content pages draw a failure (e_2.h(onRetry, error)).
    (details?.content as? app.state.ContentError)?.let { return android.support.v4.media.session.e_2.h(getPlaylist as Function0<*>, it.messageRes, 0, composer, 0) }
    ScreenPieceList.draw(
        composer, details?.playlist?.name, details?.playlist?.episodes.orEmpty(),
        { item -> ScreenPieceList.call(onEpisodeClick, item) },
        listOf(
            // "Subscribed" for a followed playlist (a click unfollows it), as the podcast and series pages show theirs.
            ScreenPieceList.Button(null, if (details?.playlist?.isSubscribed == true) R.string.subscribed else R.string.subscribe) { ScreenPieceList.call(toggleSubscription) },
            // "Remove from saved" for a saved (liked) playlist (a click removes it), as the episode page shows its own.
            ScreenPieceList.Button(null, if (details?.playlist?.isSaved == true) R.string.bookmark_remove else R.string.bookmark) { ScreenPieceList.call(onToggleBookmark) },
            ScreenPieceList.Button(null, R.string.share) { ScreenPieceList.call(onShareClick) },
            // Fans already loaded open their sheet again (the load opens it only when it fetches them).
            ScreenPieceList.Button(null, R.string.playlist_fans) { relatedViewModel.value.takeIf { it.currentState().users.isNotEmpty() }?.updateStateQuietly { it.copy(openFansDialog = app.events.UiEvent(null, Unit)) }; app.playlist2.PlaylistActions(this, 2).invoke() },
            // The comments the fragment loaded (its onCreate) open in the comments sheet (its open event).
            ScreenPieceList.Button(null, R.string.comments_title) {
                commentsViewModel.updateStateQuietly { it.copy(openCommentsDialog = app.events.UiEvent(null, Unit)) }
            },
        ),
        // A row's play button: the screen's togglePlayingEpisode reference with the episode's id.
        { item -> (item as? app.home.model2.Episode)?.let { ScreenPieceList.call(togglePlayingEpisode, it.id) } }, onPage = true,
        // The row of the episode that plays shows pause (the state's activeEpisodeId and isEpisodePlaying, which the
        // first commit's PlaylistDetailsReducer maps into its rows).
        isItemPlaying = { item -> details?.isEpisodePlaying == true && (item as? app.home.model2.Episode)?.id == details.activeEpisodeId },
    )
}

/** The playlist's share/options sheet for [details], while it is shown: sharing it and dismissing the sheet. */
fun PlaylistDetailsFragment.renderOptionsSheet(details: Playlist, onDismiss: Any?, sheet: SheetState, composer: Composer, changed: Int) {
    if (sheet !is app.sheets.SheetShown) return
    // Back closes the shown sheet before it leaves the page, as a bottom sheet does.
    app.switching.SwitchingComposables.BackPress(0, 0, { ScreenPieceList.call(onDismiss) }, composer, true)
    ScreenPieceList.draw(
        composer, details.name, emptyList(), null,
        listOf(
            ScreenPieceList.Button(null, R.string.share) {
                playlistViewModel().onSharePlaylist()
                ScreenPieceList.call(onDismiss)
            },
            ScreenPieceList.Button(null, R.string.cancel) { ScreenPieceList.call(onDismiss) },
        ),
    )
}

/** The home header: the greeting and the profile/notifications/settings/premium actions. */
fun HomeFragment.renderHeader(
    userHeader: Any?, unreadCount: Any?, isPremium: Any?, greeting: Any?, hasNotifications: Any?,
    onProfileClick: Any?, onNotificationsClick: Any?, onSettingsClick: Any?, navigateToPremiumSettings: Any?,
    onSearchClick: Any?, composer: Composer, changed: Int,
) {
    val buttons = mutableListOf(
        ScreenPieceList.Button(ScreenPieceList.label(userHeader), 0) { ScreenPieceList.call(onProfileClick) },
        ScreenPieceList.Button(null, R.string.notifications_title) { ScreenPieceList.call(onNotificationsClick) },
        ScreenPieceList.Button(null, R.string.search_hint) { ScreenPieceList.call(onSearchClick) },
    )
    if (isPremium != true) {
        buttons += ScreenPieceList.Button(null, R.string.subscribe) { ScreenPieceList.call(navigateToPremiumSettings) }
    }
    ScreenPieceList.draw(composer, greeting as? String, emptyList(), null, buttons)
}

/** The audio book screen's effects for [audioBook]: nothing is drawn; the fragment's title follows the book. */
fun AudioBookDetailsFragment.renderAudioBookEffects(audioBook: Any?, composer: Composer, changed: Int) {
    val name = ScreenPieceList.label(audioBook)
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.runtime.SideEffect { activity?.title = name }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The user timeline profile's body: the profile [value] drawn by its label. */
fun com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment.renderProfileContent(
    value: Any?, composer: Composer, changed: Int,
) {
    ScreenPieceList.draw(composer, ScreenPieceList.label(value), emptyList(), null, emptyList())
}

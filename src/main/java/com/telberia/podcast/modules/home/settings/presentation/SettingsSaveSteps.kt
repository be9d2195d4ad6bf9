package com.telberia.podcast.modules.home.settings.presentation

import app.actions.FlowProvider
import app.home.model2.LitePrinoLin
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.main.AppLogger
import app.playlist.PlaylistIdWithNotification
import app.playlist.model.PlaylistNotificationItemBody
import app.podcast.api.PodcastMapper
import app.podcast.api.PodcastRepository
import app.premium.data.SyncRepository
import app.settings.ui.NotificationsSubscriptionsViewModel
import app.settings.ui.SubscriptionNotificationsSettingsUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import podcast.params.IdWithNotification
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// The save path of the notification settings (SubscriptionsNotificationsSettingsFragment.saveAndClose).

/** A podcast's or an article series' notification switch as the update sends it. */
typealias NotificationToggle = IdWithNotification

/** A playlist's notification switch as the update sends it. */
typealias PlaylistNotificationToggle = PlaylistIdWithNotification

/** The settings state the screen edits (the subscriptions with their notification flags). */
internal fun NotificationsSubscriptionsViewModel.settingsState(): SubscriptionNotificationsSettingsUIState =
    currentState() as SubscriptionNotificationsSettingsUIState

internal val SubscriptionNotificationsSettingsUIState.podcastsWithNotification: List<Podcast>? get() = subscriptions

internal val SubscriptionNotificationsSettingsUIState.playlistsWithNotification: List<Playlist>? get() = subscribedPlaylists

internal val SubscriptionNotificationsSettingsUIState.prinoLinWithNotification: List<LitePrinoLin>? get() = subscribedArticlesSeries

/** The state of the notifications update (h7.EmptyState while it runs). */
internal val SubscriptionNotificationsSettingsUIState.submitStatus get() = notificationToggleAction

internal val Podcast.podcastId: String get() = id

internal val Podcast.notify: Boolean get() = isNotificationEnabled

internal val Playlist.playlistId: String get() = id

internal val Playlist.notify: Boolean get() = isNotificationEnabled

internal val LitePrinoLin.prinoLinId: String get() = id

internal val LitePrinoLin.notify: Boolean get() = isNotificationEnabled

/** The playlists' notifications use case (the notifications source's use case, over the playlists repository). */
internal val NotificationsSubscriptionsViewModel.playlistSubscriptionsUseCase: FlowProvider
    get() = notificationsSource.extra as FlowProvider

/**
 * Sends the podcasts' notification switches in one update (PUT users/notifications) through the shows' use case the
 * view model loads them with (its subscriptions source's), on that use case's dispatcher.
 */
internal fun NotificationsSubscriptionsViewModel.podcastNotificationsFlow(toggles: List<NotificationToggle>): Flow<Any?> =
    (subscriptionsSource.extra as FlowProvider).let { shows ->
        flow { emit(PodcastMapper(toggles, shows.repository as PodcastRepository).invoke()) }.flowOn(shows.dispatcher as CoroutineContext)
    }

/** Sends the playlists' notification switches in one update (PUT my/notifications/playlists), on the use case's dispatcher. */
internal fun FlowProvider.playlistNotificationsFlow(toggles: List<PlaylistNotificationToggle>): Flow<Any?> = flow {
    val api = (repository as SyncRepository).notificationsRemoteService
    emit(api.updatePlaylistNotifications(toggles.map { PlaylistNotificationItemBody(it.playlistId, it.notificationEnabled) }))
}.flowOn(dispatcher as CoroutineContext)

/** Marks the update as running (kind 3): the state's update action becomes h7.EmptyState. */
class StateUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as SubscriptionNotificationsSettingsUIState).copy(notificationToggleAction = h7.EmptyState)
}

/** Joins two finished updates (the flows' combine step); the result is the second's. */
class ToggleCombiner(
    private val arity: Int,
    private val kind: Int,
    private val completion: Continuation<Any?>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = second
}

/**
 * Sends the article series' notification switches (PUT article_publisher/follow/notifications)
 * through the series data source of the use case the view model loads the series with.
 */
class PrinoLinUpdateBlock(
    private val viewModel: NotificationsSubscriptionsViewModel,
    private val toggles: List<NotificationToggle>,
    private val completion: Continuation<Any?>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val dataSource = (viewModel.subscriptionsUseCase.repository as app.dalbevik.follow.PrinoLinRepository).dataSource
        dataSource.registerPublishers(toggles)
        collector.emit(Unit)
    }
}

/** Logs a failed update when the joined updates end (the flow's completion step). */
class CompletionStep(
    private val kind: Int,
    private val completion: Continuation<Any?>?,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (cause != null) AppLogger.logger.errorWithThrowable("SubscriptionsNotification", "saveNotifications:", cause)
    }
}

/** Marks the update as done once the joined updates emit: the state's update action becomes h7.ContentSettings. */
class ResultStep(
    private val viewModel: NotificationsSubscriptionsViewModel,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        val done: (Any?) -> Any? = { state ->
            (state as SubscriptionNotificationsSettingsUIState).copy(notificationToggleAction = h7.ContentSettings)
        }
        viewModel.updateState(done)
    }
}

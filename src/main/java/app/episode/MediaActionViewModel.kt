/*
 * Base view model that turns user actions on media items into coroutine flows launched in
 * viewModelScope. Before any action or playback runs, applyActionState decides whether a paywall
 * or login prompt is sent instead. Subclasses resolve IDs through findMedia and deliver screen
 * events through sendEvent. Construction starts collecting content updates behind a 500 ms start
 * delay. startObserving collects session updates separately, and the playback helpers combine
 * media with the playback state loader's states.
 */
package app.episode

import app.episode.PlayableMediaChecks as j
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import analytics2.EventSource
import app.analytics.events.LoginTrigger
import app.analytics2.AnalyticsHelper
import app.episode.RemoveAudioBookBlock
import app.episode.SyncAudioBookBlock
import app.episode.AudioBookLibraryUseCase
import app.episode.AddBookmarkBlock
import app.episode.RemoveBookmarkBlock
import app.common.BaseViewModel
import app.episode.IgnoreErrors
import app.episode.MediaTransformFlow as TransformFlow
import app.episode.ActionErrorHandler
import app.episode.RemoveDownloadBlock
import app.episode.LikeParams
import app.episode.MarkCompletedBlock
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.EarlyAccessAvailability as EarlyAccess
import app.home.model2.PodcastEpisode as Episode
import app.home.model2.ExclusiveAvailability as Exclusive
import app.episode.MediaKind
import app.home.model2.MediaContentData as NonShareableMedia
import app.home.model2.PartialAvailability
import app.home.model2.Episode as PlayableMedia
import app.common.ResultFlow
import app.home.request.AvailabilityState as PaywallType
import app.player3.PlayerStateFlow
import app.player2.PlayerStore
import app.player3.LoadMediaTransform
import app.player3.MediaConnectionFlow
import app.player3.TogglePlaybackBlock
import app.episode.AddToQueueAction
import app.episode.BookmarkAction
import app.episode.CommentAction
import app.podcast.ui2.PlayerAction as ContextAction
import app.podcast.ui2.DownloadContextAction as DownloadAction
import app.episode.HideAction
import app.episode.LibraryAction
import app.episode.LikeAction
import app.podcast.ui2.MarkCompletedAction
import app.podcast.ui2.PlayNextContextAction as PlayNextAction
import app.episode.RemoveAction
import app.episode.ShareAction
import app.podcast.ui2.MenuItem2 as ToggleAction
import app.queue.AddToQueueBlock
import app.queue.PlayNextBlock
import social.share.ShareType
import app.deeplink.ShareMetadata
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking

/**
 * S is the UI state type passed to BaseViewModel. dispatcher defaults to Dispatchers.IO and is
 * where processAction and startObserving run their collection.
 */
abstract class MediaActionViewModel<S>(
    @JvmField val delegate: EpisodeDetailsDependencies,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel<S>(false) {

    init {
        // Collection starts in the constructor, but DelayedAction holds back collection for 500
        // ms. An error ends this collection and is passed to MediaErrorHandler.
        delegate.contentUpdates()
            .onStart(DelayedAction())
            .onEach(ContentUpdateHandler(this))
            .catch(MediaErrorHandler(this, 2))
            .launchIn(viewModelScope)
    }

    // Adds an audiobook that is not yet locked in the library.
    fun actionForEpisode(media: PlayableMedia) {
        // Other media types and locked audiobooks are ignored. The sync runs on the use case's own
        // dispatcher, and failures go to MediaErrorHandler, so the caller gets no result.
        if (media is AudioBook && !media.details.locked) {
            // The primary library use case must be an AudioBookLibraryUseCase, or this cast throws
            // ClassCastException.
            val addUseCase = delegate.libraryUseCase.primary as AudioBookLibraryUseCase
            flow(SyncAudioBookBlock(addUseCase.repository, media))
                .flowOn(addUseCase.dispatcher)
                .onEach(LibrarySyncStep())
                .catch(MediaErrorHandler(this, 0))
                .launchIn(viewModelScope)
        }
    }

    abstract fun sendEvent(action: MediaAction)

    /**
     * Returns a non-null item, so processAction and playContent call it before any access check.
     */
    abstract fun findMedia(id: String): PlayableMedia

    /**
     * Sends the paywall or login prompt when [action] is not allowed for [media]
     * and returns true in that case.
     */
    fun applyActionState(media: PlayableMedia, action: ContextAction): Boolean {
        val availability = media.availability
        // Early access or exclusive content without access blocks like, play next, queue, mark
        // completed, adding to the library and starting a download. Partial availability blocks
        // only downloads, and only when j.g0(media) is false. For example, an exclusive item with
        // hasAccess false and a LibraryAction whose isInLibrary is true is not restricted, so
        // removing it from the library stays allowed.
        val isRestricted = if (availability != EarlyAccess && availability != Exclusive) {
            availability is PartialAvailability && !j.g0(media) && action is DownloadAction
        } else {
            !media.hasAccess && (action is LikeAction || action is PlayNextAction ||
                action is AddToQueueAction || action is MarkCompletedAction ||
                (if (action is LibraryAction) !action.isInLibrary else action is DownloadAction && !action.isDownloaded))
        }
        // A null answer counts as a signed-out user.
        val requiresLogin = (runBlocking(block = LoginRequiredCheck(this)) ?: true) &&
            (action is CommentAction || action is LikeAction)
        // The paywall wins: when both a restriction and a login requirement apply, only the
        // paywall event is sent, and the method still returns true.
        if (isRestricted) {
            val paywallEvents = delegate.paywallEvents
            val paywallType = when (media.availability) {
                Exclusive -> PaywallType.EXCLUSIVE_CONTENT
                EarlyAccess -> PaywallType.EARLY_ACCESS
                is PartialAvailability -> PaywallType.PARTIALLY_AVAILABLE
                null -> PaywallType.EXCLUSIVE_CONTENT
            }
            paywallEvents.send(paywallType)
        } else if (requiresLogin) {
            val loginEvents = delegate.loginEvents
            // The kind returned by j.b0 selects a specific login trigger for comments and likes. A
            // null kind maps to LoginTrigger.Unknown.
            val kind = j.b0(media)
            val trigger = if (action is CommentAction) {
                when (kind) {
                    null -> LoginTrigger.Unknown
                    MediaKind.ARTICLE -> LoginTrigger.ArticleTimelineComment
                    MediaKind.AUDIOBOOK -> LoginTrigger.AudiobookTimelineComment
                    MediaKind.EPISODE -> LoginTrigger.EpisodeTimelineComment
                }
            } else if (action !is LikeAction) {
                LoginTrigger.Unknown
            } else {
                when (kind) {
                    MediaKind.ARTICLE -> LoginTrigger.ArticleLike
                    MediaKind.AUDIOBOOK -> LoginTrigger.AudiobookLike
                    MediaKind.EPISODE -> LoginTrigger.EpisodeLike
                    else -> LoginTrigger.Unknown
                }
            }
            loginEvents.send(trigger)
        }
        // True tells the caller not to perform the action, because a prompt has already been sent.
        return isRestricted || requiresLogin
    }

    /**
     * Open hook that does nothing unless a subclass overrides it.
     */
    open fun onActionSent(media: PlayableMedia?, action: ContextAction) {
    }

    fun processAction(idToAction: Pair<String, ContextAction>) {
        val id = idToAction.first
        val action = idToAction.second
        val media = findMedia(id)
        val actionFlow: Flow<Any?> = when (action) {
            is DownloadAction -> {
                // A selected toggle removes the download. Otherwise the requirements flow is
                // switched through flatMapLatest into StartDownloadTransform, so a newer
                // requirements value cancels a start still in progress.
                if ((action as ToggleAction).isSelected) {
                    val downloads = delegate.downloads
                    val mediaId = media.id
                    ResultFlow(flow(RemoveDownloadBlock(downloads, mediaId)), 6).flowOn(downloads.dispatcher)
                } else {
                    val requirements = delegate.downloadRequirements()
                    PlayerStateFlow(requirements, 23).flatMapLatest(StartDownloadTransform(this, media))
                }
            }
            is ShareAction -> {
                val mediaId = media.id
                val name = media.name
                val imageUrl = media.imageUrl
                // The description is cut to at most its first 50 characters, and a null
                // description stays null.
                val description = media.description?.take(50)
                // Only episodes, audiobooks and articles can be shared. Any other media throws
                // IllegalStateException here, before the access check.
                val shareType = when (media) {
                    is Episode -> ShareType.Episode
                    is AudioBook -> ShareType.Book
                    is Article -> ShareType.Article
                    else -> error("Not Valid type for Sharing ${media.javaClass.simpleName}")
                }
                val metadata = ShareMetadata(mediaId, name, imageUrl, description, shareType)
                val shareLinks = delegate.shareLinks
                TransformFlow(shareLinks.resolveDestination(metadata), media, this, 16)
            }
            is LikeAction -> {
                val likeUseCase = delegate.likeUseCase
                val isLiked = action.isLiked
                likeUseCase.perform(LikeParams(media, isLiked)).onEach(LikeResultHandler(action, this))
            }
            is AddToQueueAction -> {
                val queue = delegate.addToQueueUseCase
                flow(AddToQueueBlock(media, queue)).flowOn(queue.dispatcher)
            }
            is PlayNextAction -> {
                val playNext = delegate.playNextUseCase
                flow(PlayNextBlock(media, playNext)).flowOn(playNext.dispatcher)
            }
            is RemoveAction -> delegate.removeUseCase.execute(media.id)
            is HideAction -> delegate.hideUseCase.execute(media)
            is MarkCompletedAction -> {
                val markCompleted = delegate.markCompletedUseCase
                // secondary must be a CoroutineContext for flowOn, or this cast throws
                // ClassCastException.
                flow(MarkCompletedBlock(markCompleted, media)).flowOn(markCompleted.secondary as CoroutineContext)
            }
            is BookmarkAction -> {
                // As with downloads, an unselected toggle adds a bookmark and a selected one
                // removes it by media ID.
                if (!(action as ToggleAction).isSelected) {
                    val addBookmark = delegate.addBookmarkUseCase
                    flow(AddBookmarkBlock(addBookmark, media)).flowOn(addBookmark.dispatcher)
                } else {
                    val removeBookmark = delegate.removeBookmarkUseCase
                    val mediaId = media.id
                    flow(RemoveBookmarkBlock(removeBookmark, mediaId)).flowOn(removeBookmark.dispatcher)
                }
            }
            is LibraryAction -> {
                // Library actions apply only to audiobooks. Other media get
                // UnsupportedLibraryActionBlock, which still goes through the access check below.
                if (media !is AudioBook) {
                    flow(UnsupportedLibraryActionBlock(media))
                } else {
                    val library = delegate.libraryUseCase
                    val isInLibrary = action.isInLibrary
                    // When the item is in the library, the secondary use case removes it by
                    // details.id. Otherwise the primary use case syncs the whole media, the same
                    // path actionForEpisode uses.
                    val libraryFlow = if (isInLibrary) {
                        val audioBookId = media.details.id
                        val removeUseCase = library.secondary as AudioBookLibraryUseCase
                        flow(RemoveAudioBookBlock(removeUseCase.repository, audioBookId))
                            .flowOn(removeUseCase.dispatcher)
                    } else {
                        val addUseCase = library.primary as AudioBookLibraryUseCase
                        flow(SyncAudioBookBlock(addUseCase.repository, media))
                            .flowOn(addUseCase.dispatcher)
                    }
                    libraryFlow.onEach(LibraryResultHandler(this, action))
                }
            }
            else -> throw IllegalStateException("Unhandled Action")
        }
        // The action's flow is already built at this point. Blocks passed to flow { } only run
        // when collected, so a blocked action leaves them unstarted, but calls such as
        // resolveDestination, perform and execute have already been made.
        if (applyActionState(media, action)) {
            return
        }
        // Every result passes through MediaActionResultHandler with the action and media, and
        // errors go to ActionErrorHandler. The chain runs on dispatcher, while inner flowOn calls
        // keep their own dispatchers for the blocks they wrap.
        actionFlow
            .onEach(MediaActionResultHandler(this, action, media))
            .catch(ActionErrorHandler(this, action, 24))
            .flowOn(dispatcher)
            .launchIn(viewModelScope)
    }

    fun navigateToEpisode(episodeId: String) {
        sendEvent(NavigateToEpisode(episodeId))
    }

    fun wrapEpisodes(list: List<Any?>): TransformFlow {
        val loader = delegate.playbackStateLoader
        // Combines the given list with the loader's playback states. The list comes before the
        // loader here, the reverse of the argument order in playbackFlow.
        return TransformFlow(loader.playbackStates, list, loader, 14)
    }

    fun playbackFlow(playableMedia: PlayableMedia): Flow<Any?> {
        val loader = delegate.playbackStateLoader
        val states = TransformFlow(loader.playbackStates, loader, playableMedia, 15)
        // Anything StartWithMediaState emits comes before the loader's states. FilteredCollector
        // with mode 0 keeps only the first value collected from this flow.
        return states.onStart(StartWithMediaState(playableMedia))
    }

    fun episodesFlow(
        episodesWrapper: List<Any?>,
        mapEpisode: (Any?) -> Any?,
        mergeState: (Any?, Any?) -> Any?,
        keySelector: (Any?) -> Any?,
    ): EpisodeListFlow {
        val loader = delegate.playbackStateLoader
        // EpisodeListFlow takes keySelector, mapEpisode, loader and mergeState in that order,
        // which differs from this method's parameter order. Keep the mapping when changing either
        // signature.
        return EpisodeListFlow(loader.playbackStates, episodesWrapper, keySelector, mapEpisode, loader, mergeState)
    }

    fun playMedia(id: String) {
        // Plays without autoPlay. addToQueue is the path that passes true.
        playContent(id, false)
    }

    fun playContent(id: String, autoPlay: Boolean) {
        val media = findMedia(id)
        // Playing is checked as a PlayNextAction, so early access or exclusive items without
        // access are restricted. For example, an exclusive item with hasAccess false sends the
        // exclusive-content paywall, records a play_exclusive event and returns without playing.
        val isRestricted = applyActionState(media, PlayNextAction(true))
        if (isRestricted) {
            val analytics = delegate.analytics
            val event = AnalyticsEvent("play_exclusive", mapOf("clip_type" to AnalyticsHelper.clipType(media)), EventSource.CURRENT)
            (analytics.tracking.tracker as AnalyticsTracker).track(event)
            return
        }

        val player = delegate.player
        val playerStore = player.store.state as PlayerStore
        val currentMedia = playerStore.currentMedia
        // If the same item is already current and set to play when ready, playback is only
        // toggled. In any other case the player connects and loads the media, and flatMapLatest
        // drops a load still in progress when the connection emits again.
        val playbackFlow = if (currentMedia?.id == media.id && playerStore.isPlayWhenReady()) {
            flow(TogglePlaybackBlock(player)).flowOn(player.dispatcher)
        } else {
            val connection = player.connection()
            MediaConnectionFlow(connection, media, 0).flatMapLatest(LoadMediaTransform(player, media, autoPlay))
        }
        // Because onStart comes after onEach, anything PlaybackStartHandler emits skips
        // PlaybackResultHandler. It still runs before the upstream is collected.
        playbackFlow
            .onEach(PlaybackResultHandler(id, this))
            .onStart(PlaybackStartHandler(this, media))
            .catch(MediaErrorHandler(this, 3))
            .launchIn(viewModelScope)
    }

    fun addToQueue(id: String) {
        // The queue update and playback are launched as separate collections, so playback with
        // autoPlay true does not wait for the queue flow to finish.
        delegate.queueStore.execute(id)
            .catch(MediaErrorHandler(this, 1))
            .launchIn(viewModelScope)
        playContent(id, true)
    }

    abstract fun updateState(id: String, enabled: Boolean)

    abstract fun onIndexChanged(index: Int)

    /**
     * Holds the current session collection so that startObserving can cancel it. It is null until
     * the first call.
     */
    private var observeJob: Job? = null

    /**
     * Collected in viewModelScope on dispatcher, so clearing the ViewModel cancels it, and each
     * call replaces the previous collection. Errors are dropped by IgnoreErrors.
     */
    fun startObserving() {
        observeJob?.cancel()
        observeJob = delegate.sessionUpdates()
            .onEach(SessionUpdateHandler(this))
            .catch(IgnoreErrors(18))
            .flowOn(dispatcher)
            .launchIn(viewModelScope)
    }

    /** Whether a user is signed in, as the session updates last said; null before the first. */
    var isSignedIn: Boolean? = null

    companion object {
        /** Asks the screen to start the download of [media]. */
        @JvmStatic
        fun downloadEpisode(viewModel: MediaActionViewModel<*>, media: PlayableMedia) {
            viewModel.sendEvent(DownloadMediaEvent(media))
        }
    }
}

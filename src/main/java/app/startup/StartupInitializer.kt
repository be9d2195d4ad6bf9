/*
 * Packs ten startup tasks into one type: each constructor stores two collaborators as untyped
 * primary and secondary values and fixes a kind code, and id() and invoke() both switch on that
 * code for the task's name and flow. Every branch casts the stored values back to the types its
 * constructor took, so kind and values must stay in step. Kinds 1, 7 and 9 pass this instance on
 * to other code.
 */
package app.startup

import android.content.Context
import analytics.AttributionListener
import analytics.AnalyticsService
import app.device.UserProfileRepository
import app.fcm.FCMTokenUseCase
import app.featureflags.FeatureFlagsManager
import app.featureflags.UserIdentityFlagCollector
import app.history.HistoryRepository
import app.home.model2.Episode as PlayableMedia
import app.main.AppLogger
import app.notification.PlayerNotificationManager
import app.playback.MediaServiceInteractor
import app.playback.PlayerManager
import app.player2.PlayerPrefsRepository
import app.player2.PlayerStateUseCase
import app.player2.PlayerStore
import com.bumptech.glide.d_2
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * One initializer type per constructor; [kind] selects the id and the flow that is started.
 */
class StartupInitializer : d_2, Initializable {
    /**
     * Set only by the constructor that was called, from 0 to 9; id() and invoke() reach kind 9
     * through their else branch.
     */
    private val kind: Int
    /**
     * First collaborator; its type depends on kind, for example a PlayerStore for kinds 2, 5 and
     * 7.
     */
    val primary: Any
    /**
     * Second collaborator; PlayableMediaCollector reads it as the PlayerManager of kind 1.
     */
    val secondary: Any
    private val dispatcher: CoroutineDispatcher

    /**
     * Overloads are chosen by static argument types; kinds 2, 5 and 7 all begin with a PlayerStore
     * and differ only in the second argument.
     */
    constructor(
        mediaServiceInterActor: MediaServiceInteractor,
        playerStore: PlayerStore,
        dispatcher: CoroutineDispatcher
    ) : super() {
        kind = 4
        primary = mediaServiceInterActor
        secondary = playerStore
        this.dispatcher = dispatcher
    }

    constructor(
        playerStore: PlayerStore,
        repository: PlayerPrefsRepository,
        dispatcher: CoroutineDispatcher
    ) : super() {
        kind = 2
        primary = playerStore
        secondary = repository
        this.dispatcher = dispatcher
    }

    constructor(
        playerStore: PlayerStore,
        context: Context,
        dispatcher: CoroutineDispatcher
    ) : super() {
        kind = 7
        primary = playerStore
        secondary = context
        this.dispatcher = dispatcher
    }

    constructor(
        playerStore: PlayerStore,
        repository: HistoryRepository,
        dispatcher: CoroutineDispatcher
    ) : super() {
        kind = 5
        primary = playerStore
        secondary = repository
        this.dispatcher = dispatcher
    }

    constructor(
        repository: PlayerPrefsRepository,
        playerManager: PlayerManager,
        dispatcher: CoroutineDispatcher
    ) : super() {
        kind = 1
        primary = repository
        secondary = playerManager
        this.dispatcher = dispatcher
    }

    constructor(
        playerPrefs: PlayerPrefsRepository,
        repository: HistoryRepository,
        dispatcher: CoroutineDispatcher
    ) : super() {
        kind = 6
        primary = playerPrefs
        secondary = repository
        this.dispatcher = dispatcher
    }

    constructor(
        notificationManager: PlayerNotificationManager,
        playerStateUseCase: PlayerStateUseCase,
        dispatcher: CoroutineDispatcher
    ) : super() {
        kind = 0
        primary = notificationManager
        secondary = playerStateUseCase
        this.dispatcher = dispatcher
    }

    constructor(
        firebaseMessaging: FirebaseMessaging,
        fcmTokenUseCase: FCMTokenUseCase,
        dispatcher: CoroutineDispatcher
    ) : super() {
        kind = 3
        primary = firebaseMessaging
        secondary = fcmTokenUseCase
        this.dispatcher = dispatcher
    }

    constructor(
        adjustAttributionListener: AttributionListener,
        analyticsService: AnalyticsService,
        dispatcher: CoroutineDispatcher
    ) : super() {
        kind = 8
        primary = adjustAttributionListener
        secondary = analyticsService
        this.dispatcher = dispatcher
    }

    constructor(
        featureFlagsManager: FeatureFlagsManager,
        userProfileRepository: UserProfileRepository,
        dispatcher: CoroutineDispatcher
    ) : super() {
        kind = 9
        primary = featureFlagsManager
        secondary = userProfileRepository
        this.dispatcher = dispatcher
    }

    /**
     * InitializablesRunner keys its status map and emitted pairs by this string.
     */
    override fun id(): String = when (kind) {
        0 -> "StartPlayerNotification"
        1 -> "PlayLastPlayingEpisode"
        2 -> "SaveLatestPlayingEpisode"
        3 -> "SetupFCMToken"
        4 -> "AutoReArrangePlayingMediaInPlayerQueueOnMediaTransition"
        5 -> "AutoLogEpisodeFinishedPlaying"
        6 -> "SyncLastLocalLoggedPlayingTime"
        7 -> "AutoRemoveDownloadedEpisodeAfterFinished"
        8 -> "TrackAdjustAttribution"
        else -> "IdentifyUserAttributes"
    }

    @OptIn(FlowPreview::class)
    override operator fun invoke(): Flow<*> = when (kind) {
        // Kind 0: shows a notification only for non-null states that differ from the previous one.
        0 -> (secondary as PlayerStateUseCase).invoke()
            .filterNotNull()
            .distinctUntilChanged()
            .map { (primary as PlayerNotificationManager).show(it) }
            .flowOn(dispatcher)

        // Kind 1: without a LATEST entry the filter drops everything and nothing plays; otherwise
        // the latest media is loaded and played. The play step sits after flowOn, so it runs in
        // the collector's context.
        1 -> {
            val repository = primary as PlayerPrefsRepository
            repository.dataStore.hasItemOnce("LATEST")
                .filter { it }
                .flatMapConcat { repository.getLatestPlaying() }
                .onEach { }
                .flowOn(dispatcher)
                .flatMapConcat(PlayableMediaCollector(this))
        }

        // Kind 2: each update's save flow is collected to its end before the next update is
        // handled.
        2 -> (primary as PlayerStore).stateHolder.playingMediaUpdates()
            .onEach { }
            .flatMapConcat((secondary as PlayerPrefsRepository)::saveLatestPlaying)
            .flowOn(dispatcher)

        // Kind 3: a token success sends the token, while a failure closes the flow with the error
        // so the runner records Failed; awaitClose keeps the flow open after success, so it does
        // not complete by itself.
        3 -> {
            val token = (primary as FirebaseMessaging).token
            callbackFlow {
                token.addOnSuccessListener { trySend(it) }
                    .addOnFailureListener { close(it) }
                awaitClose()
            }
                .onEach { }
                .map { (secondary as FCMTokenUseCase).invoke(it) }
                .flowOn(dispatcher)
        }

        // Kind 4: rebuilds the queue for each current media, then map drops the value.
        4 -> (secondary as PlayerStore).stateHolder.currentMedia()
            .onEach { reArrangePlayingMediaOnTransition(it) }
            .flowOn(dispatcher)
            .map { }

        // Kind 5: the catch logs the first error and ends the flow normally, so the runner records
        // Finished, not Failed.
        5 -> (primary as PlayerStore).stateHolder.currentMedia()
            .distinctUntilChanged()
            .map { (secondary as HistoryRepository).logFinishedPlaying(it) }
            .catch { AppLogger.instance.error(id(), "$it") }
            .flowOn(dispatcher)

        // Kind 6: emits the sync result once, then completes.
        6 -> flow {
            emit((secondary as HistoryRepository).syncLastLoggedPlayingTime())
        }.flowOn(dispatcher)

        // Kind 7: passes when both values exist and at most 500 remain, e.g. total 60000 and
        // played 59600 leaves 400; each such update calls the delete.
        7 -> (primary as PlayerStore).stateHolder.playbackProgress()
            .filter { (playable, episode) -> playable != null && episode != null && (playable.total - playable.played) <= 500 }
            .map { (_, episode) -> episode?.deleteDownloadedFile(this as StartupInitializer) }
            .flowOn(dispatcher)

        // Kind 8: errors are logged and end the flow without a failure reaching the runner.
        8 -> (primary as AttributionListener).attributionFlow
            .map { (secondary as AnalyticsService).trackAttribution(it) }
            .catch { AppLogger.instance.error(id(), "$it") }
            .flowOn(dispatcher)

        else -> flow {
            // Kind 9: runs the collector once on this instance and emits its result.
            emit(UserIdentityFlagCollector(this@StartupInitializer).collect())
        }
            .catch { AppLogger.instance.error(id(), "$it") }
            .flowOn(dispatcher)
    }

    /**
     * Sets the playing media, collects the queue item's flow to its end with errors ignored, then
     * pushes the interactor's episode list into the player store; the store update waits until
     * that observe flow completes.
     */
    suspend fun reArrangePlayingMediaOnTransition(playableMedia: PlayableMedia) {
        val interactor = primary as MediaServiceInteractor
        interactor.setPlayingMedia(playableMedia)
        val id = playableMedia.id
        interactor.queueRepository.observeQueueItem(id)
            .onEach { }
            .catch { }
            .collect()
        AppLogger.instance.debug(TAG, "PlayingEpisode: :${(primary as MediaServiceInteractor).playingMedia?.name}")
        val queue: List<PlayableMedia> = (primary as MediaServiceInteractor).fetchEpisodeList()

        for (item in queue) {
            AppLogger.instance.debug(TAG, "UpdateQueue: queue:" + item.name + " like=" + item.isLiked())
        }
        (secondary as PlayerStore).setQueue(queue)
        AppLogger.instance.debug(TAG, "UpdateQueue: queue:" + queue.joinToString("\n") { it.name })
    }

    companion object {
        /**
         * Shared log tag for the queue rebuild; it matches the kind 4 id.
         */
        private const val TAG = "AutoReArrangePlayingMediaInPlayerQueueOnMediaTransition"
    }

    /** The kind 9 (user identity) initializer's profile repository, the second stored value. */
    val source: Any get() = secondary

    /** The kind 9 (user identity) initializer's feature flags registry, the first stored value. */
    val dependency: Any get() = primary
}

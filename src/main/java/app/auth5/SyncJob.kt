/*
 * Bundles seven background jobs into one class. Each constructor sets a kind that picks the job,
 * and the four untyped fields change role with that kind. id() names the job, and invoke() builds
 * its flow by casting fields to the types that kind's constructor stored. The companion's download
 * functions fetch the latest items per subscription with retries and pass the available, playable
 * ones to the download handler one subscription at a time.
 */
package app.auth5

import Pd.H0_2
import Pd.J_2
import Pd.f0_2
import Pd.k_2
import app.audio.QueueSyncLambda
import app.common.ValueSelector
import app.conditions.ConditionFlow
import app.coroutine.context.CoroutineDispatchers
import app.coroutine.context.DispatcherProvider
import app.screens2.PlanTypeUpdateFlow
import app.downloader.DownloadLatestSubscriptionsPlayableMediaHandler
import app.errors.ErrorHandler
import app.feed.flow.DownloadSettings
import app.feed.flow.RepositoryFlowProvider
import app.fetch.ProfileFlowProvider
import app.flows.SubscriptionsFlow
import app.follow2.FlowSupplier
import app.follow2.remoteSource
import com.bumptech.glide.a0
import app.functions.KeySelector
import app.handlers.HandlerLambda
import app.history.HistoryRepository
import app.home.model2.Episode
import app.jobs.flow.JobFlowTransform
import app.network.NetworkMonitor
import app.network.RetryPolicy
import app.network.availability
import app.playback.PlaybackController
import app.playback.TransformedFlow
import app.playback.isAvailable
import app.playback.stateFlow
import app.player.PlaybackStateProvider
import app.player2.PlayerStore
import app.podcast.ui.ComposeUiUtils
import app.preferences.store.LocalStoreHolder
import app.progress.ProgressFlow
import app.progress.ProgressLambda
import app.queue.QueueRepository
import app.queue.local.QueueFlow
import app.registration.RegistrationHandler
import app.startup.Initializable
import app.startup.StartupInitializer
import app.subscriptions.LatestFeedItemsRequest
import app.subscriptions.LatestItemsRequest
import app.sync.SyncFunction
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class SyncJob : com.bumptech.glide.d_2, Initializable {
    // Selects which of the job variants this instance runs.
    val kind: Int
    /**
     * source holds a LocalStoreHolder for kind 0, a PlayerStore for kinds 1 and 3, a
     * PlaybackStateProvider for kind 2, a StartupInitializer for kind 4 and a
     * RepositoryFlowProvider for kinds 5 and 6. extra is the only var, and its type also varies by
     * kind.
     */
    @JvmField
    val source: Any?
    val handler: Any?
    var extra: Any?
    val provider: Any?

    constructor(
        playbackStateProvider: PlaybackStateProvider?,
        playerStore: PlayerStore?,
        repository: HistoryRepository,
        dispatcher: CoroutineDispatchers
    ) : super() {
        this.kind = 2
        this.source = playbackStateProvider
        this.handler = playerStore
        this.extra = repository
        this.provider = dispatcher
    }

    constructor(
        startupInitializer: StartupInitializer?,
        deviceCapabilities: NetworkMonitor,
        dispatcher: CoroutineDispatchers
    ) : super() {
        this.kind = 4
        this.source = startupInitializer
        this.handler = deviceCapabilities
        this.provider = dispatcher
        // Only kind 4 owns a CoroutineScope, built once from the injected dispatchers and kept in
        // extra.
        this.extra = CoroutineScope(dispatcher)
    }

    constructor(
        settingsProvider: RepositoryFlowProvider?,
        flowSupplier: FlowSupplier?,
        downloadHandler: DownloadLatestSubscriptionsPlayableMediaHandler?,
        dispatcher: DispatcherProvider
    ) : super() {
        // Kinds 5 and 6 share this field layout, and the companion download functions read
        // provider, extra and handler in these roles.
        this.kind = 5
        this.source = settingsProvider
        this.provider = flowSupplier
        this.handler = downloadHandler
        this.extra = dispatcher
    }

    /**
     * The Byte parameter only gives this overload a signature different from the kind-5
     * constructor; its value is never read.
     */
    constructor(
        settingsProvider: RepositoryFlowProvider?,
        flowSupplier: FlowSupplier?,
        downloadHandler: DownloadLatestSubscriptionsPlayableMediaHandler?,
        dispatcher: DispatcherProvider,
        unused: Byte
    ) : super() {
        this.kind = 6
        this.source = settingsProvider
        this.provider = flowSupplier
        this.handler = downloadHandler
        this.extra = dispatcher
    }

    constructor(
        playerStore: PlayerStore?,
        repository: HistoryRepository,
        dispatcher: CoroutineDispatchers,
        collectDispatcher: CoroutineDispatcher?
    ) : super() {
        this.kind = 3
        this.source = playerStore
        this.handler = repository
        this.provider = dispatcher
        this.extra = collectDispatcher
    }

    constructor(
        playerStore: PlayerStore?,
        queueRepository: QueueRepository?,
        dispatcher: DispatcherProvider,
        collectDispatcher: CoroutineDispatcher?
    ) : super() {
        this.kind = 1
        this.source = playerStore
        this.provider = queueRepository
        this.handler = dispatcher
        this.extra = collectDispatcher
    }

    constructor(
        repository: LocalStoreHolder,
        io: CoroutineDispatchers,
        registrationHandler: RegistrationHandler?,
        profileFlowProvider: ProfileFlowProvider?
    ) : super() {
        this.kind = 0
        this.source = repository
        this.provider = io
        this.handler = registrationHandler
        this.extra = profileFlowProvider
    }

    /**
     * Every kind above 5 reports the kind-6 name.
     */
    override fun id(): String {
        return when (this.kind) {
            0 -> "ShouldStartRegistrationFlowOnForceLogout"
            1 -> "AutoSyncPlayerQueueOnLocalQueueChange"
            2 -> "AutoLogEpisodePlayingTime"
            3 -> "AutoSyncEpisodePlayingTimeAndFinishedStatus"
            4 -> "SyncLocalLoggedPlayingTimeWhenNetworkIsBack"
            5 -> "AutoDownloadLatestSubscriptionsArticles"
            else -> "AutoDownloadLatestSubscriptionsEpisodes"
        }
    }

    override fun invoke(): Flow<*> {
        when (this.kind) {
            0 -> {
                val check = ForceLogoutCheck(this, null)
                // The check runs on the CoroutineDispatchers that the kind-0 constructor stores in
                // provider.
                return k_2(check).flowOn(provider as CoroutineDispatchers)
            }
            1 -> {
                val queueRepository = provider as QueueRepository
                val localSource = queueRepository.localSource
                val changes = H0_2.m(localSource.dao.observe(), ValueSelector(false, 22))
                val transformed = JobFlowTransform(changes, localSource, 17)
                // Of the two flowOn calls, the inner one, on the repository's dispatcher, decides
                // where QueueFlow's upstream runs. The outer one applies only to context the inner
                // one does not set.
                val queueFlow = QueueFlow(transformed, 1)
                    .flowOn(queueRepository.dispatcher)
                    .flowOn(handler as DispatcherProvider)
                val filtered = ConditionFlow(queueFlow, 15)
                val syncLambda = QueueSyncLambda(this, null)
                // extra must hold a non-null dispatcher here, because the cast to
                // CoroutineDispatcher rejects null even though the kind-1 constructor accepts one.
                val synced = f0_2(filtered, syncLambda, 1).flowOn(extra as CoroutineDispatcher)
                return app.continuation.TransformedFlow(synced, 4)
            }
            2 -> {
                val states = (source as PlaybackStateProvider).invoke()
                val distinct = H0_2.n(KeySelector(13), states)
                val transformed = JobFlowTransform(distinct, this, 10)
                val errorHandler = ErrorHandler(3, 15, null)
                return J_2(transformed, errorHandler).flowOn(provider as CoroutineDispatchers)
            }
            3 -> {
                // Kind 3 reads playback state straight from the player in source, whereas kind 2
                // reads it through the PlaybackStateProvider.
                val state = ((source as PlayerStore).player as PlaybackController).stateFlow()
                val collected = JobFlowTransform(state, this, 11).flowOn(extra as CoroutineDispatcher)
                val transformed = TransformedFlow(collected, 18)
                val distinct = H0_2.n(SyncFunction(this, 22), transformed)
                val progress = ProgressFlow(distinct, 0)
                val synced = JobFlowTransform(progress, this, 12)
                val dispatcher = provider as CoroutineDispatchers
                val onDispatcher = synced.flowOn(dispatcher)
                val errorHandler = HandlerLambda(this, null, 8)
                // The same dispatchers are applied twice: the first call governs the synced chain
                // and the second the error-handling wrapper around it.
                return J_2(onDispatcher, errorHandler).flowOn(dispatcher)
            }
            4 -> {
                val availability = H0_2.o((handler as NetworkMonitor).availability())
                val filtered = ConditionFlow(availability, 15)
                val transformed = JobFlowTransform(filtered, this, 13)
                val errorHandler = ProgressLambda(this, null, 0)
                return J_2(transformed, errorHandler).flowOn(provider as CoroutineDispatchers)
            }
            5 -> {
                val settingsProvider = source as RepositoryFlowProvider
                val settings = settingsProvider.preferences.store.data().flowOn(settingsProvider.dispatcher)
                return PlanTypeUpdateFlow(settings, this, 1)
            }
            else -> {
                // Kinds 5 and 6 build the same settings flow and differ only in the last argument
                // to PlanTypeUpdateFlow.
                val settingsProvider = source as RepositoryFlowProvider
                val settings = settingsProvider.preferences.store.data().flowOn(settingsProvider.dispatcher)
                return PlanTypeUpdateFlow(settings, this, 2)
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun downloadLatestItems(job: SyncJob, settings: DownloadSettings?) {
            // job must be of kind 5 or 6, the only kinds whose provider is a FlowSupplier, whose
            // handler is the download handler and whose extra is a DispatcherProvider.
            val supplier = job.provider as FlowSupplier
            val remoteSource = supplier.remoteSource
            val requestFlow = k_2(LatestItemsRequest(remoteSource, null))
            // Only the first emission of the retrying flow is awaited, and first() throws
            // NoSuchElementException if the flow completes without emitting.
            val itemsFlow = com.bumptech.glide.d_2.a0(
                SubscriptionsFlow(9, requestFlow, supplier).flowOn(supplier.dispatcher),
                RetryPolicy(5L, 10000L, 10L)
            ).flowOn(job.extra as DispatcherProvider)
            // The cast checks only that the value is a Map. Its keys and lists are checked only
            // when they are used below.
            @Suppress("UNCHECKED_CAST")
            val itemsBySubscription = itemsFlow.first() as Map<String, List<Episode>>
            val pending = ArrayList<Pair<String, List<Episode>>>(itemsBySubscription.size)
            for ((key, episodes) in itemsBySubscription) {
                val ready = ArrayList<Episode>()
                for (episode in episodes) {
                    // An episode is kept only if both checks pass, and because isAvailable runs
                    // first, g0 is skipped for unavailable episodes.
                    if (episode.isAvailable() && app.episode.PlayableMediaChecks.g0(episode)) {
                        ready.add(episode)
                    }
                }
                // Every subscription stays in the list even when none of its episodes pass, so it
                // still gets a delay and a download call with an empty list.
                pending.add(Pair(key, ready))
            }
            // The delay comes before each download, the first one included, so three subscriptions
            // take at least 30 seconds. An empty map downloads nothing and returns without
            // waiting.
            for ((id, items) in pending) {
                // Spaces out the downloads of each subscription.
                delay(10.toDuration(DurationUnit.SECONDS))
                (job.handler as DownloadLatestSubscriptionsPlayableMediaHandler)
                    .download(id, items, ComposeUiUtils.toDownloadOptions(settings))
            }
        }

        @JvmStatic
        suspend fun downloadLatestFeedItems(job: SyncJob, settings: DownloadSettings?) {
            // Works the same as downloadLatestItems, except that it sends a LatestFeedItemsRequest
            // and passes 10 instead of 9 to SubscriptionsFlow. The same kind-5-or-6 requirement
            // applies.
            val supplier = job.provider as FlowSupplier
            val remoteSource = supplier.remoteSource
            val requestFlow = k_2(LatestFeedItemsRequest(remoteSource, null))
            val itemsFlow = com.bumptech.glide.d_2.a0(
                SubscriptionsFlow(10, requestFlow, supplier).flowOn(supplier.dispatcher),
                RetryPolicy(5L, 10000L, 10L)
            ).flowOn(job.extra as DispatcherProvider)
            @Suppress("UNCHECKED_CAST")
            val itemsBySubscription = itemsFlow.first() as Map<String, List<Episode>>
            val pending = ArrayList<Pair<String, List<Episode>>>(itemsBySubscription.size)
            for ((key, episodes) in itemsBySubscription) {
                val ready = ArrayList<Episode>()
                for (episode in episodes) {
                    if (episode.isAvailable() && app.episode.PlayableMediaChecks.g0(episode)) {
                        ready.add(episode)
                    }
                }
                pending.add(Pair(key, ready))
            }
            // Downloads run one after another in the map's iteration order, and each starts only
            // after the previous download call returns.
            for ((id, items) in pending) {
                // Spaces out the downloads of each subscription.
                delay(10.toDuration(DurationUnit.SECONDS))
                (job.handler as DownloadLatestSubscriptionsPlayableMediaHandler)
                    .download(id, items, ComposeUiUtils.toDownloadOptions(settings))
            }
        }

        /** The first commit's name of [downloadLatestItems] (its frame `CollectContinuationC`; `MultiStepCollector` kind 0). */
        @JvmStatic
        suspend fun syncPlayerQueues(job: SyncJob, settings: DownloadSettings?) = downloadLatestItems(job, settings)

        /** The first commit's name of [downloadLatestFeedItems] (its frame `CollectContinuationE`; `MultiStepCollector` kind 1). */
        @JvmStatic
        suspend fun syncPlayerEpisodes(job: SyncJob, settings: DownloadSettings?) = downloadLatestFeedItems(job, settings)
    }
}

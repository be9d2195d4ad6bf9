/*
 * Builds the cold flow for one data request. Each constructor pairs a repository with a context
 * and a fixed kind number, and invoke() switches on that kind to choose how the flow is assembled.
 * Only kinds 5, 11, 12, 18, 25 and 26 have their own branch. Every other kind goes to the shared
 * fallback, including 0, 1 and 19, which the constructors assign, and that fallback hands the
 * whole provider to its call objects. A new flow is built on each invoke() call, and nothing runs
 * until it is collected.
 */
package app.actions

import app.banner.BannerRepository
import app.catalog.CatalogRepository
import app.actions.ProviderTransformFlow as TransformFlow
import app.config.AppConfig
import app.content.ContentListRepository
import app.content.ContentRepository
import app.device.DeviceCapabilities
import app.errors.FetchAllPagesContinuation
import app.history.HistoryRepository
import app.invocation.InvokeCall
import app.invocation.InvokeSuspend
import app.library.LibraryRepository
import app.data.music.PriraRaRepository
import app.notifications3.NotificationRepository
import app.actions.ProviderStepFlow as OperatorFlow
import app.playback.PlaybackRepository
import app.playlists.PlaylistRepository as BookAuthorDataResponse
import app.podcast.api.PodcastRepository
import app.preferences.PreferenceFlow
import app.profile.ProfileRepository
import app.queue.QueueRepository
import app.rating.data.AppRatingRepository
import app.rating.FetchFirstPageContinuation
import app.actions.RatingFlow
import app.remote.RemoteMapper
import app.results.ResultSource
import app.search.data.SearchRepository
import podcast.search.SearchStore
import app.subscriptions.SubscriptionRepository
import app.sync.SyncSource
import app.actions.TimelineFirstPage as LoadFirstPageContinuation
import app.dalbevik.follow.PrinoLinRepository as UserTimelineRepository
import app.user.UserSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The kind selects the invoke() branch. The repository is read back by the branches and by the
 * fallback's call objects. Each branch casts dispatcher to the type it expects before passing it
 * to flowOn.
 */
class FlowProvider private constructor(
    @JvmField val kind: Int,
    @JvmField val repository: Any?,
    @JvmField val dispatcher: Any?
) : com.bumptech.glide.d_2() {

    /** The getters the Java callers use beside the fields. */
    fun getRepository(): Any? = repository

    fun getDispatcher(): Any? = dispatcher

    /**
     * The caller supplies the kind directly. No other constructor sets 5, so a kind-5 provider
     * comes only from here, with repository set to another FlowProvider that holds an
     * AppRatingRepository.
     */
    constructor(repository: com.bumptech.glide.d_2, dispatcher: com.bumptech.glide.d_2, kind: Int) : this(kind, repository, dispatcher)

    constructor(repository: RemoteMapper, dispatcher: Td.d_2) : this(3, repository, dispatcher)

    constructor(repository: AppRatingRepository, dispatcher: Td.d_2) : this(6, repository, dispatcher)

    constructor(repository: CatalogRepository, dispatcher: Td.d_2) : this(8, repository, dispatcher)

    constructor(repository: PodcastRepository, dispatcher: Td.d_2) : this(10, repository, dispatcher)

    /**
     * These overloads differ only in the static type of the dispatcher: a Td.d_2 argument gives
     * kind 10 and a CoroutineContext gives kind 9. The two playlist constructors pair the same
     * way, giving 1 and 0.
     */
    constructor(podcastRepository: PodcastRepository, dispatcher: kotlin.coroutines.CoroutineContext) : this(9, podcastRepository, dispatcher)

    constructor(repository: SyncSource?, dispatcher: Td.e_2) : this(21, repository, dispatcher)

    constructor(repository: UserTimelineRepository, dispatcher: Td.e_2) : this(11, repository, dispatcher)

    constructor(repository: PriraRaRepository, dispatcher: Td.e_2) : this(12, repository, dispatcher)

    constructor(repository: ProfileRepository, dispatcher: Td.e_2) : this(13, repository, dispatcher)

    constructor(repository: SubscriptionRepository, dispatcher: Td.e_2) : this(7, repository, dispatcher)

    constructor(repository: SearchStore?, dispatcher: Td.e_2) : this(18, repository, dispatcher)

    constructor(repository: BannerRepository, dispatcher: Td.e_2) : this(15, repository, dispatcher)

    constructor(repository: NotificationRepository, config: AppConfig?) : this(19, repository, config)

    constructor(repository: HistoryRepository, dispatcher: Td.d_2) : this(22, repository, dispatcher)

    constructor(repository: ContentListRepository, dispatcher: Td.e_2) : this(4, repository, dispatcher)

    constructor(repository: ContentRepository, dispatcher: Td.e_2) : this(20, repository, dispatcher)

    constructor(queueRepository: QueueRepository, ioDispatcher: Td.d_2) : this(16, queueRepository, ioDispatcher)

    // deviceCapabilities is accepted but not kept
    constructor(
        repository: PlaybackRepository,
        deviceCapabilities: DeviceCapabilities,
        dispatcher: Td.d_2
    ) : this(23, repository, dispatcher)

    constructor(repository: UserSource?, dispatcher: Td.e_2) : this(24, repository, dispatcher)

    constructor(repository: BookAuthorDataResponse, dispatcher: Td.d_2) : this(1, repository, dispatcher)

    constructor(playlistRepository: BookAuthorDataResponse, dispatcher: kotlin.coroutines.CoroutineContext) : this(0, playlistRepository, dispatcher)

    constructor(repository: LibraryRepository, dispatcher: Td.e_2) : this(2, repository, dispatcher)

    /** The favourite playlists' notification settings (NotificationsSubscriptionsViewModel reads only its repository and dispatcher). */
    constructor(repository: app.premium.data.SyncRepository, dispatcher: Td.e_2) : this(29, repository, dispatcher)

    /** The signed-in user's referral data (the referral and settings home screens). */
    constructor(repository: app.referral.data.ReferralRepository, dispatcher: Td.d_2) : this(25, repository, dispatcher)

    /** The favourite episodes the car browser reads (PodcastInteractor.fetchPodcastEpisodes). */
    constructor(repository: app.playback.PodcastEpisodesRepository, dispatcher: Td.d_2) : this(27, repository, dispatcher)

    /** A provider with no source: its flow completes without values. */
    constructor() : this(26, null, null)

    operator fun invoke(): Flow<*> {
        return when (kind) {
            // Reads the inner provider's repository and dispatcher, not this one's, so the first
            // ratings page is fetched in the inner provider's context. The result of Pd.J_2 with
            // FetchAllPagesContinuation(3, 0, null) is then wrapped with this provider as its
            // owner.
            5 -> {
                val ratingProvider = repository as FlowProvider
                val ratingRepository = ratingProvider.repository as AppRatingRepository
                val ratings = flow(FetchFirstPageContinuation(ratingRepository, null))
                    .flowOn(ratingProvider.dispatcher as Td.d_2)
                val handled = Pd.J_2(ratings, FetchAllPagesContinuation(3, 0, null))
                TransformFlow(5, handled, this)
            }
            11 -> {
                // Only the repository's dataSource reaches the first-page load, and its results
                // pass through RatingFlow in mode 17.
                val dataSource = (repository as UserTimelineRepository).dataSource
                RatingFlow(flow(LoadFirstPageContinuation(dataSource, null)), 17)
                    .flowOn(dispatcher as Td.e_2)
            }
            12 -> {
                val owner = repository as PriraRaRepository
                val preferences = owner.localDataSource.preferences
                val stored = preferences.dataStore.data
                // Starts from the DataStore data flow behind the stored preferences, then layers
                // operator mode 16, transform 24 and DispatchingFlow kind 10 on top of it.
                val operator = OperatorFlow(PreferenceFlow(stored, preferences, 2), 16)
                val transformed = TransformFlow(24, operator, owner)
                DispatchingFlow(transformed, 10)
                    .flowOn(owner.ioDispatcher)
                    .flowOn(dispatcher as Td.e_2)
            }
            25 -> {
                val referrals = repository as app.referral.data.ReferralRepository
                // Emits the single referral() result and completes. An exception thrown by
                // referral() reaches the collector.
                flow { emit(referrals.referral()) }.flowOn(dispatcher as Td.d_2)
            }
            26 -> kotlinx.coroutines.flow.emptyFlow<Any?>()
            18 -> {
                ((repository as SearchStore).source as ResultSource).observe().flowOn(dispatcher as Td.e_2)
            }
            else -> {
                // Both the flow body and the call object receive this provider, so the shared path
                // has the provider's kind, repository and dispatcher to work from.
                val block = flow(InvokeSuspend(this, null))
                Pd.H0_2.w(InvokeCall(this, null), block)
                    .flowOn(dispatcher as Td.d_2)
            }
        }
    }
}

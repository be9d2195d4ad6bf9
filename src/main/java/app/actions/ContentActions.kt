/*
 * Bundles many small flow-producing actions into one class whose behaviour depends on an integer
 * kind. Each constructor stores a repository or upstream object in source, a dispatcher or
 * companion object in dispatcher, and a kind number. Methods cast source and dispatcher to the
 * types they expect, build a Flow from repository blocks and move the upstream work with flowOn. A
 * method called on an instance built by a constructor with other types fails at the cast, so
 * callers must pair them: setPlaybackSpeed needs kind 11, loadItems kind 1, toggleSubscription
 * kind 15.
 */
package app.actions

import Pd.H0_2
import Pd.J_2
import Pd.f0_2
import Pd.h0_2
import Pd.k_2
import androidx.core.widget.d_2
import app.api.BookmarkBlock
import app.api.BookmarkCompletion
import app.api.BookmarkFlow
import app.actions.AccountSource
import app.analytics.AnalyticsTracker as AnalyticsSource
import app.api.SocialSource
import app.api.ToggleState
import app.comments.CommentsRepository
import app.common.ResultFlow
import app.common.flow.FlowSource
import app.content.ContentRepository
import app.dispatchers.DefaultDispatcher
import app.dispatchers.IoDispatcher
import app.downloads.DownloadsRepository
import app.actions.EpisodeLoadBlock
import app.actions.EpisodeRepository
import app.events.EventFlow
import app.execution.TaskDispatcher
import app.fallback.FallbackLambda
import app.updates.FeedRepository
import app.filtering.FilterFlow
import app.flows.FlowOperators
import app.history.HistoryRepository
import app.mapping.StateMapper
import app.media.MediaAdapter
import app.notifications3.NotificationRepository as NotificationsRepository
import app.home.model2.Episode
import app.playbackspeed.PlaybackSpeedFlow
import app.player2.PlaybackSpeedBlock
import app.player2.PlayerFlowAdapter
import app.player2.PlayerPreferences
import app.player2.PlayerState
import app.playlists.PlaylistRepository
import app.profile.ProfileRepository
import app.rating.AppRatingParams
import app.fallback.FallbackLambda as ErrorLambda
import app.rating.data.AppRatingRepository
import messagingdata.MappedFlow
import app.actions.RatingLoadBlock
import app.recovery.RecoveryLambda
import app.actions.SearchQueryBlock
import app.search.data.SearchRepository
import app.actions.SearchStartBlock
import app.updates.TransformFlow
import app.data.DefaultSettingsInternalRepo as SettingsSource
import app.actions.PreferenceErrorBlock
import app.timeouts.TimeoutLambda
import app.timing.Durations
import app.ui4.PodcastComposables
import app.updates.FeedBlock
import app.updates.FeedRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import androidx.core.widget.b0
import com.bumptech.glide.H
import app.common.flow.invoke

class ContentActions : PodcastComposables {

    /**
     * Set once by a constructor and never changed. Only search reads it directly; the other
     * methods depend on it only through the casts of source and dispatcher.
     */
    @JvmField
    val kind: Int

    /**
     * Its real type follows from the constructor used, and most methods cast it. Together with
     * dispatcher it is the whole state: nothing else is shared between calls.
     */
    @JvmField
    val source: Any?

    @JvmField
    val dispatcher: Any?

    /** The command mode of kind 24 (0 for every other kind). */
    @JvmField
    var mode: Int = 0

    /**
     * Stores the three values with no checks, so the caller alone must make kind, source and
     * dispatcher agree with the method later called.
     */
    constructor(kind: Int, source: Any?, dispatcher: Any?) : super() {
        this.kind = kind
        this.source = source
        this.dispatcher = dispatcher
    }

    /**
     * Builds its own source instead of taking one. The next line casts source to Flow, so H0_2.b
     * must return a Flow here, or the constructor throws.
     */
    constructor() : super() {
        kind = 12
        source = H0_2.b(0, 6, null)
        // Reads source, so source must be assigned first. The wrapped chain ends in dispatcher,
        // and h0_2 receives this instance while it is still being constructed.
        val timed = H0_2.m(source as Flow<*>, TimeoutLambda(10))
        val events = EventFlow(timed, 4)
        val adapted = H0_2.o(FlowAdapter(events, 26))
        val bound = h0_2(25, adapted, this)
        val recovery = RecoveryLambda(3, 9, null)
        dispatcher = J_2(bound, recovery)
    }

    /**
     * The provider code builds this class with a plain CoroutineDispatcher over an article,
     * download, subscription, audiobook, cast, playlist or search repository (kind 23).
     */
    constructor(repository: Any?, dispatcher: kotlinx.coroutines.CoroutineDispatcher) : super() {
        kind = 23
        source = repository
        this.dispatcher = dispatcher
    }

    /** A subscription repository with a command mode (0, 1 or 2), kind 24; mode is kept in [mode]. */
    constructor(repository: Any?, mode: Int) : super() {
        // dispatcher stays null for this kind, so any method that casts dispatcher to a non-null
        // type, such as setPlaybackSpeed or observeFeed, throws a NullPointerException here.
        kind = 24
        source = repository
        dispatcher = null
        this.mode = mode
    }

    /** Another ContentActions paired with a use case, the trailing int is the kind (5). */
    constructor(actions: Any?, useCase: Any?, kind: Int) : super() {
        // Same fields as the general constructor, but kind comes last and is taken from the
        // caller.
        this.kind = kind
        source = actions
        dispatcher = useCase
    }

    constructor(repository: AnalyticsSource?, dispatcher: DefaultDispatcher) : super() {
        kind = 20
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repository: AppRatingRepository, dispatcher: IoDispatcher) : super() {
        kind = 1
        source = repository
        this.dispatcher = dispatcher
    }

    /**
     * Two overloads take a SearchRepository and differ only by dispatcher type: TaskDispatcher?
     * gives kind 3 and DefaultDispatcher kind 2. Only kind 2 matches the search branch for
     * SearchRepository.
     */
    constructor(repository: SearchRepository, dispatcher: TaskDispatcher?) : super() {
        kind = 3
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repository: SearchRepository, dispatcher: DefaultDispatcher) : super() {
        kind = 2
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repository: EpisodeRepository, dispatcher: DefaultDispatcher) : super() {
        kind = 4
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repository: ContentRepository, dispatcher: DefaultDispatcher) : super() {
        kind = 5
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repository: ProfileRepository, dispatcher: DefaultDispatcher) : super() {
        kind = 6
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repository: DownloadsRepository, dispatcher: DefaultDispatcher) : super() {
        kind = 8
        source = repository
        this.dispatcher = dispatcher
    }

    /**
     * With an IoDispatcher this is kind 9. setPlaybackSpeed casts dispatcher to DefaultDispatcher,
     * so it needs the kind-11 overload below instead.
     */
    constructor(playerPreferenceRepository: PlayerPreferences, ioDispatcher: IoDispatcher) : super() {
        kind = 9
        source = playerPreferenceRepository
        dispatcher = ioDispatcher
    }

    constructor(repository: PlayerPreferences, dispatcher: DefaultDispatcher) : super() {
        kind = 11
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repository: HistoryRepository, dispatcher: IoDispatcher) : super() {
        kind = 13
        source = repository
        this.dispatcher = dispatcher
    }

    /**
     * IoDispatcher gives kind 16, while the DefaultDispatcher overload just below gives kind 14.
     */
    constructor(repository: NotificationsRepository, dispatcher: IoDispatcher) : super() {
        kind = 16
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repository: NotificationsRepository, dispatcher: DefaultDispatcher) : super() {
        kind = 14
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(
        source: SocialSource?,
        lookupSource: SocialSource?,
        dispatcher: DefaultDispatcher,
    ) : super() {
        kind = 15
        this.source = source
        // The dispatcher field receives lookupSource, not the DefaultDispatcher argument.
        // toggleSubscription casts it back to SocialSource on its unsubscribe path.
        this.dispatcher = lookupSource
    }

    constructor(repository: FeedRepository, dispatcher: DefaultDispatcher) : super() {
        kind = 17
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repository: CommentsRepository, dispatcher: DefaultDispatcher) : super() {
        kind = 19
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repo: PlaylistRepository, dispatcher: IoDispatcher) : super() {
        kind = 21
        source = repo
        this.dispatcher = dispatcher
    }

    constructor(repository: SettingsSource?, dispatcher: IoDispatcher) : super() {
        kind = 18
        source = repository
        this.dispatcher = dispatcher
    }

    constructor(repository: AccountSource?, dispatcher: IoDispatcher) : super() {
        kind = 22
        source = repository
        this.dispatcher = dispatcher
    }

    /**
     * The save block and the PreferenceErrorBlock both receive the same preferences and speed, so
     * the second stage sees the value being written. flowOn moves everything upstream onto the
     * stored DefaultDispatcher.
     */
    fun setPlaybackSpeed(speed: Float): Flow<Any?> {
        val repository = source as PlayerPreferences
        val preferences = repository.preferences
        val saved = k_2(PlaybackSpeedBlock(preferences, speed, null))
        val withFallback = J_2(saved, PreferenceErrorBlock(preferences, speed, null, 10))
        return PlaybackSpeedFlow(withFallback, 6).flowOn(dispatcher as DefaultDispatcher)
    }

    /**
     * The rating block gets params unchanged, and its output passes through MappedFlow. flowOn
     * then places the load on the IoDispatcher.
     */
    fun loadItems(params: AppRatingParams): Flow<Any?> {
        val repository = source as AppRatingRepository
        val loaded = k_2(RatingLoadBlock(repository, params, null))
        return MappedFlow(loaded, 0).flowOn(dispatcher as IoDispatcher)
    }

    /**
     * Picks a branch by kind. 2 queries a SearchRepository and 4 loads from an EpisodeRepository.
     * Every other kind treats source as a FeedRepository, so kind 17 is the one whose constructor
     * supplies it.
     */
    fun search(params: String): Flow<Any?> =
        when (kind) {
            2 -> {
                val repository = source as SearchRepository
                val results = k_2(SearchQueryBlock(repository, params, null))
                val withFallback = J_2(results, FallbackLambda(3, 4, null))
                // H0_2.w receives a SearchStartBlock over the same repository together with the
                // query flow. The combined result runs on the DefaultDispatcher.
                H0_2.w(SearchStartBlock(repository, null), withFallback)
                    .flowOn(dispatcher as DefaultDispatcher)
            }
            4 -> {
                val repository = source as EpisodeRepository
                val loaded = k_2(EpisodeLoadBlock(repository, params, null))
                // With stacked flowOn calls, the inner one wins for its upstream. So the episode
                // load and MappedFlow run on repository.dispatcher, and the outer
                // DefaultDispatcher covers only operators between the two calls.
                MappedFlow(loaded, 4)
                    .flowOn(repository.dispatcher)
                    .flowOn(dispatcher as DefaultDispatcher)
            }
            else -> {
                val repository = source as FeedRepository
                // Starts from repository.store.observe() instead of a one-shot block. The query
                // enters this pipeline only through TransformFlow, which also receives the
                // repository.
                val state = repository.store.observe()
                val mapped = StateMapper(state, 6)
                val withFallback = J_2(mapped, ErrorLambda(3, 22, null))
                val transformed = TransformFlow(withFallback, repository, params, 17)
                val filtered = FilterFlow(transformed, 2)
                val defaultDuration = Durations.DEFAULT
                FlowOperators.wrap(filtered, com.bumptech.glide.c_2.H())
                    .flowOn(dispatcher as DefaultDispatcher)
            }
        }

    /**
     * source must be a MediaAdapter whose target is a PlayerState, and dispatcher must be a
     * FlowSource. The FlowSource is invoked only when the requested episode is not already
     * current.
     */
    fun changeSelection(episode: Episode): Flow<Any?> {
        val currentId = ((source as MediaAdapter).target as PlayerState).currentEpisode?.id
        // Example: current id "a" and requested "b" invokes the FlowSource with the episode and
        // three flags. Both ids "a" return FlowAdapter(Unit, 13) instead. A missing current
        // episode gives a null id, which differs unless episode.id is also null.
        if (currentId != episode.id) {
            return (dispatcher as FlowSource).invoke(
                episode,
                false,
                true,
                false,
            )
        }
        return FlowAdapter(Unit, 13)
    }

    /**
     * Uses two SocialSource objects from the kind-15 constructor. A true subscribe builds bookmark
     * flows from source, and false delegates to the lookup on the SocialSource stored in
     * dispatcher.
     */
    fun toggleSubscription(state: ToggleState): Flow<Any?> {
        val subscribe = state.subscribe
        val episode = state.episode
        if (subscribe) {
            val id = episode.id
            // The same id and mediaType pair goes to both BookmarkBlock and BookmarkCompletion, so
            // both stages address one item.
            val mediaType = d_2.b0(episode)
            val socialSource = source as SocialSource
            val bookmarks = socialSource.bookmarks
            val bookmarked = k_2(BookmarkBlock(bookmarks, id, mediaType, null))
            val mapped = BookmarkFlow(bookmarked, 1)
            val completion = BookmarkCompletion(bookmarks, id, mediaType, null)
            // The inner flowOn with the bookmarks' dispatcher takes precedence for the bookmark
            // work. socialSource.dispatcher applies only to operators between the two calls.
            val result = f0_2(mapped, completion, 1)
                .flowOn(bookmarks.dispatcher)
                .flowOn(socialSource.dispatcher)
            return PlayerFlowAdapter(result, 16)
        }
        // The lookup result must be an f0_2, or the cast throws before ResultFlow is built.
        val lookupResult = (dispatcher as SocialSource).lookup(episode)
        return ResultFlow(lookupResult as f0_2<*>, 1)
    }

    /**
     * Passes this whole instance, not only source, into FeedBlock with the request. dispatcher
     * must be an IoDispatcher, so only constructors taking one fit.
     */
    fun observeFeed(request: FeedRequest): Flow<Any?> =
        k_2(FeedBlock(this, request, null)).flowOn(dispatcher as IoDispatcher)
}

/*
 * Stores constructor arguments in four untyped slots whose meaning changes with the constructor
 * used, then reads them back through casts. Because of those casts, each method works only on an
 * instance built by one particular constructor. observe needs the constructor taking podcast,
 * episode and playlist contexts, and syncSubscriptionStatus needs the billing one. observe routes
 * a media request by its type to one store, refreshes the store if the target is not cached, and
 * returns the store's observed flow moved onto dispatchers. One constructor instead creates its
 * own shared flow and builds a derived pipeline from it.
 */
package app.follow2

import app.auth3.AuthRepository
import app.bookmarks.ActionLambda
import app.bridge.CoroutineLambda
import app.catalog.CatalogRepository
import app.common.flow.Flow
import app.common.flow.OperatorFlow
import app.common.flow.FlowUtils.awaitFirst
import app.common.flow.catchFlow
import app.common.flow.distinctUntilChangedWith
import app.common.flow.createSharedFlow
import app.common.flow.flowOn
import app.common.flow.mapLatest
import app.content.ContentRepository
import app.conversions.ConvertedFlow
import app.coroutines.CoroutineContext
import app.dispatch.CoroutineDispatchers
import app.dispatch.DispatcherProvider
import app.episode.flow.LambdaDispatcher
import app.follow2.EpisodeFollowContext
import kotlin.IllegalStateException as IllegalStateError
import app.follow.RemoteServiceHolder
import app.home.request.BillingRepository
import app.home.request.StartBillingFlowUseCase as SubscriptionSync
import app.library.LibraryRepository
import util.HashCombiner
import app.media.MediaAdapter
import app.follow2.PlaylistFollowContext
import app.podcasts.LordeTiaContext
import prefs.PreferenceStore
import app.requests.MediaRequest
import app.auth2.SessionManager
import app.continuation.TransformedFlow
import app.ui4.PodcastComposables

class FollowActionHandler : PodcastComposables {

    /**
     * Each slot is Any? because every constructor stores a different type in it, and a cast to the
     * wrong type at the point of use throws ClassCastException.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?

    constructor(contentRepository: ContentRepository?, coroutineContext: CoroutineContext?, ioDispatcher: CoroutineDispatchers, mediaAdapter: MediaAdapter?) : super() {
        primary = contentRepository
        secondary = coroutineContext
        tertiary = ioDispatcher
        quaternary = mediaAdapter
    }

    constructor(repository: RemoteServiceHolder, dispatcher: DispatcherProvider) : super() {
        // The shared flow created here is then read back as the source of the pipeline stored in
        // secondary, so values emitted into primary feed secondary through mapLatest.
        primary = createSharedFlow(0, 6, null)
        val mapped = mapLatest(primary as Flow, LambdaDispatcher(this, 21))
        val operatorFlow = OperatorFlow(10, mapped, this)
        // secondary chains distinctUntilChangedWith and catchFlow over the mapped flow; the
        // lambdas receive this, so they can reach the handler's slots.
        secondary = catchFlow(distinctUntilChangedWith(ActionLambda(this, 10), operatorFlow), CoroutineLambda(null, this, 18))
        tertiary = repository
        quaternary = dispatcher
    }

    constructor(podcastContext: LordeTiaContext?, episodeContext: EpisodeFollowContext?, playlistContext: PlaylistFollowContext?, dispatcher: CoroutineDispatchers) : super() {
        primary = podcastContext
        secondary = episodeContext
        tertiary = playlistContext
        quaternary = dispatcher
    }

    constructor(repository: CatalogRepository, contentRepository: ContentRepository?, preferenceStore: PreferenceStore?, dispatcher: CoroutineDispatchers) : super() {
        primary = repository
        secondary = contentRepository
        tertiary = preferenceStore
        quaternary = dispatcher
    }

    constructor(repository: LibraryRepository, sessionManager: SessionManager?, dispatcher: DispatcherProvider, coroutineContext: CoroutineContext?) : super() {
        primary = repository
        secondary = sessionManager
        quaternary = dispatcher
        tertiary = coroutineContext
    }

    /** Music removal (RemoveMusicProgressViewModel): the status API's repository, the premium flags (authSource) and the dispatcher. */
    constructor(repository: app.data.music.PriraRaRepository, authSource: app.featureflags.FeatureFlagsProvider, dispatcher: kotlinx.coroutines.CoroutineDispatcher) : super() {
        primary = repository
        secondary = null
        tertiary = authSource
        quaternary = dispatcher
    }

    internal constructor(repository: BillingRepository, subscriptionSync: SubscriptionSync?, authRepository: AuthRepository, dispatcher: CoroutineDispatchers) : super() {
        primary = repository
        secondary = subscriptionSync
        tertiary = authRepository
        quaternary = dispatcher
    }

    /**
     * Ordinal 0 reads secondary, 1 reads primary and 2 reads tertiary, and any other ordinal
     * throws IllegalStateException. For example, a request whose type has ordinal 1 and whose
     * target has cached false calls store.refresh(id) and then observes id.
     */
    fun observe(request: MediaRequest): Flow {
        val ordinal = request.type.ordinal
        val target = request.target
        val cached = target.cached
        val id = target.id
        val flow: Flow = when (ordinal) {
            0 -> {
                val dataSource = (secondary as EpisodeFollowContext).dataSource
                val store = dataSource.store
                // A cached target skips the refresh, so only the observed flow is returned.
                if (!cached) {
                    store.refresh(id)
                }
                flowOn(ConvertedFlow(store.observe(id), 14), dataSource.dispatcher)
            }
            1 -> {
                val context = primary as LordeTiaContext
                val dataSource = context.dataSource
                val store = dataSource.store
                if (!cached) {
                    store.refresh(id)
                }
                // Cases 1 and 2 add the context's own dispatcher on top of the data source's
                // dispatcher, while case 0 uses only the data source's.
                flowOnApp(flowOn(TransformedFlow(store.observe(id), 19), dataSource.dispatcher), context.dispatcher)
            }
            2 -> {
                val context = tertiary as PlaylistFollowContext
                val dataSource = context.dataSource
                val store = dataSource.store
                if (!cached) {
                    store.refresh(id)
                }
                flowOnApp(flowOn(TransformedFlow(store.observe(id), 5), dataSource.dispatcher), context.dispatcher)
            }
            else -> throw IllegalStateError()
        }
        // Every branch is finally moved onto quaternary, which must hold CoroutineDispatchers.
        return flowOn(flow, quaternary as CoroutineDispatchers)
    }

    companion object {
        // Waits for the auth state before syncing; a failed sync is only logged
        @JvmStatic
        suspend fun syncSubscriptionStatus(handler: FollowActionHandler) {
            // Suspends until the auth state flow emits once; the sync that follows needs a
            // non-null subscriptionSync in secondary.
            awaitFirst((handler.tertiary as AuthRepository).observeAuthState())
            val result = (handler.secondary as SubscriptionSync).syncSubscription()
            val error = result.exceptionOrNull()
            if (error != null) {
                HashCombiner.log("StartBillingFlow", "syncSubscriptionStatus: ", error)
            }
        }
    }
}

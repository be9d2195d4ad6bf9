/*
 * Holds one repository, a second dependency and a dispatcher, and turns the bookmark, audio book
 * or history setup into a single Flow when invoked. Each constructor records a kind number that
 * invoke switches on. For the kinds invoke handles, it passes a source flow and the NetworkMonitor
 * held in extra to d_2.Z. It then wraps the result with FlowUtils.transform, using a collector
 * built from this instance, and applies FlowUtils.flowOn with the stored dispatcher. The casts in
 * invoke only match when source, extra and dispatcher hold the types that the constructor for that
 * kind assigned.
 */
package app.chat

import app.actions.ByIdUseCase
import app.actions.FlowProvider
import app.audiobook.AudioBookRepository
import app.audiobook.LoadAudioBooksContinuation
import app.auth3.AuthRepository
import kotlinx.coroutines.flow.Flow
import app.common.flow.FlowSource
import app.common.flow.FlowUtils
import app.device.UserProfileRepository
import app.fetch.RepositoryDispatch
import app.fetch.SearchDataSource
import app.fetch.SearchDependencies
import app.follow2.FlowSupplier
import app.history.HistoryRepository
import app.network.NetworkMonitor
import app.notifications3.NotificationRepository
import app.chat.HistoryListCollector as CommentsViewModel
import app.chat.AudioBookListCollector as AudioBookCollector
import app.subscription.SubscriptionRepository
import api.social.BookmarksRepository
import com.bumptech.glide.d_2
import dispatch.SelectionMode
import dispatchers.CoroutineDispatchers
import dispatchers.DispatcherProvider
import userprofile.UserTimelineRepository

class TimelineFlowProvider : d_2 {
    // Tells which constructor built this instance and so what source and extra hold.
    val kind: Int
    @JvmField val source: Any?

    /** The getter the Java callers use beside the field. */
    fun getSource(): Any? = source

    /**
     * For kinds 0, 5 and 7 this holds a NetworkMonitor, which invoke casts it back to; the
     * dispatcher below is either a DispatcherProvider or a CoroutineDispatchers, depending on the
     * constructor.
     */
    val extra: Any?
    val dispatcher: SelectionMode

    constructor(repository: UserProfileRepository, extra: SearchDependencies?, dispatcher: DispatcherProvider) : super() {
        kind = 1
        source = repository
        this.extra = extra
        this.dispatcher = dispatcher
    }

    constructor(source: SearchDataSource?, extra: ByIdUseCase?, dispatcher: DispatcherProvider) : super() {
        kind = 10
        this.source = source
        this.extra = extra
        this.dispatcher = dispatcher
    }

    constructor(
        source: SearchDataSource?,
        userActivityProfileRepository: UserTimelineRepository,
        dispatcher: CoroutineDispatchers
    ) : super() {
        kind = 9
        this.source = source
        extra = userActivityProfileRepository
        this.dispatcher = dispatcher
    }

    constructor(source: FlowSupplier?, extra: FlowProvider?, dispatcher: DispatcherProvider) : super() {
        kind = 2
        this.source = source
        this.extra = extra
        this.dispatcher = dispatcher
    }

    // The extra byte only tells this constructor apart from the one above.
    constructor(source: FlowSupplier?, extra: FlowProvider?, dispatcher: DispatcherProvider, marker: Byte) : super() {
        kind = 3
        this.source = source
        this.extra = extra
        this.dispatcher = dispatcher
    }

    constructor(
        repository: AudioBookRepository,
        dispatcher: DispatcherProvider,
        deviceCapabilities: NetworkMonitor
    ) : super() {
        // The NetworkMonitor is the last parameter here, not the second, but it still lands in
        // extra, where the kind 5 branch of invoke reads it.
        kind = 5
        source = repository
        this.dispatcher = dispatcher
        extra = deviceCapabilities
    }

    constructor(repository: AuthRepository, extra: RepositoryDispatch?, dispatcher: DispatcherProvider) : super() {
        kind = 4
        source = repository
        this.extra = extra
        this.dispatcher = dispatcher
    }

    constructor(repository: NotificationRepository, extra: FlowProvider?, dispatcher: CoroutineDispatchers) : super() {
        kind = 6
        source = repository
        this.extra = extra
        this.dispatcher = dispatcher
    }

    constructor(
        repository: HistoryRepository,
        deviceCapabilities: NetworkMonitor,
        dispatcher: DispatcherProvider
    ) : super() {
        // Kind 7 stores exactly the HistoryRepository and NetworkMonitor that the last branch of
        // invoke casts to.
        kind = 7
        source = repository
        extra = deviceCapabilities
        this.dispatcher = dispatcher
    }

    constructor(
        repository: BookmarksRepository,
        deviceCapabilities: NetworkMonitor,
        dispatcher: CoroutineDispatchers
    ) : super() {
        // Kind 0 stores a CoroutineDispatchers, matching the cast in the bookmarks branch, while
        // kinds 5 and 7 store a DispatcherProvider.
        kind = 0
        source = repository
        extra = deviceCapabilities
        this.dispatcher = dispatcher
    }

    constructor(
        subscriptionPlanRepository: SubscriptionRepository,
        userProfileRepository: UserProfileRepository,
        dispatcher: CoroutineDispatchers
    ) : super() {
        kind = 8
        source = subscriptionPlanRepository
        extra = userProfileRepository
        this.dispatcher = dispatcher
    }

    /**
     * Picks the pipeline by kind: 0 builds the bookmarks flow, 5 builds the audio book flow, and
     * every other value takes the history branch.
     */
    operator fun invoke(): Flow<Any?> {
        return when (kind) {
            0 -> {
                val flow = d_2.Z((source as BookmarksRepository).observeBookmarks(), extra as NetworkMonitor)
                // Each collector gets this instance and null, and the transformed flow gets the
                // dispatcher cast to the type the bookmarks constructor stored.
                FlowUtils.flowOn(
                    FlowUtils.transform(
                        ChatListCollector(this, null),
                        flow
                    ), dispatcher as CoroutineDispatchers
                )
            }
            5 -> {
                val repository = source as AudioBookRepository
                // Unlike the other branches, the list comes from a LoadAudioBooksContinuation
                // wrapped by FlowSource rather than from a repository observe method.
                val loaderFlow = LoadAudioBooksContinuation(repository, null)

                val flow = d_2.Z(FlowSource(loaderFlow), extra as NetworkMonitor)

                FlowUtils.flowOn(
                    FlowUtils.transform(AudioBookCollector(this, null), flow),
                    dispatcher as DispatcherProvider
                )
            }
            else -> {
                val dataFlow = d_2.Z((source as HistoryRepository).observeHistory(), extra as NetworkMonitor)
                FlowUtils.flowOn(
                    FlowUtils.transform(
                        CommentsViewModel(this, null),
                        dataFlow,
                    ), dispatcher as DispatcherProvider
                )
            }
        }
    }
}

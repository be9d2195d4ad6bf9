/*
 * Packs two startup jobs into one Initializable, chosen by kind. The two public constructors fix
 * kind and the meaning of first and second. Kind 0 stores ContentActions and PriraRaRepository;
 * kind 1 stores QueueSyncer and SearchInteractor. id() and invoke() both switch on kind, so each
 * instance reports the name and builds the flow of its own job.
 */
package app.home.bundle

import app.actions.ContentActions
import app.autoreload.AutoReloadLogLambda
import app.autoreload.QueueSyncer
import app.bookauthor.ListItemCallbacks
import app.continuation.SearchInteractor
import app.data.music.PriraRaRepository
import app.home.request.AvailabilityState
import app.home.bundle.MappedFlow
import app.startup.Initializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

// kind 0 removes music requests for unsubscribed content, kind 1 reloads partially exclusive queue episodes
class PriraRaScheduledJob private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Initializable {

    /**
     * Sets kind 0, so first holds ContentActions and the invoke cast to it holds.
     */
    constructor(contentActions: ContentActions, priraRaRepository: PriraRaRepository) :
        this(0, contentActions, priraRaRepository)

    /**
     * Sets kind 1, so second holds SearchInteractor, which the else branch of invoke reads.
     */
    constructor(queueSyncer: QueueSyncer, searchInteractor: SearchInteractor) :
        this(1, queueSyncer, searchInteractor)

    /**
     * Every kind other than 0 maps to the second name, and the private constructor lets only 0 or
     * 1 through.
     */
    override fun id(): String =
        when (kind) {
            0 -> "RemoveMusicRequestsForUnSubscribed"
            else -> "AutoReloadPartiallyExclusiveEpisodesInQueue"
        }

    override operator fun invoke(): Flow<*> =
        when (kind) {
            0 -> {
                // Watches the feed filtered by AvailabilityState.MUSIC_REMOVAL and hands it to
                // InitializerFlow with this job.
                val feed = (first as ContentActions).observeFeed(AvailabilityState.MUSIC_REMOVAL)
                InitializerFlow(feed, this, 1)
            }
            else -> {
                val episodes = (second as SearchInteractor).observeEpisodes(false)
                val selected = Pd.H0_2.n(ListItemCallbacks(16), episodes)
                val mapped = MappedFlow(selected, 1)
                // Each emitted value passes through AutoReloadLogLambda before reaching the
                // collector.
                InitializerFlow(mapped, this, 26).onEach(AutoReloadLogLambda(2))
            }
        }
}

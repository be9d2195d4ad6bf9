/*
 * Bundles three unrelated background jobs into one class. The constructor that runs sets the kind,
 * and the five untyped fields hold that constructor's dependencies in order. id() and invoke()
 * both branch on the kind. invoke() casts the fields back to the types that kind's constructor
 * stored, so each branch works only with its own field layout. sendPlaybackEvent builds an
 * analytics event and tracks it through the handler field.
 */
package app.auth5

import Pd.H0_2
import Pd.J_2
import Pd.k_2
import app.analytics.AnalyticsService
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsHelper
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType
import app.audio.AudioSettings
import app.audio.PlaybackOptions
import app.common.JobLambda
import app.coroutine.context.CoroutineDispatchers
import app.coroutine.context.DispatcherProvider
import app.downloader.AutoDownloadQueueEpisodesHandler as QueueDownloadHandler
import app.errors.ErrorHandler
import app.featureflags.FeatureFlagsProvider
import app.feed.flow.RepositoryFlowProvider
import app.fetch.ProfileFlowProvider
import app.home.model2.Episode
import app.jobs.flow.JobFlowTransform
import app.logout.LogoutRepository
import app.player.PlaybackStateProvider
import app.player2.PlayerStore
import app.device.UserProfileRepository
import app.queue.QueueRepository
import app.startup.Initializable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.sample

class ContentJob : com.bumptech.glide.d_2, Initializable {
    // Selects which of the job variants this instance runs.
    val kind: Int
    /**
     * Holds a PlaybackStateProvider for kind 1, a LogoutRepository for kind 0 and a
     * QueueRepository for kind 2. The next four fields also change meaning with the kind, as each
     * constructor shows.
     */
    val source: Any?
    val provider: Any?
    val handler: Any?
    val extra: Any?
    val settings: Any?

    constructor(
        playbackStateProvider: PlaybackStateProvider?,
        playerStore: PlayerStore?,
        analyticsService: AnalyticsService?,
        audioSettings: AudioSettings?,
        dispatcher: DispatcherProvider
    ) : super() {
        this.kind = 1
        this.source = playbackStateProvider
        this.provider = playerStore
        this.handler = analyticsService
        this.extra = audioSettings
        this.settings = dispatcher
    }

    /**
     * Kind 0 layout. LogoutStatusCoroutine reads source, provider, extra and settings in exactly
     * these roles, so reordering these assignments breaks its casts.
     */
    constructor(
        repository: LogoutRepository,
        userProfileRepository: UserProfileRepository,
        io: CoroutineDispatchers,
        profileFlowProvider: ProfileFlowProvider?,
        featureFlags: FeatureFlagsProvider?
    ) : super() {
        this.kind = 0
        this.source = repository
        this.provider = userProfileRepository
        this.handler = io
        this.extra = profileFlowProvider
        this.settings = featureFlags
    }

    constructor(
        queueRepository: QueueRepository?,
        playerStore: PlayerStore?,
        queueDownloadHandler: QueueDownloadHandler?,
        settingsProvider: RepositoryFlowProvider?,
        dispatcher: DispatcherProvider
    ) : super() {
        this.kind = 2
        this.source = queueRepository
        this.provider = playerStore
        this.handler = queueDownloadHandler
        this.extra = settingsProvider
        this.settings = dispatcher
    }

    /**
     * Any kind other than 0 or 1 reports the kind-2 name, so a new kind needs its own branch here
     * and in invoke().
     */
    override fun id(): String {
        return when (this.kind) {
            0 -> "UpdateNextLogoutStatus"
            1 -> "TrackContentConsumption"
            else -> "AutoDownloadQueueEpisodes"
        }
    }

    /**
     * The FlowPreview opt-in is required by sample in the kind-1 branch.
     */
    @OptIn(FlowPreview::class)
    override fun invoke(): Flow<*> {
        when (this.kind) {
            0 -> {
                val update = LogoutStatusCoroutine(this)
                // The update runs on the CoroutineDispatchers stored in handler, which only the
                // kind-0 constructor puts there.
                return k_2(update).flowOn(handler as CoroutineDispatchers)
            }
            1 -> {
                val states = H0_2.o((source as PlaybackStateProvider).invoke())
                // Keeps at most the latest state per one-minute window, so ten state changes
                // within a minute reach the later steps as one. A window with no new state emits
                // nothing.
                val sampled = states.sample(1.toDuration(DurationUnit.MINUTES))
                val tracked = H0_2.o(JobFlowTransform(sampled, this, 14))
                val transformed = JobFlowTransform(tracked, this, 15)
                val errorHandler = ErrorHandler(3, 16, null)
                return J_2(transformed, errorHandler).flowOn(settings as DispatcherProvider)
            }
            else -> {
                // Kind-2 branch: preferences are read on the provider's own dispatcher, and for
                // that read the inner flowOn takes precedence over the outer one.
                val settingsProvider = extra as RepositoryFlowProvider
                return H0_2.B(
                    settingsProvider.preferences.store.data().flowOn(settingsProvider.dispatcher),
                    JobLambda(null, this, 24)
                ).flowOn(settings as DispatcherProvider)
            }
        }
    }

    /**
     * Callable only on a kind-1 instance, because only that constructor puts an AnalyticsService
     * in handler; any other kind fails the cast with ClassCastException.
     */
    fun sendPlaybackEvent(eventName: String, episode: Episode, state: PlaybackOptions?) {
        val musicMode = if (episode.isMusicFree()) AnalyticsEventType.WithoutMusic else AnalyticsEventType.WithMusic
        // A null options object counts as trim silence off, so state = null gives trim_silence
        // off.
        val trimSilence = if (state != null && state.trimSilence) "on" else "off"
        // Keys from toAnalyticsParams are added after the two fixed ones, so on a clash their
        // values replace music_mode or trim_silence.
        val params = mapOf("music_mode" to musicMode.value, "trim_silence" to trimSilence) +
            AnalyticsHelper.toAnalyticsParams(episode)
        val analyticsEvent = AnalyticsEvent(eventName, params)
        ((handler as AnalyticsService).tracker as AnalyticsTracker).track(analyticsEvent)
    }
}

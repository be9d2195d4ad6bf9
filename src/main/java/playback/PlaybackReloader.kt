package playback

import Pd.v
import app.auth.impl.AuthRepositoryImpl
import app.auth3.SignInUseCase
import playback.runCatchingOn
import app.common.dispatchers.CoroutineDispatchers
import app.home.model2.PartialAvailability
import app.main.AppLogger.Companion as LogReporter
import app.media.MediaAdapter
import app.player2.PlayerStore
import playback.EpisodeReloader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.common.usecase.BaseUseCase

/**
 * Several use cases sharing one class; [variant] selects the one run by [execute]:
 * 1 calls the repository through [runCatchingOn], any other value reloads the currently
 * playing episode.
 */
class PlaybackReloader : BaseUseCase {
    val variant: Int
    val primary: Any
    val secondary: Any
    val dispatcher: CoroutineDispatcher

    /**
     * This constructor always selects variant 2, the reload path.
     */
    constructor(modifier: EpisodeReloader, mediaAdapter: MediaAdapter, dispatcher: CoroutineDispatcher) : super() {
        variant = 2
        primary = modifier
        secondary = mediaAdapter
        this.dispatcher = dispatcher
    }

    /**
     * Only variant 1 uses this repository and sign-in pair; any other value takes the reload path,
     * which expects a Modifier and a MediaAdapter instead.
     */
    constructor(
        repository: AuthRepositoryImpl,
        signInUseCase: SignInUseCase,
        dispatcher: CoroutineDispatchers,
        variant: Int,
    ) : super() {
        this.variant = variant
        primary = repository
        secondary = signInUseCase
        this.dispatcher = dispatcher
    }

    /** Runs the selected use case and returns its outcome as a [Result]. */
    suspend fun execute(): Result<Any?> {
        val dispatcher = dispatcher
        return when (variant) {
            1 -> runCatchingOn(dispatcher as CoroutineDispatchers) {
                (primary as AuthRepositoryImpl).getSessionInfo()
            }
            else -> {
                // Failures are logged and returned in the Result, not thrown to the caller.
                val result = runCatching {
                    val localEpisode = ((secondary as MediaAdapter).target as PlayerStore).currentEpisode
                    // Only an episode that is partially available gets reloaded.
                    if (localEpisode != null && localEpisode.availability is PartialAvailability) {
                        // Only the playing-state query is moved to the dispatcher; loadEpisode
                        // runs on the caller's context.
                        val isPlaying = withContext(dispatcher) { (secondary as MediaAdapter).isPlaying() }
                        (primary as EpisodeReloader).loadEpisode(localEpisode, isPlaying, true, false).v()
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    LogReporter.error("ReloadCurrentlyPlaying", "error: ", error)
                }
                // When no partially available episode is loaded, nothing is reloaded and the
                // Result is still a success.
                result
            }
        }
    }

    /** The reload path's player (its MediaAdapter, [secondary]), as the first commit's buffering check reads it. */
    val player: Any get() = secondary

    /** [execute] under the name the first commit's reload continuation resumes. */
    @JvmName("reload")
    suspend fun reload(): Result<Any?> = execute()
}

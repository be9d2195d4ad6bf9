/*
 * Runs the full episode load as a suspend function. It waits for the episode flow's first value
 * and reads a cache-check flag on the IO dispatcher. It may refresh the player's current episode,
 * then computes the resume position and resolves the track type through the playback repository. A
 * NotProcessedError ends the load as CompletedResult, any other failure is rethrown, and success
 * returns StoppedResult.
 */
package app.player3

import app.home.model2.AudioBook
import app.player2.PlayerStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PlayEpisodeCoroutine(
    private val useCase: EpisodePlaybackUseCase,
    private val params: PlayEpisodeParams,
) : suspend () -> StateUpdate {
    override suspend fun invoke(): StateUpdate {
        val playableMedia = params.playableMedia

        val episodeFlow = useCase.audioPreferences.fetchEpisode(playableMedia.getId())
        // This only suspends until the first emission, and the emitted value is discarded.
        episodeFlow.first()
        val checkFlow = PlayEpisodeCoroutineSource(useCase).asFlow().flowOn(useCase.ioScope)
        // The cast throws if the flow's first value is not a Boolean.
        val isCheckingEpisodeInCacheDuringTrackChange: Boolean = checkFlow.first() as Boolean

        // Refresh the episode currently held by the player, unless it is an audiobook or the check is running
        val currentEpisode = (useCase.playerContext.store as PlayerStore).currentEpisode
        if (currentEpisode != null && currentEpisode !is AudioBook && !isCheckingEpisodeInCacheDuringTrackChange) {
            useCase.episodeRepositoryProvider.fetchEpisodeFlow(currentEpisode).first()
        }
        val lastTimeInMs = useCase.episodeResumeRepository.getResumePositionMs(playableMedia)

        val trackParams = PlayProperEpisodeTrackParams(playableMedia, lastTimeInMs, params.fallbackToDefaultTrack)
        // runCatching also catches a ClassCastException from the cast, and the branch below
        // rethrows it.
        val trackTypeResult = runCatching {
            (useCase.playbackRepository.observeContent(trackParams).first() as EpisodeWithProperTrack).trackType
        }
        val error = trackTypeResult.exceptionOrNull()
        if (error != null) {
            // The error is matched by equality against NotProcessedError. Only that match turns a
            // failure into a normal completion.
            if (error == NotProcessedError) {
                return CompletedResult.INSTANCE
            }
            throw error
        } else {
            val trackType = trackTypeResult.getOrThrow()
            val stoppedResult = StoppedResult()

            if (trackType is DisabledState) {
                val trackSelector = useCase.trackSelector
                val trackingParams = playableMedia.toParams()
                // This is fire-and-forget: the new scope is not tied to this call, so
                // StoppedResult is returned without waiting for the ping.
                CoroutineScope(trackSelector.dispatcher as CoroutineDispatcher).launch(
                    block = PingEpisodeTrackTask(trackSelector, trackingParams)
                )
            }
            return stoppedResult
        }
    }
}

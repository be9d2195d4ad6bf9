package app.player3

import app.home.model2.Episode
import app.player2.PlayerStore

/** What playing an episode ends in (CompletedResult, StoppedResult). */
typealias StateUpdate = TransitionResult

/** The error AudioLinkRepository throws while an episode's audio link is not processed yet. */
val NotProcessedError: Throwable get() = AudioLinkRepository.notProcessedError

/** The episode the player holds now (EpisodePlaybackUseCase's already-loaded path). */
class CurrentEpisodeSource(private val useCase: EpisodePlaybackUseCase) : suspend () -> Episode? {
    override suspend fun invoke(): Episode? = (useCase.playerContext.target as PlayerStore).currentEpisode
}

/**
 * Whether the player is checking the cache for the episode during a track change. The store runs
 * no such check, so it reads false and the held episode is refreshed before the new one plays.
 */
class PlayEpisodeCoroutineSource(private val useCase: EpisodePlaybackUseCase) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = false
}

package app.lambda

import app.home.model2.Episode
import app.playback2.PlayerViewModel
import app.player2.PlayerStore

/** The player screen's one-shot availability notices (e.g. music removal is a premium feature). */
internal val PlayerViewModel.eventChannel get() = availabilityChannel

/** The app's player store behind the screen, which owns the ExoPlayer. */
internal val PlayerViewModel.playbackManager: PlayerStore get() = playerController

/** Whether the episode's music-removed version is ready to play (no processing request needed). */
internal fun Episode.isPlayable(): Boolean = canPlayWithoutMusic

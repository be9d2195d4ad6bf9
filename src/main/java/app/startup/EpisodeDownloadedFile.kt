package app.startup

import app.download2.MultiStepCollector
import app.home.model2.Episode
import app.player3.Active
import app.player3.PlaybackStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * AutoRemoveDownloadedEpisodeAfterFinished's step for this episode, played to its last half-second:
 * MultiStepCollector kind 2 over the [startup] initializer (its context) schedules DeleteListenedEpisodeJob.
 */
suspend fun Episode.deleteDownloadedFile(startup: StartupInitializer) =
    MultiStepCollector(2, FlowCollector<Any?> { }, startup).emit(Active(this, PlaybackStatus.READY))

/** Whether the listener liked (favourited) this episode; the queue log prints it. */
fun Episode.isLiked(): Boolean = favorite == true

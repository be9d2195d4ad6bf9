/*
 * Picks where an episode should resume by comparing the local playing log with the remote listen
 * history, and also loads episode scripts on a dispatcher. Which operations work depends on the
 * constructor used: the script path needs the repository-and-dispatcher form and the resume path
 * needs the preferences-and-history form, because each method casts the stored fields.
 */
package app.player3

import app.player3.HistoryKinds as j
import app.main.AppLogger
import app.feature.DateExtensions
import app.history.HistoryRepository
import app.home.model2.Episode
import app.player2.PlayerPreferences
import app.player3.EpisodeScriptTask
import app.player3.EpisodeScriptRepository
import app.ui4.UiUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EpisodeResumeRepository : UiUtils {
    // What these hold depends on the constructor used
    val remoteRepo: Any
    val localRepo: Any

    /**
     * Script form: getEpisodeScript casts localRepo to CoroutineDispatcher, so only an instance
     * built this way can run it.
     */
    constructor(
        repository: EpisodeScriptRepository,
        ioDispatcher: CoroutineDispatcher,
    ) : super() {
        remoteRepo = repository
        localRepo = ioDispatcher
    }

    /**
     * Resume form: getResumePositionMs casts localRepo to HistoryRepository and remoteRepo to
     * PlayerPreferences, and those casts throw ClassCastException on an instance built with the
     * other constructor.
     */
    constructor(
        repo: PlayerPreferences,
        historyRepository: HistoryRepository,
    ) : super() {
        remoteRepo = repo
        localRepo = historyRepository
    }

    suspend fun getEpisodeScript(scriptId: String) {
        // Runs EpisodeScriptTask on the stored dispatcher and returns Unit, so any result stays
        // with the task.
        withContext(localRepo as CoroutineDispatcher, EpisodeScriptTask(this, scriptId))
    }

    suspend fun getResumePositionMs(episode: Episode): Long {
        val id = episode.id
        val mediaType = j.b0(episode)
        val listenHistory = (localRepo as HistoryRepository).fetchHistoryItem(id, mediaType)
        val localTime = (remoteRepo as PlayerPreferences).findPlayingLog(episode.id)
        val remoteLastListenDate = listenHistory?.lastListenedAt
        // Parsing is skipped when there is no history entry or date, so the first when branch
        // below falls back to the local log.
        val remoteLastListenDateParsed = if (listenHistory != null && remoteLastListenDate != null) {
            DateExtensions.parseDate(remoteLastListenDate)
        } else {
            null
        }
        // The remote position wins unless the local log is at least as recent
        val properResumeTimeSeconds = when {
            // No usable remote time: use the local playingTime, or 0 when there is no local log.
            listenHistory == null || remoteLastListenDate == null || remoteLastListenDateParsed == null -> localTime?.playingTime ?: 0
            // A missing or unparsable local lastListenAt gives null, which makes the check false
            // and selects the remote listenPosition. Equal dates favour the local time.
            localTime != null &&
                localTime.lastListenAt?.let { DateExtensions.parseDate(it) }
                    ?.let { !remoteLastListenDateParsed.after(it) } == true ->
                localTime.playingTime
            else -> listenHistory.listenPosition
        }

        AppLogger.instance.debug(
            "GetEpisodeResumePlaying",
            "localTime: $localTime Seconds, remoteTime: $listenHistory Seconds, properTime: $properResumeTimeSeconds"
        )

        // Resume ten seconds before the saved position
        val resumePositionMs = 1000L * properResumeTimeSeconds - 10000L

        // Example: 95 s gives 85000 ms. 4 s gives -6000, which is clamped to 0.
        return resumePositionMs.takeIf { it >= 0 } ?: 0L
    }

    /** How far the episode has been listened (the resume position, ms). */
    suspend fun getDuration(episode: Episode): Long = getResumePositionMs(episode)

    /** loadEpisodeScript = getEpisodeScript (the name the first commit's callers use). */
    suspend fun loadEpisodeScript(scriptId: String) = getEpisodeScript(scriptId)
}

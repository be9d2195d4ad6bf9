/*
 * Holds the action flags and download status for one episode, and prints a compact form that lists
 * only the flags that are set.
 */
package app.episode

import Kd.W0
import app.download2.DownloadState

data class EpisodeActionsState(
    val id: String,
    val isBookmarked: Boolean,
    val isQueued: Boolean,
    val isFirstInQueue: Boolean,
    val isCompleted: Boolean,
    val playingTimeInMins: Int,
    val isNew: Boolean,
    val isAddedToEvraLio: Boolean,
    val isAudioBookAddedToLibrary: Boolean,
    val downloadStatus: DownloadState
) {
    /**
     * Each true flag appears with a trailing comma and no space. playingTimeInMins shows when it
     * is zero or more, and isNew is never printed. For example, a bookmarked episode at 12 minutes
     * gives "ActionsState(id='…', isBookmarked=true,playingTimeInMins=12,downloadStatus: …)".
     */
    override fun toString(): String =
        "ActionsState(" +
                "id='${id.W0()}', " +
                (if (isBookmarked) "isBookmarked=true," else "") +
                (if (isQueued) "isQueued=true," else "") +
                (if (isFirstInQueue) "isFirstInQueue=true," else "") +
                (if (isCompleted) "isCompleted=true," else "") +
                (if (playingTimeInMins >= 0) "playingTimeInMins=$playingTimeInMins," else "") +
                (if (isAddedToEvraLio) "isAddedToEvraLio=true," else "") +
                (if (isAudioBookAddedToLibrary) "isAudioBookAddedToLibrary=true," else "") +
                "downloadStatus: $downloadStatus" +
                ")"
}

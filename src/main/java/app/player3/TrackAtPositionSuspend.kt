/*
 * Finds the last chapter in list order that starts at or before a position and returns a copy
 * tagged with its index.
 */
package app.player3

import app.home.model2.Chapter

suspend fun PlayingEpisodeUpdate.trackAtPosition(positionMs: Long): Chapter? {
    // positionMs / 1000 truncates, so 2999 ms is compared as 2.
    val firstCondition =
        playableMedia.chapters.filterIsInstance<Chapter>().findLast { it.start <= positionMs / 1000 }
    val index = playableMedia.chapters.filterIsInstance<Chapter>().indexOf(firstCondition)
    return firstCondition?.let { chapter ->
        chapter.copy(
            position = if (index >= 0) index else null,
        )
    }
}

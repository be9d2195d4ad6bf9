/*
 * Pairs the episode to play with the previously playing one, if any, plus a numeric reason.
 */
package app.player3

import app.home.model2.Episode

data class MediaTransaction(
    val previousPlayableMedia: Episode?,
    val playableMediaToPlay: Episode,
    val reason: Int
)

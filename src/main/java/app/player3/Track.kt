/*
 * Holds a track's total duration and its list of ads.
 */
package app.player3

data class Track(
    val totalDuration: Long,
    val ads: List<Any>
)

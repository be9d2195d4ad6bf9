/*
 * Serializable chapter entry with start, end and title, plus optional url and position.
 */
package player.queue.dto

import kotlinx.serialization.Serializable

@Serializable
data class QChapterDTO(
    val start: Int,
    val end: Int,
    val title: String,
    val url: String? = null,
    val position: Int? = null,
) {
    companion object
}

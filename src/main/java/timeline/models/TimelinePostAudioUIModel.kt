/*
 * Describes one audio item; @JvmField exposes id to Java as a plain field.
 */
package timeline.models

data class TimelinePostAudioUIModel(
    @JvmField
    val id: String,
    val url: String,
    val author: String?,
    val title: String,
    val isPremium: Boolean,
    val duration: Int
)

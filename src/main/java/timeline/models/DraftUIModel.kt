/*
 * Groups an id, comment text and an optional draft item as one value.
 */
package timeline.models

import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftItemUIModel

data class DraftUIModel(
    val id: String,
    val draftItem: DraftItemUIModel?,
    val comment: String,
)

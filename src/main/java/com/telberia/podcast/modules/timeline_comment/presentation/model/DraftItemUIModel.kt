/*
 * Holds one draft item's display data as a parcelable value; its kind is always set, while
 * exclusivity may be null.
 */
package com.telberia.podcast.modules.timeline_comment.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DraftItemUIModel(
    val id: String,
    val image: String?,
    val name: String,
    val title: String?,
    val isLiked: Boolean,
    val duration: Int,
    val type: DraftTypeUIModel,
    val exclusivityType: DraftExclusivityTypeUIModel?
) : Parcelable

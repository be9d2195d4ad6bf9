/*
 * Defines a closed set of three exclusivity kinds for a draft item, each a parcelable singleton,
 * so a `when` over them can be exhaustive.
 */
package com.telberia.podcast.modules.timeline_comment.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DraftExclusivityTypeUIModel : Parcelable {
    @Parcelize
    data object Early : DraftExclusivityTypeUIModel()

    @Parcelize
    data object Exclusive : DraftExclusivityTypeUIModel()

    @Parcelize
    data object Partial : DraftExclusivityTypeUIModel()
}

/*
 * Lists the four kinds a draft item can be; each is a stateless parcelable singleton, so a `when`
 * over them can be exhaustive.
 */
package com.telberia.podcast.modules.timeline_comment.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DraftTypeUIModel : Parcelable {
    @Parcelize
    data object Episode : DraftTypeUIModel()

    @Parcelize
    data object AudioBook : DraftTypeUIModel()

    @Parcelize
    data object Playlist : DraftTypeUIModel()

    @Parcelize
    data object AudioArticle : DraftTypeUIModel()
    
}

package Jb

/** DraftExclusivityTypeUIModel.Exclusive (R8 name): exclusive. */
typealias f_2 = com.telberia.podcast.modules.timeline_comment.presentation.model.DraftExclusivityTypeUIModel.Exclusive

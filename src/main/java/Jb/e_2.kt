package Jb

/** DraftExclusivityTypeUIModel.Early (R8 name): early access. */
typealias e_2 = com.telberia.podcast.modules.timeline_comment.presentation.model.DraftExclusivityTypeUIModel.Early

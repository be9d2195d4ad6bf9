package Jb

/** DraftExclusivityTypeUIModel.Partial (R8 name): partially available. */
typealias g_2 = com.telberia.podcast.modules.timeline_comment.presentation.model.DraftExclusivityTypeUIModel.Partial

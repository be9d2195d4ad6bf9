package Jb

/** DraftExclusivityTypeUIModel (R8 name): the draft's exclusivity type (UI model). */
typealias h_2 = com.telberia.podcast.modules.timeline_comment.presentation.model.DraftExclusivityTypeUIModel

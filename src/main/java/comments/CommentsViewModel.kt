package comments

/** The comments of the episode shown in the full player sheet (MiniPlayerDialogFragment). */
typealias CommentsViewModel = app.episode.EpisodeCommentsViewModel

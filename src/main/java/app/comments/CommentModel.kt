package app.comments

/** A comment as the comments dialog tracks it: its id keys the dialog's newly interacted comments. */
data class CommentModel(
    val id: String,
)

package app.bridge

import app.actions2.CommentViewModel

/** The message of a failed comment action (as SearchViewModel.errorMessage). */
internal fun CommentViewModel.errorMessage(cause: Throwable): Int = actionFailureMessage(cause)

package app.playlist

/** The playlist comments dialog's view model under the name the merged state lambdas use. */
typealias CommentsViewModel = app.playlist2.CommentsDialogViewModel

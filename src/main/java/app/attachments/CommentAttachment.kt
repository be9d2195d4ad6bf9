package app.attachments

/** An item a comment is attached to (a saved episode, book, article or playlist). */
typealias CommentAttachment = app.label.SavedItem

package app.home.model2

/** A page of comments with the total count; see [Message]. */
typealias CommentSummary<T> = Message<T>

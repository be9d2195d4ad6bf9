package app.commentsmodel

/** The order a comments list starts in: newest first. */
object DefaultCommentsOrder

package app.comments.model

/** A draft to save (client id, the item, the comment): the stored Draft. */
typealias DraftRequest = app.content.Draft

package app.content

/** The content (article) repository that AppComponent pairs with ContentActions. */
typealias ContentRepository = app.comments.ArticleRepository

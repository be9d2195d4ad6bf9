package app.articleui

/** What the article details screen renders: the content state, an optional message, the play label and access. */
data class ArticleUiState(
    val content: Any?,
    val message: Any?,
    val buttonLabel: Int,
    val hasAccess: Boolean,
)

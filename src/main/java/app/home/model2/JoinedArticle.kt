package app.home.model2

/** An article joined with the episode it belongs to, as the episode's article tab shows it. */
data class JoinedArticle(
    val id: String,
    val episodeId: String? = null,
    val title: String? = null,
    val content: String? = null,
)

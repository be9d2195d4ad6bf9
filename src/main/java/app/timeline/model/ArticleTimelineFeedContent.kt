package app.timeline.model

import app.home.model2.Article
import app.ui.helpers.UiHelpers

/**
 * Equality still comes from the generated equals over the whole article.
 */
data class ArticleTimelineFeedContent(val article: Article): UiHelpers() {
    // Hash only by the article's id
    override fun hashCode(): Int = article.id.hashCode()
}

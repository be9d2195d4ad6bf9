package q8

import app.home.model2.Article
import episode.ui.EpisodeUIModel
import episode.ui.fromDomain

/** R8-merged article mapper: b = Article.fromDomain(isPlaying, isShowCompleted) (mask: dateFormat left out). */
object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(article: Article, isPlaying: Boolean, isShowCompleted: Boolean, mask: Int): EpisodeUIModel =
        article.fromDomain(isPlaying, isShowCompleted)
}

package app.episodes

import app.home.model2.Article

/** The article screens' item mapper. */
object ArticleItems {
    /** An article as its screen and rows show it ([mask] is the lowered defaults mask of the call). */
    @JvmStatic
    fun toArticleItem(article: Article, isPlaying: Boolean, isCurrent: Boolean, mask: Int): PlayableItem {
        val media = article.mediaContentData
        return playableItem(
            article.id, article.name, article.coverUrl, media.duration, media.position, media.completed, isPlaying, isCurrent,
        )
    }
}

package app.articles

import app.events.UiEvent
import app.home.model2.Article

/** The article details screen as its content lambda reads it: the article, bar colour and one-shot events. */
data class ArticleDetailsState(
    val article: Article? = null,
    val statusBarColor: Int? = null,
    val navigateEvent: UiEvent<Any?>? = null,
    val openLinkEvent: UiEvent<String>? = null,
    val playerEvent: UiEvent<Any?>? = null,
    val priraRaEvent: UiEvent<Any?>? = null,
    val shareEvent: UiEvent<Any?>? = null,
)

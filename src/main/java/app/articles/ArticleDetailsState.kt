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
    // Whether the article plays and is the player's current item, its load request and the user's access.
    val isPlaying: Boolean = false,
    val isCurrent: Boolean = false,
    val loadStatus: Any? = null,
    val hasAccess: Boolean = true,
)

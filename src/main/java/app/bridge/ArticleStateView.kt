package app.bridge

import app.article.ArticleDetailsViewModel
import app.common.state.FilteredState
import app.details.ItemDetailsState
import app.events.UiEvent
import app.home.model2.Article
import app.podcast.flow.l0
import home.data.model.ArticleResponse

/*
 * The article screen (ScreenContentLambda kind 8) collects ArticleDetailsViewModel's state, which is
 * ItemDetailsState<ArticleResponse>: what that kind reads of it, under the names it reads them by.
 */

/** The article screen's state, as kind 8 casts it. */
typealias ArticleDetailsView = ItemDetailsState<*>

/** The loaded article as the screen shows it; null until it has loaded. */
val ItemDetailsState<*>.article: Article?
    get() = (item as? ArticleResponse)?.let { androidx.core.widget.d_2.l0(it) }

/** The state tracks whether the article plays (which makes it the player's current item). */
val ItemDetailsState<*>.isCurrent: Boolean get() = isPlaying

/** The article request: loading, loaded, or failed with its message. */
val ItemDetailsState<*>.loadStatus: Any?
    get() {
        val failure = actionMessage
        return when {
            isLoading -> h7.EmptyState
            item != null -> h7.ContentSettings
            failure != null -> FilteredState(failure.message)
            else -> null
        }
    }

/** Access is checked when the article is played (the player asks for a plan or sign-in then). */
val ItemDetailsState<*>.hasAccess: Boolean get() = true

/** The state holds no colour of its own: the bars take the theme's. */
val ItemDetailsState<*>.statusBarColor: Int? get() = null

/** A link of the article to open (the url), handed out once. */
val ItemDetailsState<*>.openLinkEvent: UiEvent<String>?
    get() {
        val request = delegateAction?.takeIf { !it.isConsumed } ?: return null
        val link = request.message as? ArticleDetailsViewModel.OpenLink ?: return null
        return UiEvent({ request.consume() }, link.url)
    }

/** A request to play the article. */
val ItemDetailsState<*>.playerEvent: UiEvent<*>?
    get() = delegateAction?.takeIf { it.message is ArticleDetailsViewModel.PlayArticle }

/** The article screen navigates from its own clicks; the state sends no navigation event. */
val ItemDetailsState<*>.navigateEvent: UiEvent<*>? get() = null

/** The music-removal notice comes with the played article, not with this state. */
val ItemDetailsState<*>.priraRaEvent: UiEvent<*>? get() = null

/** Sharing starts from the screen's share button; the state sends no share event. */
val ItemDetailsState<*>.shareEvent: UiEvent<*>? get() = null

/*
 * State-transforming function chosen by kind. Kind 0 marks a profile article action pending with
 * the article's id. Kind 1 stores the article as loaded and playable. Any other kind copies only
 * the article's saved flag.
 */
package app.flow

import app.audio.details.ArticleDetailsUIState
import app.home.model2.Article
import app.state.UserTimelineProfileUIState
import app.ui3.Done
import app.ui3.Pending

class EpisodeStateUpdater(val article: Article, val kind: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (kind) {
        0 -> (state as UserTimelineProfileUIState).copy(articleActionState = Pending(null, article.details.id))
        1 -> (state as ArticleDetailsUIState).copy(article = article, playableMedia = article, loadState = Done)
        else -> (state as ArticleDetailsUIState).copy(isSaved = article.details.isSaved)
    }
}

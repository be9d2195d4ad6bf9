/*
 * Runs one of two actions for an ArticleDetailsFragment, chosen by kind. Kind 0 opens the
 * article's media link through the article view model; every other kind asks the host activity to
 * open the player.
 */
package app.audio.details

import actions.LinkAction
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import app.common.BaseViewModel

class ArticleDetailsAction(
    val fragment: ArticleDetailsFragment,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel: BaseViewModel<*> = fragment.articleViewModel
                // The current state must be an ArticleDetailsState, or the cast throws.
                val article = (viewModel.currentState() as ArticleDetailsState).article
                // Does nothing when there is no article or its media content has no link.
                if (article != null) {
                    val link = article.mediaContent.link
                    if (link != null) {
                        viewModel.sendEvent(LinkAction(link, 17))
                    }
                }
            }

            else -> {
                // activity is null while the fragment is not attached, and any non-MainActivity
                // host is also ignored, so the call is then a no-op.
                val activity = fragment.activity
                val mainActivity = if (activity is MainActivity) activity else null
                mainActivity?.openPlayer()
            }
        }
    }
}

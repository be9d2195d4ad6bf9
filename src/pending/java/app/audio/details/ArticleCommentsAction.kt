/*
 * Handles three playback and comments actions on an ArticleDetailsFragment, picked by kind. Kinds
 * 0 and else read the playable from the shared state, which must hold an ArticleDetailsState.
 */
package app.audio.details

import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import interactions.CommentsHidden
import player.PlayerEvent

class ArticleCommentsAction(
    val fragment: ArticleDetailsFragment,
    val state: V.W_2<Any?>,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            // The false flag is passed through to play unchanged.
            0 -> fragment.playerViewModel.play((state.value as ArticleDetailsState).playable, false)

            // The state is set to CommentsHidden before the view models are told, so observers of
            // state see the hide first.
            1 -> {
                state.value = CommentsHidden
                fragment.articleViewModel.onCommentsShown()
                fragment.playerViewModel.sendEvent(PlayerEvent(7))
            }

            else -> fragment.playerViewModel.togglePlayback((state.value as ArticleDetailsState).playable)
        }
    }
}

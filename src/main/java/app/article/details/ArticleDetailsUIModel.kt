package app.article.details

import app.common.ToastMessage
import app.feature.AudioBookScreenState
import app.feature.state.AudioBookLoadedState
import episode.ui.EpisodeUIModel

/**
 * Everything the article details screen renders. A copy() with a new screenState recomputes
 * screenStateData, because copy() goes through the constructor.
 */
data class ArticleDetailsUIModel(
    val screenState: AudioBookScreenState,
    val showBookmarkMessage: ToastMessage?,
    val playButtonLabel: Int,
    val isPlayButtonEnabled: Boolean
) {
    // Taken once from the screen state when it is loaded, else null.
    val screenStateData: EpisodeUIModel? =
        when (val state = screenState) {
            is AudioBookLoadedState -> state.data as EpisodeUIModel?
            else -> null
        }
}

/*
 * Renders one lazy-list row in a mode chosen by kind: 0 draws a comment, 1 draws an episode or
 * audiobook. Each mode asks for more data once a row past the midpoint is composed, and it draws a
 * divider under every row except the last.
 */
package app.episode

import app.home.model2.ContentType

import androidx.appcompat.app.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.podcast.ui2.CommentsDialogUIModel
import com.bumptech.glide.d_2

/**
 * The untyped fields are named for comment mode; invoke casts each one back according to kind.
 */
class LazyEpisodeItems private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val state: Any,
    private val onLoadMore: Any,
    private val onItemClick: Any,
    private val onRetry: Any,
    private val onMore: Any,
    private val onPlayAll: Any,
) {
    constructor(
        list: ArrayList<CommentUIModel>,
        state: CommentsDialogUIModel,
        onLoadMore: () -> Unit,
        onItemClick: (Int, CommentsActionModel) -> Unit,
        onRetry: (String) -> Unit,
        onMore: (CommentsActionModel) -> Unit,
        onPlayAll: (String, String) -> Unit
    ) : this(0, list, state, onLoadMore, onItemClick, onRetry, onMore, onPlayAll)

    /**
     * Episode mode stores loadMore in state, onAction in onLoadMore, pagedItems in onItemClick,
     * episodesState in onRetry, onEpisodeClick in onMore and onMenuAction in onPlayAll.
     */
    constructor(
        list: List<EpisodeUIModel>,
        loadMore: () -> Unit,
        onAction: EpisodeItemCallback,
        onEpisodeClick: EpisodeClickHandler,
        onMenuAction: EpisodeItemCallback,
        pagedItems: Pair<*, List<*>>,
        episodesState: MutableState<List<EpisodeUIModel>>
    ) : this(1, list, loadMore, onAction, pagedItems, episodesState, onEpisodeClick, onMenuAction)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val comment = items[index] as CommentUIModel
                val uiState = state as CommentsDialogUIModel
                // Integer division sets the threshold: with 10 comments, rows 6 to 9 call
                // onLoadMore, and they call it on every composition, so the loader receives
                // repeated calls.
                if (index > uiState.comments.size / 2) {
                    (onLoadMore as () -> Unit).invoke()
                }

                val addCommentAction = uiState.addCommentAction
                b_2.g(comment, addCommentAction, onItemClick as (Int, CommentsActionModel) -> Unit, onRetry as (String) -> Unit, onMore as (CommentsActionModel) -> Unit, onPlayAll as (String, String) -> Unit, null)
                // The last row is judged against uiState.comments, not against items.
                if (index != uiState.comments.lastIndex) {
                    HorizontalDivider(modifier = listItemModifier(Modifier.padding(vertical = 8.dp)).fillMaxWidth())

                }
            }
            else -> {
                val episode = items[index] as EpisodeUIModel
                val episodesState = onRetry as MutableState<List<*>>
                // Position comes from indexOf, so the first equal episode counts and a missing one
                // gives -1 and never triggers; with 8 episodes, positions 5 to 7 call loadMore.
                if (episodesState.value.indexOf(episode) > episodesState.value.size / 2) {
                    (state as () -> Unit).invoke()

                }

                val contentType = episode.contentType
                val onEpisodeClick = onMore as EpisodeClickHandler
                val onAction = onLoadMore as EpisodeItemCallback
                val onMenuAction = onPlayAll as EpisodeItemCallback

                // Audiobooks are converted and drawn by AudioBookListItem; every other content
                // type goes to d_2.f.
                if (contentType == ContentType.AudioBook) {
                    val audioBook = AudioBookUiMapper.fromEpisode(episode)
                    AudioBookListItem(audioBook, onAction, remember(
                        onEpisodeClick,
                        episode
                    ) {
                        OptionItem(onEpisodeClick, episode, 2)
                    }, onMenuAction, null)
                } else d_2.f(episode, onAction, remember(
                    onEpisodeClick,
                    episode
                ) {
                    OptionItem(onEpisodeClick, episode, 3)
                }, onMenuAction)

                // In episode mode the last row is judged by the list in pagedItems, not by items.
                if (index != (onItemClick as Pair<*, List<*>>).second.lastIndex) {
                    HorizontalDivider(modifier = listItemModifier(Modifier.padding(vertical = 12.dp)))
                }

            }
        }

    }
}

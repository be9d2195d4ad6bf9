/*
 * Keeps the UI state of a comment screen and changes it only through dispatchUpdate. On creation
 * it starts four collectors in viewModelScope: the current user, the comment list with its loading
 * flag, the saved items, and mention search results driven by mentionQueries. Callers can push
 * text into mentionQueries, flip the bookmark of the item being commented on, or delete a comment
 * by id. toContentType maps a comment target type to the matching BookmarkType member. The
 * collectors stop when viewModelScope is cancelled.
 */
package app.actions2

import api.social.BookmarkType as z_2
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.comments.data.CommentService
import app.comments.model.ArticleTarget
import app.comments.model.AudioBookTarget
import app.comments.model.CommentTargetType
import app.comments.model.EpisodeTarget
import app.comments.model.PlaylistTarget
import app.common.BaseViewModel
import api.social.BookmarkType.Article as ArticleContentType
import app.home.model2.Article as AudioArticle
import api.social.BookmarkType.AudioBook as AudioBookContentType
import app.home.model2.PodcastEpisode as Episode
import api.social.BookmarkType.PodcastEpisode as EpisodeContentType
import api.social.BookmarkType.Playlist as PlaylistContentType
import h7.EmptyState as AudioBookLoadingState
import app.label.AudioArticleItem
import app.label.AudioBookItem
import app.label.EpisodeItem
import app.label.PlaylistItem
import app.library.ObserveSavedItemsUseCase
import app.main.AppLogger
import app.navigation.Navigator
import app.preferences.UserRepository
import app.content.ContentRepository
import app.settings.SettingsRepository as ContentSettings
import app.timeline.TimelineRepository
import app.analytics.AnalyticsTracker as EventTracker
import com.bumptech.glide.d_2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The opt-in is required because debounce is a FlowPreview API and flatMapLatest is an
 * ExperimentalCoroutinesApi API.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class CommentViewModel(
    val userRepository: UserRepository,
    val contentRepository: ContentRepository,
    timelineRepository: TimelineRepository,
    val relatedContentRepository: ContentRepository,
    val eventTracker: EventTracker,
    val screenTracker: EventTracker,
    val contentSettings: ContentSettings,
    val timelineCommentService: CommentService,
    observeSavedItems: ObserveSavedItemsUseCase,
    val commentService: CommentService,
    val navigator: Navigator
) : BaseViewModel<TimelineCommentUIState>(false) {

    /**
     * The same value is used in the onCleared debug log and returned by tag().
     */
    override val tag = "TimelineCommentViewModel"

    // Mention search queries typed by the user.
    val mentionQueries = MutableSharedFlow<String>(extraBufferCapacity = 1)

    init {
        // The filter skips a state update when the emitted user equals the one already in state.
        userRepository.observeUser(false)
            .filter { user -> user != currentState().currentUser }
            .onEach { user -> dispatchUpdate { it.copy(currentUser = user) } }
            .launchIn(viewModelScope)

        // The loading flag is set when collection starts and cleared on either a comment emission
        // or an error. After an error the comments already in state are kept.
        d_2.b0(
            timelineRepository.observeComments()
                .onStart { dispatchUpdate { it.copy(isLoading = true) } }
                .catch { dispatchUpdate { it.copy(isLoading = false) } }
        )
            .onEach { comments -> dispatchUpdate { it.copy(comments = comments, isLoading = false) } }
            .launchIn(viewModelScope)

        // If loading the saved items fails, the list becomes empty, and toggleTargetBookmark then
        // finds nothing to toggle.
        observeSavedItems()
            .catch { dispatchUpdate { it.copy(items = emptyList()) } }
            .onEach { items -> dispatchUpdate { it.copy(items = items) } }
            .launchIn(viewModelScope)

        // Only the last text within 300 ms is searched. For example, typing "ab" and then "abc"
        // quickly searches only "abc". Trimming before distinctUntilChanged means "abc " after
        // "abc" starts no new search. flatMapLatest cancels a search still running when a new
        // query arrives. The current user is removed from the results.
        mentionQueries
            .debounce { 300L }
            .map { query -> query.trim() }
            .distinctUntilChanged()
            .flatMapLatest { query -> timelineCommentService.searchMentions(query) }
            .map { users -> users.filter { user -> user != currentState().currentUser } }
            .onEach { dispatchUpdate { it.copy(isSearchingMentions = false) } }
            .onEach { users -> dispatchUpdate { it.copy(mentions = users) } }
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * The when has no else branch, so a new CommentTargetType case fails to compile until it
         * is mapped here.
         */
        fun toContentType(type: CommentTargetType): z_2 {
            return when (type) {
                ArticleTarget -> ArticleContentType
                AudioBookTarget -> AudioBookContentType
                EpisodeTarget -> EpisodeContentType
                PlaylistTarget -> PlaylistContentType
            }
        }
    }

    // Flips the bookmark flag of the item the comments belong to.
    fun toggleTargetBookmark() {
        // Nothing happens when there is no target, or when no saved item has the target's id.
        val target = currentState().target
        if (target != null) {
            val item = currentState().items.firstOrNull { it.id == target.id } ?: return
            val updated = when (item) {
                is AudioArticleItem -> {
                    val data = item.content.data
                    AudioArticleItem(AudioArticle(data.copy(bookmarked = !data.isBookmarked)))
                }
                is AudioBookItem -> {
                    val audioBook = item.content
                    val data = audioBook.data
                    AudioBookItem(audioBook.copy(mediaContentData = data.copy(bookmarked = !data.isBookmarked)))
                }
                is EpisodeItem -> {
                    val data = item.content.data
                    EpisodeItem(Episode(data.copy(bookmarked = !data.isBookmarked)))
                }
                is PlaylistItem -> {
                    val playlist = item.content
                    PlaylistItem(playlist.copy(isSubscribed = !playlist.isBookmarked))
                }
            }
            // The item is replaced by equality with the instance read above, against the state at
            // the time of dispatch.
            dispatchUpdate { state -> state.copy(items = state.items.map { if (it == item) updated else it }) }
            return
        }
    }

    override fun onCleared() {
        super.onCleared()
        AppLogger.instance.debug(tag, "onCleared ${hashCode()}")
    }

    override fun initialState(): TimelineCommentUIState {
        // The arguments are positional, so their order must match TimelineCommentUIState's
        // constructor parameters exactly.
        return TimelineCommentUIState(
            null,
            TextFieldValue(),
            false,
            false,
            0,
            emptyList(),
            "",
            emptyList(),
            AudioBookLoadingState,
            false,
            emptyList(),
            null,
            null,
            null,
            null,
            emptyList(),
            false,
            true,
            null
        )
    }

    override fun tag(): String {
        return tag
    }

    fun deleteComment(id: String) {
        // An unknown id returns without calling the service.
        val comment = currentState().comments.firstOrNull { it.id == id } ?: return
        // The comment leaves the state only after the service flow emits. A failure is swallowed
        // by the empty catch and leaves the list unchanged. The list minus operator removes only
        // the first element equal to the comment.
        commentService.deleteComment(comment)
            .catch { }
            .onEach { dispatchUpdate { state -> state.copy(comments = state.comments - comment) } }
            .launchIn(viewModelScope)
    }
}

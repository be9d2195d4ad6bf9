/*
 * Runs the author screen. Its state comes from the required "id" navigation argument, and loading
 * starts at construction. observeAuthor cancels any live collection, resets the book source's
 * pagination for this author and combines the author flow with the books page flow. It then wraps
 * each result into episodes and launches the chain in viewModelScope, keeping the job in
 * collectJob. MediaActionViewModel hooks write into state through updateStateQuietly, and sharing
 * stores a resolved author link as a one-shot event.
 */
package app.bookauthor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.prinolin.StateReducer
import app.audiobook.LoadAuthorContinuation
import app.audiobook.LoadNextPageContinuation
import app.continuations.NavigationParamsCollector
import app.deeplink.ShareLinkHandler2
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.home.model2.Episode
import app.interests.ui.StateUpdater
import pagination.PaginationMetadata
import app.playlist2.ActionStateUpdater
import app.playlist2.SuspendHandler
import app.playlist2.TextStateUpdater
import app.rating.data.FlowMapAction
import app.search3.SearchUseCase
import app.player2.PlayerStore as UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class BookAuthorViewModel(
    val authorRepository: SearchUseCase,
    val bookRepository: SearchUseCase,
    val savedStateHandle: SavedStateHandle,
    val dynamicLinkHandler: ShareLinkHandler2,
    val navigator: UiState,
    val playerService: NavigationParamsCollector,
    dependencies: EpisodeDetailsDependencies
) : MediaActionViewModel<BookAuthorUIState>(dependencies) {

    /**
     * Returned by tag() and used as the log tag for description link clicks.
     */
    val logTag = "BookAuthorViewModel"

    /**
     * Stays referenced after its chain finishes or fails; the takeIf check in observeAuthor then
     * skips cancelling it.
     */
    var collectJob: Job? = null
    var playbackJob: Job? = null

    init {
        // Runs during construction. observeAuthor casts currentState() to BookAuthorUIState, so
        // the base class must already hold the state from initialState() here.
        observeAuthor()
    }

    override fun sendEvent(event: MediaAction) {
        updateStateQuietly(ActionStateUpdater(event, 16))
    }

    /**
     * Searches the loaded books one by one by mediaContentData.id. A null list or no match throws
     * IllegalStateException instead of returning null.
     */
    override fun findMedia(id: String): Episode {
        val currentBooks = (currentState() as BookAuthorUIState).books
        return currentBooks?.firstOrNull { it.mediaContentData.id == id }
            ?: throw IllegalStateException("AudioBook with id: $id is not found")
    }

    override fun updateState(error: String, isLoading: Boolean) {
        updateStateQuietly(TextStateUpdater(16, error, isLoading))
    }

    override fun onIndexChanged(index: Int) {
        updateStateQuietly(StateReducer(index, 18))
    }

    // Restarts collecting the author and the author's books, cancelling a running collection.
    fun observeAuthor() {
        updateStateQuietly(StateUpdater(13))
        val authorId = (currentState() as BookAuthorUIState).authorId

        // Cancelling first stops the old collection before the new chain is launched below.
        collectJob?.takeIf { it.isActive }?.cancel(null)

        val requestedAuthorId = (currentState() as BookAuthorUIState).authorId
        val authorSource = authorRepository.repository
        // flowOn moves only the author load onto authorRepository's dispatcher.
        val authorFlow = FlowMapAction(flow(LoadAuthorContinuation(authorSource, requestedAuthorId, null)), 24)
            .flowOn(authorRepository.dispatcher)

        val bookSource = bookRepository.repository
        bookSource.currentAuthorId == authorId
        // Pagination is reset and the source is pointed at this author before hasNextPage is read.
        // The check below therefore sees fresh metadata, not the previous author's progress.
        bookSource.pagination = PaginationMetadata()
        bookSource.currentAuthorId = authorId
        val pageFlow: Flow<Any?> = if (!bookSource.pagination.hasNextPage) {
            emptyFlow()
        } else {
            FlowMapAction(flow(LoadNextPageContinuation(bookSource, authorId, null)), 25)
        }
        val booksFlow = pageFlow.flowOn(bookRepository.dispatcher)

        val combinedFlow = Pd.x0_2(booksFlow, authorFlow, SuspendHandler(this, null, 9), 1)
        // transformLatest drops the wrapping of an older combined value when a newer one arrives.
        val latestFlow = combinedFlow.transformLatest(BooksCollectLambda(0, this))
        val guardedFlow = Pd.f0_2(latestFlow, BooksErrorLambda(this, null), 1)
        // Nothing runs until launchIn here; the job lives in viewModelScope and is stored for the
        // next restart.
        collectJob = Pd.J_2(guardedFlow, BooksUpdateLambda(0, this, null)).launchIn(viewModelScope)
    }

    override fun initialState(): BookAuthorUIState {
        val handle = savedStateHandle
        // A missing "id" key or a null value each throws IllegalArgumentException.
        if (!handle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = handle.get<String>("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        return BookAuthorUIState(authorId = id)
    }

    override fun tag(): String = logTag

    /** The screen's retry: loads the author and their books again. */
    fun loadAuthorData() = observeAuthor()

    /** The end of the books list: loads the author's next page of books (ClickActionHandler kind 1). */
    fun loadMoreBooks() = ClickActionHandler(1, this).invoke()

    /** A book's play button: plays that audiobook (subject to the same playback rules as other plays). */
    fun togglePlayingEpisode(id: String) = playMedia(id)

    /** A book's context menu choice: runs that action on the book. */
    fun onContextActionClicked(action: Pair<String, app.podcast.ui2.PlayerAction>) = processAction(action)

    /**
     * The top bar's share (BookAuthorContent's reference names it): the author's share link (ShareType.Author,
     * .../share/author/{id}) as the share event, which the screen's share prompt hands to the system share sheet.
     */
    fun shareBookAuthor() {
        // Does nothing until the author has loaded.
        val author = (currentState() as BookAuthorUIState).author ?: return
        val metadata = app.deeplink.ShareMetadata(author.id.toString(), author.name, author.avatarUrl, author.description, social.share.ShareType.Author)
        // Each link becomes a new UiEvent. The launched job is not kept, so each call starts its
        // own collection.
        dynamicLinkHandler.resolveDestination(metadata)
            .onEach { link -> updateStateQuietly { (it as BookAuthorUIState).copy(shareBookAuthor = app.events.UiEvent(link)) } }
            .launchIn(viewModelScope)
    }

    /** A link in the author's description was opened. */
    fun trackOnLinkClicked(url: String) = app.main.AppLogger.debug(logTag, "link clicked: $url")
}

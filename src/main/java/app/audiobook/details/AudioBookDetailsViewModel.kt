package app.audiobook.details

import app.audiobook.toAudioBook
import app.bridge.info
import app.bridge.opensOn
import app.bridge.startMs
import app.home.request.SubscriptionBase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.audiobook.AudioBookRepository
import app.audiobook.domain.AudioBookUseCase
import app.common.BaseViewModel
import app.details.itemId
import app.device.UserProfileRepository
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.home.model2.Episode
import app.main.AppLogger
import app.player2.PlayerStore
import app.subscription.SubscriptionRepository
import home.data.model.AudioBookResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The audiobook page: the audiobook's details from the audiobook API, its follow (favorite)
 * state, playing state from the player, and the one-shot requests the fragment turns into
 * navigation (author page, playback, the music-removal dialog). Arguments in the order
 * SwitchingProvider3 (binding 5) passes them.
 */
class AudioBookDetailsViewModel(
    private val audioBookDetailsUseCase: AudioBookRepository,
    private val audioBookDetailsActions: AudioBookRepository,
    private val audioBookUseCase: AudioBookUseCase,
    val savedStateHandle: SavedStateHandle,
    private val episodesUseCase: DefaultEpisodeRepo,
    private val bookSource: AudioBookRepository,
    private val subscriptionState: SubscriptionRepository,
    private val subscriptionOffers: SubscriptionRepository,
    private val audioBookUseCase2: AudioBookUseCase,
    private val progressUseCase: AudioBookRepository,
    private val ratingUseCase: AudioBookRepository,
    private val userFlow: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
    private val playbackManager: PlayerStore,
    private val defaultDispatcher: CoroutineDispatcher,
    private val appConfig: FeatureFlagsProvider,
    private val playerEvents: PlayerStore,
) : BaseViewModel<AudioBookDetailsUIState>() {

    /** The audiobook as the API returned it, once loaded. */
    var details: AudioBookResponse? = null
        private set

    private var isFollowed = false

    init {
        getAudioBook()
        // Playing state follows the media the player moves to, and the player's playing state (at the media transition the player has not started yet).
        playerEvents.stateHolder.currentMedia().combine(playerEvents.getStatFlow()) { media, _ -> media }
            .onEach { media -> fitFor(media).collect { updated -> setState(false) { updated } } }
            .catch { }
            .launchIn(viewModelScope)
        // observeProfileState emits only once someone is signed in, so a guest (nobody signed in: no stored user, as the
        // podcast page's SessionProvider reads it) is marked here.
        userFlow.authRepository.observeSignInState().onEach { signedIn -> setState(false) { copy(isGuestUser = signedIn != true) } }.launchIn(viewModelScope)
        userFlow.observeProfileState()
            .onEach { profile -> setState(false) { copy(isGuestUser = profile == null) } }
            .catch { }
            .launchIn(viewModelScope)
    }

    override fun initialState(): AudioBookDetailsUIState = AudioBookDetailsUIState(audioBookID = savedStateHandle.itemId())

    override fun tag(): String = "AudioBookDetailsViewModel"

    /** Loads (or reloads) the audiobook's details. */
    fun getAudioBook() {
        val id = currentState().audioBookID
        if (id.isEmpty()) return
        audioBookUseCase.details(id)
            // With the user's plan (none known yet: unpaid; a later one comes through statusFlow), for the page's hasAccess.
            .combine(subscriptionStatus.statusFlow.onStart<SubscriptionBase?> { emit(SubscriptionRepository.currentStatus) }) { book, plan -> book to plan }
            .onEach { (book, plan) ->
                details = book
                isFollowed = book.isBookmarked == true
                val audioBook = book.toAudioBook()
                setState(false) {
                    copy(
                        audioBook = audioBook,
                        isPlayButtonEnabled = book.audioUrl.isNotEmpty(),
                        isOpenBookAuthorAvailable = !book.authors.isNullOrEmpty(),
                        showRelatedAudioSection = book.tags.isNotEmpty(),
                        hasAccess = audioBook.info.access.opensOn(plan, !currentState().isGuestUser),
                    )
                }
            }
            // The failure's message also ends the page's loading (its loadStatus, which the screen shows as its error).
            .catch { cause -> actionFailureMessage(cause).let { setState(false) { copy(actionMessage = UiEvent(it), loadStatus = app.common.state.FilteredState(it)) } } }
            .launchIn(viewModelScope)
    }

    /** The state for the media the player now plays: active when it is this audiobook. */
    fun fitFor(media: Episode): Flow<AudioBookDetailsUIState> {
        val active = media.id == currentState().audioBookID
        return flowOf(currentState().copy(isActive = active, isPlaying = active && playbackManager.isPlayWhenReady()))
    }

    /** The loaded audiobook when the id is this one's, else null. */
    fun findMedia(id: String): AudioBookResponse? = details?.takeIf { it.bookId.toString() == id || id == currentState().audioBookID }

    /** Opens the book's (first) author's page. */
    fun onAuthorClicked() {
        val author = details?.authors?.firstOrNull() ?: return
        val id = author.id.toString()
        setState(false) { copy(navigateToAuthor = UiEvent(id), navigateEvent = UiEvent(AudioBookToBookAuthorAction(id))) }
    }

    /** Pauses when this audiobook plays, else plays it on the app's player store (the request stays the
     * fragment's delegateAction). */
    fun togglePlaying() {
        val state = currentState()
        if (state.isActive && state.isPlaying) {
            playbackManager.player().pause()
            setState(false) { copy(isPlaying = false) }
        } else {
            setState(false) { copy(delegateAction = UiEvent(PlayAudioBook(state.audioBookID))) }
            state.audioBook?.let { if (state.isActive) playerEvents.resume() else playerEvents.playEpisode(it, it.info.startMs, false) }
        }
    }

    fun onEpisodeClicked(episodeId: String) {
        setState(false) { copy(delegateAction = UiEvent(PlayAudioBook(currentState().audioBookID, episodeId))) }
    }

    fun trackOnLinkClicked(url: String) {
        AppLogger.instance.debug(tag(), "link clicked: $url")
        setState(false) { copy(delegateAction = UiEvent(OpenLink(url))) }
    }

    /** Follows or unfollows the audiobook; the state changes once the API accepted it. */
    fun onAddToFavoriteClicked() {
        val id = currentState().audioBookID
        val follow = !isFollowed
        viewModelScope.launch {
            audioBookUseCase2.follow(id, follow)
                .catch { cause -> setState(false) { copy(actionMessage = UiEvent(actionFailureMessage(cause))) } }
                .collect { followed ->
                    isFollowed = followed
                    if (followed) setState(false) { copy(requestNotificationPermission = UiEvent(Unit)) }
                }
        }
    }

    fun onWaitForPriraRaClicked(id: String) {
        setState(false) { copy(delegateAction = UiEvent(PlayAudioBook(id, withMusicRemoved = true))) }
    }

    fun togglePlayingWithDisabledPriraRa(id: String) {
        setState(false) { copy(delegateAction = UiEvent(PlayAudioBook(id, withMusicRemoved = false))) }
    }

    data class PlayAudioBook(val audioBookId: String, val chapterId: String? = null, val withMusicRemoved: Boolean = true)
    data class OpenLink(val url: String)
}

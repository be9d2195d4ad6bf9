package app.article

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.comments.ArticleRepository
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.details.itemId
import app.details.loadItem
import app.device.UserProfileRepository
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.home.model2.Article
import app.main.AppLogger
import app.player2.PlayerStore
import app.subscription.SubscriptionRepository
import home.data.model.ArticleResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * The audio article page: the article from the audio articles API, its playing state from the
 * player, and one-shot requests (playback, links, the music-removal dialog) for the fragment.
 * Arguments in the order SwitchingProvider3 (binding 86) passes them.
 */
class ArticleDetailsViewModel(
    private val articleDetailsInteractor: ArticleRepository,
    private val articleDetailsSource: ArticleRepository,
    private val articleDetailsBookUseCase: ArticleRepository,
    private val episodesUseCase: DefaultEpisodeRepo,
    private val defaultDispatcher: CoroutineDispatcher,
    val savedStateHandle: SavedStateHandle,
    private val playerEvents: PlayerStore,
    private val viewModelFeatureFlags: FeatureFlagsProvider,
    private val featureFlagChecker: FeatureFlagsProvider,
    private val configFlow: FeatureFlagsProvider,
    private val userFlow: UserProfileRepository,
    val subscriptionStatus: SubscriptionRepository,
    private val shareLinks: app.deeplink.ShareLinkHandler2? = null,
    val eventReporter: app.playlist2.PlaylistAnalytics,
) : BaseViewModel<ItemDetailsState<ArticleResponse>>() {

    /** The article as the screen shows it, once the fragment has it. */
    var article: Article? = null
        private set

    init {
        getAudioArticle()
        // The player's playing state too: at the article's media transition the player has not started yet. Playing is
        // play-when-ready, as the mini player's (PlayingEpisodeUpdates) is: a call holds the player without pausing it.
        playerEvents.stateHolder.currentMedia().combine(playerEvents.getStatFlow()) { media, _ -> media to playerEvents.playWhenReady }
            .onEach { (media, playing) ->
                val active = media.id == currentState().id
                setState(false) { copy(isPlaying = active && playing) }
            }
            .catch { }
            .launchIn(viewModelScope)
        // Guests must sign in before they comment; nobody signed in (no stored user: observeSignInState, as the podcast
        // page's SessionProvider reads it; isSignedIn is true only within two minutes of the account's creation) is a guest.
        userFlow.authRepository.observeSignInState().onEach { signedIn -> setState(false) { copy(isGuestUser = signedIn != true) } }.launchIn(viewModelScope)
    }

    override fun initialState(): ItemDetailsState<ArticleResponse> = ItemDetailsState(id = savedStateHandle.itemId())

    override fun tag(): String = "AudioArticleDetailsViewModel"

    /** Loads (or reloads) the article from the API. */
    fun getAudioArticle() {
        val id = currentState().id
        if (id.isEmpty()) return
        loadItem { withContext(defaultDispatcher) { articleDetailsSource.remoteDataSource.fetchAudioArticle(id) } }
    }

    fun onArticleLoaded(article: Article) {
        this.article = article
        // The page's opening is tracked (the first commit's ArticleOpenAnalyticsContinuation, the effect that calls this).
        (eventReporter.analytics.tracker as app.analytics.AnalyticsTracker).track(analytics2.AnalyticsEvent("article_page_open", linkedMapOf("clip_title" to article.mediaContentData.name, "show_name" to (article.mediaContentData.channelName ?: ""), "clip_exclusivity_type" to app.analytics2.AnalyticsHelper.exclusivityType(article))))
    }

    /** Pauses when this article plays, else asks the fragment to play it. */
    fun togglePlaying() {
        if (currentState().isPlaying) {
            playerEvents.player().pause()
            setState(false) { copy(isPlaying = false) }
        } else {
            delegate(PlayArticle(currentState().id))
        }
    }

    fun trackOnLinkClicked(url: String) {
        AppLogger.instance.debug(tag(), "link clicked: $url")
        delegate(OpenLink(url))
    }

    fun onAddToFavoriteClicked() {
        setState(false) { copy(isFollowed = !isFollowed) }
        delegate(ToggleFavorite(currentState().id, currentState().isFollowed))
    }

    fun onWaitForPriraRaClicked(id: String) = delegate(PlayArticle(id, withMusicRemoved = true))

    fun togglePlayingWithDisabledPriraRa(id: String) = delegate(PlayArticle(id, withMusicRemoved = false))

    /**
     * Shares the loaded article: its share link (ShareType.Article, as the app's other share actions make theirs)
     * goes to the fragment as a [ShareLink] request.
     */
    fun shareArticle() {
        val item = currentState().item ?: return
        val links = shareLinks ?: return
        links.resolveDestination(
            app.deeplink.ShareMetadata(currentState().id, item.name, item.image, item.description?.take(50), social.share.ShareType.Article),
        )
            .onEach { link -> delegate(ShareLink(link)) }
            .catch { }
            .launchIn(viewModelScope)
    }

    private fun delegate(request: Any) {
        setState(false) { copy(delegateAction = UiEvent(request)) }
    }

    data class PlayArticle(val articleId: String, val withMusicRemoved: Boolean = true)
    data class OpenLink(val url: String)
    data class ShareLink(val link: Any?)
    data class ToggleFavorite(val articleId: String, val favorite: Boolean)
}

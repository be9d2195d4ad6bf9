/*
 * Loads an audio article for reading and shares it. The article id comes from the saved state, and
 * init starts the load. loadArticle fetches the article through loadItem on the I/O dispatcher.
 * shareArticle reads the state's item, so it does nothing until an article is there. Otherwise it
 * tracks a share_article event with the article id and hands the whole article on as a one-shot
 * event.
 */
package app.articles.reader

import analytics2.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import app.comments.ArticleRepository
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.details.itemId
import app.details.loadItem
import app.device.UserProfileRepository
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.main.AppLogger
import app.subscription.SubscriptionRepository
import home.data.model.ArticleResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The reader of an audio article: the article (title, text, image) from the audio articles API,
 * and sharing it. Arguments in the order SwitchingProvider3 (binding 77) passes them.
 */
class ArticleReaderViewModel(
    private val articleContentLoader: ArticleRepository,
    private val articleList: ArticleRepository,
    private val articleRelated: ArticleRepository,
    private val userProfileUseCase: UserProfileRepository,
    private val articleShareAnalytics: AnalyticsTracker,
    private val articleData: ArticleRepository,
    private val articleBookmarks: ArticleRepository,
    private val articleMergeUseCase: ArticleRepository,
    private val articleTracker: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher,
    private val userFlow: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
    val savedStateHandle: SavedStateHandle,
    private val globalFeatureFlags: FeatureFlagsProvider,
    private val articleConfig: FeatureFlagsProvider,
    private val eventLogger: AppLogger,
) : BaseViewModel<ItemDetailsState<ArticleResponse>>() {

    init {
        loadArticle()
    }

    override fun initialState(): ItemDetailsState<ArticleResponse> = ItemDetailsState(id = savedStateHandle.itemId())

    override fun tag(): String = "ArticleReaderViewModel"

    fun loadArticle() {
        val id = currentState().id
        // With no id in the saved state there is nothing to fetch, so no request is made and
        // nothing is logged.
        if (id.isEmpty()) return
        eventLogger.debug(tag(), "loadArticle: $id")
        // The network call runs on ioDispatcher, and loadItem wraps its result for the screen
        // state.
        loadItem { withContext(ioDispatcher) { articleContentLoader.remoteDataSource.fetchAudioArticle(id) } }
    }

    fun shareArticle() {
        // While no article is loaded, neither the analytics event nor the share event is sent.
        val article = currentState().item ?: return
        articleShareAnalytics.track(AnalyticsEvent("share_article", mapOf("article_id" to article.id)))
        setState(false) { copy(delegateAction = UiEvent(article)) }
    }
}

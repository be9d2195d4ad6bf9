/*
 * Fetches one surprise-me episode when created and lets the screen open it. loadSuggestion loads a
 * new suggestion through loadItem. onSuggestionClicked sends that episode's id as a one-shot
 * event.
 */
package app.articles.ui

import api.social.DefaultEpisodeRepo
import app.actions.ContentActions
import app.analytics.AnalyticsEventHolder
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.details.loadItem
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import home.data.model.EpisodeResponse

/**
 * A listening suggestion (surprise-me) and opening it. Arguments in the order SwitchingProvider3
 * (binding 111) passes them.
 */
class ArticlesViewModel(
    private val contentActions: ContentActions,
    private val episodesUseCase: DefaultEpisodeRepo,
    private val fileCache: AnalyticsEventHolder,
    private val viewModelFeatureFlags: FeatureFlagsProvider,
    private val featureFlagChecker: FeatureFlagsProvider,
) : BaseViewModel<ItemDetailsState<EpisodeResponse>>() {

    init {
        loadSuggestion()
    }

    override fun initialState(): ItemDetailsState<EpisodeResponse> = ItemDetailsState()

    override fun tag(): String = "ArticlesViewModel"

    /** A new suggestion from surprise-me. */
    fun loadSuggestion() {
        // No id is involved, so unlike the detail screens there is no empty-id check. The
        // response's data is the suggested episode.
        loadItem { episodesUseCase.remoteDS.getSurpriseMe().data }
    }

    fun onSuggestionClicked() {
        // Before a suggestion has loaded there is no item, and a click does nothing.
        val episode = currentState().item ?: return
        setState(false) { copy(delegateAction = UiEvent(episode.id)) }
    }
}

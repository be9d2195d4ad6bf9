/*
 * Dispatches three-argument suspend callbacks by switchIndex and casts owner to a different type
 * in each branch. Index 0 merges freshly observed episode, article and audio book lists back into
 * the AggregatedSearchResults owner. Index 1 forwards premium features, profile and a result to a
 * PremiumSubscriptionViewModel as a BaseViewModelAction. Any other index builds discovery sections
 * from playlists, podcasts and episodes. The owner must match the index used, or the cast throws.
 */
package app.search

import android.support.v4.media.session.toUiModel
import app.base.BaseViewModelAction
import home.data.model.LiteSectionResponse
import home.data.model.SectionResponseWithData
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.CategorisedEpisodesDisplayType
import app.home.model2.EpisodeLayout
import app.home.model2.PodcastDisplayType
import app.home.model2.PodcastEpisode
import app.home.model2.ScreenType
import app.json.UserProfile
import app.premium2.PremiumSubscriptionViewModel
import app.premium.model.PremiumFeaturesInfo
import app.continuation.AggregatedSearchResults
import podcast.search.SearchStore
import com.telberia.podcast.modules.home.domain.SectionType

class SearchResultsCombiner(
    private val owner: Any,
    private val switchIndex: Int
) {

    suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val episodeItems = p1 as List<Any?>
                val articleItems = p2 as List<Any?>
                val audioBookItems = p3 as List<Any?>
                return combineResults(episodeItems, articleItems, audioBookItems)
            }
            1 -> {
                val features = p1 as PremiumFeaturesInfo
                val profile = p2 as UserProfile
                val result = p3 as Result<Any?>
                (owner as PremiumSubscriptionViewModel).updateState(
                    BaseViewModelAction(profile, features, result, 13)
                )
                return Unit
            }
            else -> {
                val playlists = p1 as List<Any?>
                val podcasts = p2 as List<Any?>
                val episodes = p3 as List<Any?>
                return buildSections(playlists, podcasts, episodes)
            }
        }
    }

    private fun combineResults(
        episodeItems: List<Any?>,
        articleItems: List<Any?>,
        audioBookItems: List<Any?>
    ): AggregatedSearchResults {
        // Every element is cast, so one item of the wrong type throws and aborts the whole merge.
        // Fields not passed to copy, such as podcasts, are kept from the owner's results.
        val episodes = episodeItems.map { it as PodcastEpisode }
        val articles = articleItems.map { it as Article }
        val audioBooks = audioBookItems.map { it as AudioBook }
        return (owner as AggregatedSearchResults).copy(
            episodes = episodes,
            articles = articles,
            audioBooks = audioBooks
        )
    }

    /**
     * Produces three sections in fixed order: playlists, podcasts, then episodes. Each is titled
     * from a string resource and paired with its own section type and layout before toUiModel
     * converts the list for the search discovery screen.
     */
    private fun buildSections(playlists: List<Any?>, podcasts: List<Any?>, episodes: List<Any?>): Any {
        val store = owner as SearchStore
        val sections = arrayOf(
            SectionResponseWithData(
                playlists,
                LiteSectionResponse(store.resourceProvider.getString(2131952725), 1, "topical", false),
                SectionType.Playlist,
                CategorisedEpisodesDisplayType.Card
            ),
            SectionResponseWithData(
                podcasts,
                LiteSectionResponse(store.resourceProvider.getString(2131952726), 1, "podcasts", false),
                SectionType.Podcast,
                PodcastDisplayType.Card
            ),
            SectionResponseWithData(
                episodes,
                LiteSectionResponse(store.resourceProvider.getString(2131952723), 2, "episodes", false),
                SectionType.Episode,
                EpisodeLayout.PairGrid
            )
        )
        return toUiModel(sections.asList(), ScreenType.SearchDiscovery)
    }
}

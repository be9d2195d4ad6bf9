package app.bookmarks

import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import app.episode.MediaAction
import app.lambda.SectionItemClickParams
import app.podcast.ui2.PlayerAction
import app.search.SearchDiscoverViewModel
import app.search.SearchViewModel

/** The options sheet of the item with [id] is asked for (the fragment opens it). */
data class ItemOptionsRequest(val id: String) : MediaAction()

/** Plays the item with this id, or pauses it when it is the one playing. */
fun SearchDiscoverViewModel.playOrPauseEpisode(id: String) = playMedia(id)

/** pair = (item id, context action), e.g. the bookmark toggle of a row. */
@Suppress("UNCHECKED_CAST")
fun SearchDiscoverViewModel.toggleBookmarkStatus(pair: Pair<*, *>) = processAction(pair as Pair<String, PlayerAction>)

/** Opens the details of the item with this id. */
fun SearchDiscoverViewModel.selectItem(id: String) = navigateToEpisode(id)

/** Asks the fragment for the options sheet of the item with this id. */
fun SearchDiscoverViewModel.openItemOptions(id: String) = sendEvent(ItemOptionsRequest(id))

/**
 * A search result was opened (the fragment has navigated already): the click is tracked with the
 * item's id and type.
 */
fun SearchViewModel.onSectionItemClicked(params: SectionItemClickParams) {
    val tracker: AnalyticsTracker = shareAnalytics.tracker
    tracker.track(AnalyticsEvent("search_result_click", mapOf("id" to params.id, "type" to params.type.name)))
}

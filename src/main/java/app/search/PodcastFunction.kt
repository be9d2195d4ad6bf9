/*
 * Captures one podcast and offers reducers over several screen states, plus the id predicates and
 * item transforms those reducers pass to list helpers. Index 0 combines index 1 as the matcher and
 * index 2 as the transform through mapIf, flipping the subscription flag of matching search
 * results. Indices 4, 5 and 9 match by id only. Each subscription-toggling branch takes the new
 * flag as the negation of the captured podcast's flag, not of the item's own flag.
 */
package app.search

import app.action.ChannelDetailsUiState
import app.home.model2.Podcast
import app.home.model2.SectionItem
import app.json.UserProfile
import h7.ContentSettings as SuccessMessage
import app.events.UiEvent as TextMessage
import app.episode.flow.PodcastDetailsUIState
import app.state.UserTimelineProfileUIState
import app.search.mapIf
import app.search.replaceFirstMatch
import kotlin.jvm.functions.Function1

/** State reducers and predicates around a single podcast, selected by [switchIndex]. */
class PodcastFunction(private val podcast: Podcast, private val switchIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val state = p1 as SearchUIState
                // results must be non-null here. The !! throws NullPointerException when the state
                // holds no results.
                val results = state.results!!
                return state.copy(results = results.copy(podcasts = mapIf(results.podcasts, PodcastFunction(podcast, 1), PodcastFunction(podcast, 2))))
            }
            1 -> {
                val podcast1 = p1 as Podcast
                return podcast1.id == podcast.id
            }
            2 -> {
                val podcast1 = p1 as Podcast
                // The flip uses the captured podcast's flag. For example, if the captured podcast
                // is subscribed, every matching item becomes unsubscribed whatever its own flag
                // was.
                return podcast1.copy(isSubscribed = !podcast.isSubscribed)
            }
            3 -> {
                val feature = p1 as UserTimelineProfileUIState
                var profile: UserProfile? = null
                val currentProfile = feature.profile
                if (currentProfile != null) {
                    val subscriptions = currentProfile.hostedPodcasts
                    // Only the first hosted podcast with the same id is replaced, so any later
                    // entry with that id keeps its old state.
                    profile = currentProfile.copy(hostedPodcasts = if (subscriptions != null) replaceFirstMatch(
                        subscriptions, PodcastFunction(podcast, 5),
                        podcast.copy(isSubscribed = !podcast.isSubscribed)
                    ) else null)
                }
                // The subscription action is set even when no profile was loaded and profile stays
                // null.
                return feature.copy(profile = profile, podcastSubscriptionAction = SuccessMessage)
            }
            4 -> {
                val p = p1 as Podcast
                return p.id == podcast.id
            }
            5 -> {
                val p = p1 as Podcast
                return p.id == podcast.id
            }
            6 -> {
                val details = p1 as PodcastDetailsUIState
                val p = podcast.copy(isSubscribed = !podcast.isSubscribed)
                return details.copy(subscriptionAction = SuccessMessage, podcast = p)
            }
            7 -> {
                // Puts the captured podcast, marked as added, into the details state, replacing
                // whatever podcast it held before.
                return (p1 as PodcastDetailsUIState).copy(podcast = podcast.copy(isAddedToEvraLio = true))
            }
            8 -> {
                // Writes the captured podcast back into the details state unchanged.
                return (p1 as PodcastDetailsUIState).copy(podcast = podcast)
            }
            9 -> {
                val item = p1 as SectionItem
                return item.id == podcast.id
            }
            10 -> {
                val item = p1 as SectionItem
                // Only valid for items that are Podcast instances, because the cast throws for
                // other SectionItem types.
                return (item as Podcast).copy(isSubscribed = !podcast.isSubscribed)
            }
            else -> {
                val channelState = p1 as ChannelDetailsUiState
                // Picks one message resource when the captured podcast is subscribed and the other
                // when it is not.
                val messageRes = if (podcast.isSubscribed) 2131952434 else 2131952432
                return channelState.copy(emptyState = TextMessage(null, messageRes))
            }
        }
    }
}

package app.action

import app.actions.ContentActions
import app.channel2.ChannelApi
import app.channel3.ChannelDetails
import app.channel3.ChannelDetailsWithSortedSections
import app.common.state.FilteredState
import app.home.model2.Channel
import app.home.screen.toHomeSection
import app.home.sections2.GroupedHomeSections
import app.home.sections2.SortedHomeSections
import app.network.mapHttpException
import channel.details.ChannelSectionDetailsResponse
import app.home.model2.ArticleDisplayType
import app.home.model2.AudioBookLayout
import app.home.model2.CategorisedEpisodesDisplayType as PlaylistLayout
import app.home.model2.ChannelDisplayType
import app.home.model2.EpisodeLayout
import app.home.model2.FriendsLikedLayout
import app.home.model2.PodcastDisplayType
import app.home.model2.SectionLayout
import app.home.model2.TimelineDisplayType
import app.home.model2.UserDisplayType
import com.telberia.podcast.modules.home.domain.SectionType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn as kFlowOn

/** The channel screen's repository: one channel with its sections (ChannelApi, GET channels/{id}), fetched on [ioDispatcher]. */
class ChannelRepository(
    private val api: ChannelApi,
    val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun fetchChannel(id: String): ChannelSectionDetailsResponse = api.getChannel(id)
}

/** The channel repository of the use cases ChannelViewModel is given (ContentActions built over a ChannelRepository). */
val ContentActions.repository: ChannelRepository get() = source as ChannelRepository

/** flowOn with the use cases' dispatcher, which ContentActions keeps untyped. */
internal fun <T> Flow<T>.flowOn(context: Any?): Flow<T> = kFlowOn(context as CoroutineContext)

/** The channel and its sections grouped by type (sections of an unknown type are left out). */
fun ChannelSectionDetailsResponse.toChannelDetails(): ChannelDetails {
    val mapped = sections.mapNotNull { it.toHomeSection(::channelSectionLayout) }
    fun of(type: SectionType) = mapped.filter { it.type == type }
    return ChannelDetails(
        channel = Channel(id, image, name, description, coverImage, podcastsCount),
        groupedHomeSections = GroupedHomeSections(
            of(SectionType.Podcast), of(SectionType.Episode), of(SectionType.Playlist),
            of(SectionType.UserFavorites), of(SectionType.Channel), of(SectionType.Timeline),
            of(SectionType.FriendsLiked), of(SectionType.AudioBook), of(SectionType.AudioArticle),
        ),
    )
}

/** The layout of a channel section, as the home gives it (DefaultHomeRepository.toSectionLayout). */
private fun channelSectionLayout(type: SectionType, name: String?): SectionLayout = when (type) {
    SectionType.Episode -> EpisodeLayout.PairGrid
    SectionType.Podcast -> PodcastDisplayType.Card
    SectionType.Playlist -> if (name == "mood") PlaylistLayout.Categorised else PlaylistLayout.Card
    SectionType.Timeline -> TimelineDisplayType.Row
    SectionType.AudioBook -> AudioBookLayout.PairGrid
    SectionType.AudioArticle -> ArticleDisplayType.PairGrid
    SectionType.UserFavorites -> UserDisplayType.Profile
    SectionType.Channel -> ChannelDisplayType.Static
    SectionType.FriendsLiked -> FriendsLikedLayout.Row
}

/** The channel with all its sections in one list in the backend's order (their position). */
internal fun ChannelDetails.withSortedSections(): ChannelDetailsWithSortedSections {
    val all = with(groupedHomeSections) {
        podcastSections + episodesSections + playlistsSections + usersSections + channelSections +
            timelineSections.orEmpty() + friendLikedEpisode.orEmpty() + booksSection.orEmpty() + articlesSection.orEmpty()
    }
    return ChannelDetailsWithSortedSections(SortedHomeSections(all.sortedBy { it.position }, false), channel)
}

/** A failed fetch as the app's error: the backend's 400 error with its message (LocalizedApiError), else the failure itself. */
fun Throwable.toDomainException(): Throwable = (this as? Exception)?.mapHttpException() ?: this

/** The loaded channel goes into the state: its sorted sections (also those findItem searches); loading ends. */
internal fun ChannelViewModel.onSuccess(details: ChannelDetailsWithSortedSections) {
    updateStateInternal(false) { state ->
        state.copy(
            sortedSections = details.sections,
            groupedHomeSections = details.sections.sections,
            isLoading = false,
            error = null,
        )
    }
}

/** A failed load ends loading and shows the failure message (the screen offers to browse on). */
fun ChannelViewModel.onErrorWithBrowse(throwable: Throwable) {
    val message = commonFailureMessage(throwable)
    updateStateInternal(false) { state ->
        state.copy(isLoading = false, error = throwable.message, loadState = FilteredState(message))
    }
}

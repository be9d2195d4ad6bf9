package app.action

import app.actions.ContentActions
import app.channel2.ChannelApi
import app.channel3.ChannelDetails
import app.channel3.ChannelDetailsWithSortedSections
import app.home.model2.Channel
import app.home.model2.ScreenType
import app.home.screen.HomeSectionItemsLoader
import app.home.sections.toSectionLayoutOrNull
import app.home.sections2.GroupedHomeSections
import app.home.sections2.HomeSection
import app.home.sections2.SortedHomeSections
import app.network.mapHttpException
import channel.details.ChannelSectionDetailsResponse
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The channel (publisher) page's data: GET channels/{id} through [api], run on [ioDispatcher].
 * The DI builds `ContentActions(ChannelRepository(api, io, loader), default)` for ChannelViewModel.
 * A section's items come from its endpoint through [sectionItems], the loader the home fills its sections with.
 */
class ChannelRepository(
    val api: ChannelApi,
    val ioDispatcher: CoroutineDispatcher,
    val sectionItems: HomeSectionItemsLoader,
) {
    /** The channel with its sections (the sections come without items). */
    suspend fun fetchChannel(id: String): ChannelSectionDetailsResponse =
        api.getChannel(id)

    /** [section] with the items its endpoint (the section's id) gives. */
    fun loadItems(section: HomeSection) = sectionItems(section)
}

/** The channel repository ChannelViewModel's ContentActions holds. */
internal val ContentActions.repository: ChannelRepository
    get() = source as ChannelRepository

/** The channel and its sections grouped by the type their slug names; sections of no known type are left out. */
internal fun ChannelSectionDetailsResponse.toChannelDetails(): ChannelDetails {
    val channel = Channel(id, image, name, description, coverImage, podcastsCount)
    val mapped = sections.mapNotNull { it.toChannelSection() }
    fun of(type: SectionType) = mapped.filter { it.type == type }
    return ChannelDetails(
        channel,
        GroupedHomeSections(
            of(SectionType.Podcast), of(SectionType.Episode), of(SectionType.Playlist),
            of(SectionType.UserFavorites), of(SectionType.Channel), of(SectionType.Timeline),
            of(SectionType.FriendsLiked), of(SectionType.AudioBook), of(SectionType.AudioArticle),
        ),
    )
}

/** All the channel's sections in one list by position (a channel page has no further pages). */
internal fun ChannelDetails.withSortedSections(): ChannelDetailsWithSortedSections {
    val all = with(groupedHomeSections) {
        podcastSections + episodesSections + playlistsSections + usersSections + channelSections +
            timelineSections.orEmpty() + friendLikedEpisode.orEmpty() + booksSection.orEmpty() + articlesSection.orEmpty()
    }
    return ChannelDetailsWithSortedSections(SortedHomeSections(all.sortedBy { it.position }, false), channel)
}

/** An HTTP 400 with an error body becomes the API's localized error; anything else stays as it is. */
internal fun Throwable.toDomainException(): Throwable = if (this is Exception) mapHttpException() else this

/** A section of the channel page, without items yet; null when its slug names no section the app shows. */
private fun LiteSectionResponse.toChannelSection(): HomeSection? {
    val layout = slug.toSectionLayoutOrNull() ?: return null
    val name = slug.lowercase().replace('-', '_')
    val type = when {
        name.contains("friend") -> SectionType.FriendsLiked
        name.contains("mood") || name.contains("playlist") -> SectionType.Playlist
        name.contains("book") -> SectionType.AudioBook
        name.contains("article") -> SectionType.AudioArticle
        name.contains("episode") -> SectionType.Episode
        name.contains("podcast") || name.contains("show") -> SectionType.Podcast
        name.contains("channel") || name.contains("publisher") -> SectionType.Channel
        name.contains("timeline") -> SectionType.Timeline
        name.contains("user") || name.contains("favorite") -> SectionType.UserFavorites
        else -> return null
    }
    return HomeSection(
        id = sectionId,
        items = emptyList(),
        title = this.name,
        type = type,
        position = position,
        description = description.orEmpty(),
        slug = slug,
        displayType = layout,
        image = null,
        homeSectionScreen = ScreenType.Home,
        isPremium = isPremium == true,
    )
}

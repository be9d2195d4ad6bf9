package app.home.sections

import app.continuations.V
import app.episodes.EpisodeItems
import app.podcast.flow.l0
import app.home.model2.HomeSection
import app.home.model2.ScreenType
import app.home.model2.SectionLayout
import app.home.model2.SectionItem
import app.audiobook.toAudioBook
import app.mappers.SectionItemMappers
import home.data.model.ArticleResponse
import home.data.model.AudioBookResponse
import home.data.model.ChannelResponse
import home.data.model.EpisodeLiteResponse
import home.data.model.EpisodeResponse
import home.data.model.FriendLikedEpisodeResponse
import home.data.model.PlaylistResponse
import home.data.model.PodcastLiteResponse
import home.data.model.PodcastResponse
import home.data.model.SectionResponseWithData
import home.data.model.TimelineSectionItemResponse
import home.data.model.UserSectionResponse

/**
 * The home screen's section responses as domain sections of [screenType], in response order (the list form of
 * MappingCollector kind 18): sections of an unknown type are skipped, items that map to null are dropped, a
 * missing name becomes "" and a missing premium flag false.
 */
fun android.support.v4.media.session.e_2.g0(
    responses: List<SectionResponseWithData>,
    screenType: ScreenType,
): List<HomeSection<SectionItem>> = responses.mapNotNull { sr ->
    val section = sr.section
    val type: com.telberia.podcast.modules.home.domain.SectionType? = sr.type
    if (type == null) return@mapNotNull null
    val items = ArrayList<SectionItem>()
    for (item in sr.items as Iterable<*>) {
        val mapped = when (item) {
            is EpisodeResponse -> EpisodeItems.toEpisodeItem(item)
            is PodcastResponse -> androidx.appcompat.app.b_2.U(item)
            is EpisodeLiteResponse -> SectionItemMappers.toEpisodeLiteItem(item, null)
            is PodcastLiteResponse -> android.support.v4.media.session.e_2.e0(item, false)
            is FriendLikedEpisodeResponse -> SectionItemMappers.toFriendLikedEpisodeItem(item)
            is PlaylistResponse -> androidx.appcompat.app.b_2.T(item)
            is ChannelResponse -> android.support.v4.media.session.b_2.u0(item)
            is UserSectionResponse -> androidx.appcompat.widget.z_2.b0(item)
            is TimelineSectionItemResponse -> androidx.appcompat.app.b_2.V(item)
            is AudioBookResponse -> item.toAudioBook()
            is ArticleResponse -> androidx.core.widget.d_2.l0(item)
            else -> throw IllegalStateException("unhandled type")
        }
        if (mapped != null) items.add(mapped)
    }
    HomeSection(
        section.sectionId, items, section.name, type, section.position, section.description ?: "", section.slug,
        sr.displayType as SectionLayout, null, screenType, section.isPremium ?: false,
    )
}

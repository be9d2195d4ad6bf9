package app.home.screen

import app.home.model2.ScreenType
import app.home.model2.SectionLayout
import app.home.sections2.HomeSection
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse

// The home section a section response stands for (used by HomeViewModel and the section flows).

/** The section type a slug names, by the same words as toSectionLayoutOrNull; null: not shown. */
fun sectionTypeOf(slug: String): SectionType? {
    val name = slug.lowercase().replace('-', '_')
    return when {
        name.contains("friend") -> SectionType.FriendsLiked
        name.contains("mood") || name.contains("playlist") -> SectionType.Playlist
        name.contains("book") -> SectionType.AudioBook
        name.contains("article") -> SectionType.AudioArticle
        name.contains("episode") -> SectionType.Episode
        name.contains("podcast") || name.contains("show") -> SectionType.Podcast
        name.contains("channel") || name.contains("publisher") -> SectionType.Channel
        name.contains("timeline") -> SectionType.Timeline
        name.contains("user") || name.contains("favorite") -> SectionType.UserFavorites
        else -> null
    }
}

/** A home section, without items yet, for this response; null when its slug names no section type. */
fun LiteSectionResponse.toHomeSection(layoutOf: (SectionType, String?) -> SectionLayout): HomeSection? {
    val type = sectionTypeOf(slug) ?: return null
    return HomeSection(
        id = sectionId,
        items = emptyList(),
        title = name,
        type = type,
        position = position,
        description = description.orEmpty(),
        slug = slug,
        displayType = layoutOf(type, slug),
        image = null,
        homeSectionScreen = ScreenType.Home,
        isPremium = isPremium == true,
    )
}

package home

import app.home.model.ArticleSectionUIModel
import app.home.model.BooksSectionUIModel
import app.home.model.CategorisedEpisodesSectionUIModel
import app.home.model.ChannelSectionUIModel
import app.home.model.EpisodesSectionUIModel
import app.home.model.FriendsLikedEpisodesSectionUIModel
import app.home.model.ListSectionUiModel
import app.home.model.PlaylistsSectionUIModel
import app.home.model.PodcastsSectionUIModel
import app.home.model.TimelineFeedSectionUIModel
import app.home.model.UserFavoritesSectionUIModel
import com.telberia.podcast.modules.home.presentation.components.ExpandableSectionTypes

/* A home section's heading, whichever kind of section the mapper built (HomeUiStateMapper via e_2.z0). */

/** The title the section list shows above the section. */
val ListSectionUiModel.sectionTitle: String
    get() = when (this) {
        is EpisodesSectionUIModel -> title
        is ArticleSectionUIModel -> title
        is BooksSectionUIModel -> title
        is PlaylistsSectionUIModel -> title
        is PodcastsSectionUIModel -> title
        is UserFavoritesSectionUIModel -> title
        is ChannelSectionUIModel -> title
        is CategorisedEpisodesSectionUIModel -> title
        is FriendsLikedEpisodesSectionUIModel -> title
        is TimelineFeedSectionUIModel -> title
        else -> error("no title for section type ${javaClass.name}")
    }

/** The backend id of the section, which the section's page is opened with. */
val ListSectionUiModel.sectionId: String
    get() = when (this) {
        is EpisodesSectionUIModel -> id
        is ArticleSectionUIModel -> id
        is BooksSectionUIModel -> id
        is PlaylistsSectionUIModel -> id
        is PodcastsSectionUIModel -> id
        is UserFavoritesSectionUIModel -> id
        is ChannelSectionUIModel -> id
        is CategorisedEpisodesSectionUIModel -> id
        is FriendsLikedEpisodesSectionUIModel -> id
        is TimelineFeedSectionUIModel -> id
        else -> error("no id for section type ${javaClass.name}")
    }

/**
 * Whether the section has a listing ([sectionType]): the first commit expands only the sections of an
 * ExpandableSectionTypes (HomeSectionClickHandler); a timeline or profile section has none.
 */
val ListSectionUiModel.hasListing: Boolean
    get() = this is EpisodesSectionUIModel || this is PodcastsSectionUIModel || this is PlaylistsSectionUIModel ||
        this is ArticleSectionUIModel || this is BooksSectionUIModel

/** The kind of listing the section's "see all" opens (SectionListingFragment's "type" argument). */
val ListSectionUiModel.sectionType: ExpandableSectionTypes
    get() = when (this) {
        is EpisodesSectionUIModel -> ExpandableSectionTypes.Episode
        is PodcastsSectionUIModel -> ExpandableSectionTypes.Podcast
        is PlaylistsSectionUIModel -> ExpandableSectionTypes.Playlist
        is ArticleSectionUIModel -> ExpandableSectionTypes.Article
        is BooksSectionUIModel -> ExpandableSectionTypes.Book
        else -> error("no listing for section type ${javaClass.name}")
    }

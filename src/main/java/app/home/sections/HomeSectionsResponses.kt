package app.home.sections

import home.data.model.ArticleResponse
import home.data.model.AudioBookResponse
import home.data.model.LiteSectionResponse
import home.data.model.PlaylistResponse
import home.data.model.PodcastLiteResponse
import home.data.model.TimelineSectionItemResponse

/** The item types of the home sections, as HomeApiService returns them. */
typealias EpisodeResponse = home.data.model.EpisodeResponse
typealias PodcastListResponse = PodcastLiteResponse
typealias PlaylistListResponse = PlaylistResponse
typealias BookResponse = AudioBookResponse
typealias ArticleEpisodeResponse = ArticleResponse
typealias TimelineEvent = TimelineSectionItemResponse

/** Sections are shown in the order of their position. */
val LiteSectionResponse.order: Int get() = position

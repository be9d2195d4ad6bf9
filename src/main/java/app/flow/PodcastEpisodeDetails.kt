package app.flow

import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode

/** The media data a podcast episode wraps (its id, links and flags). */
internal val PodcastEpisode.details: MediaContentData get() = mediaContentData

/** The media data an article wraps. */
internal val app.home.model2.Article.details: MediaContentData get() = mediaContentData

/** Whether the media is saved to the user's bookmarks. */
internal val MediaContentData.isSaved: Boolean get() = bookmarked

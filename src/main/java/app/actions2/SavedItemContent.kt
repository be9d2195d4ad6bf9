package app.actions2

import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.MediaContentData
import app.home.model2.Playlist
import app.home.model2.PodcastEpisode
import app.label.AudioArticleItem
import app.label.AudioBookItem
import app.label.EpisodeItem
import app.label.SavedItem
import app.label.PlaylistItem

/** The model a saved-item row wraps. */
val AudioArticleItem.content: Article get() = audioArticle
val AudioBookItem.content: AudioBook get() = audioBook
val EpisodeItem.content: PodcastEpisode get() = episode
val PlaylistItem.content: Playlist get() = playlist

/** The media data of a saved article, book or episode. */
val Article.data: MediaContentData get() = mediaContentData
val AudioBook.data: MediaContentData get() = mediaContentData
val PodcastEpisode.data: MediaContentData get() = mediaContentData

/** Whether the item is bookmarked (a playlist: saved, i.e. subscribed). */
val MediaContentData.isBookmarked: Boolean get() = bookmarked
val Playlist.isBookmarked: Boolean get() = isSubscribed

/** The id of the item a saved-item row wraps. */
val SavedItem.id: String
    get() = when (this) {
        is AudioArticleItem -> audioArticle.mediaContentData.id
        is AudioBookItem -> audioBook.mediaContentData.id
        is EpisodeItem -> episode.mediaContentData.id
        is PlaylistItem -> playlist.id
    }

package app.download.repo

import app.home.model2.ContentType
import app.home.model2.Episode
import app.home.model2.PremiumType
import com.telberia.podcast.modules.home.domain.SectionType

// The fields StartDownloadCoroutine copies from the app's Episode into the stored model.Episode, under the names it
// reads them by; each passes on to the Episode member that carries the value (null where Episode has none).

/** The premium type; non-null means a token is needed to download. */
internal val Episode.premiumType: PremiumType? get() = attachment

internal val Episode.imageUrl: String get() = image

/** The remote audio URL the download is made from. */
internal val Episode.url: String get() = audioLink

/** The stored video link; the app's Episode carries none. */
internal val Episode.localPath: String? get() = null

internal val Episode.durationSeconds: Int get() = duration

/** Stored as isBookmarked. */
internal val Episode.isExclusive: Boolean get() = bookmarked

/** Stored as imageBigger. */
internal val Episode.subtitle: String? get() = coverLink

/** Stored as podcastName. */
internal val Episode.extras: String? get() = channelName

/** Stored as finishedPlaying. */
internal val Episode.isPublished: Boolean get() = completed

/** Stored as the video ad timestamps; the app's Episode carries none. */
internal val Episode.keywords: List<Int>? get() = null

/** The stored media type of [episode]: audiobook, article, or (any other section) episode. */
internal fun contentTypeOf(episode: Episode): ContentType = when (episode.type) {
    SectionType.AudioBook -> ContentType.AudioBook
    SectionType.AudioArticle -> ContentType.AudioArticle
    else -> ContentType.Episode
}

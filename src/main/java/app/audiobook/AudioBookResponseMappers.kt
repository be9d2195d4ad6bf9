package app.audiobook

import app.download2.NotDownloaded
import app.home.model2.AudioBook
import app.home.model2.BookAuthor
import app.home.model2.ChapterScript
import app.home.model2.MediaContentData
import app.home.model2.premiumTypeOf
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.AudioBookResponse
import home.data.model.BookAuthorDataResponse

/** An audiobook as the server sends it, as the screens show and play it; the first author is the book's author. */
fun AudioBookResponse.toAudioBook(): AudioBook = AudioBook(
    MediaContentData(
        id = bookId.toString(),
        name = name,
        image = image.orEmpty(),
        description = description.orEmpty(),
        type = SectionType.AudioBook,
        audioLink = audioUrl,
        playableLink = audioUrl,
        duration = (durationInSeconds ?: 0f).toInt(),
        createdAt = createdAt ?: publicationDate.orEmpty(),
        bookmarked = isBookmarked == true,
        sectionTitle = null,
        position = listenPosition ?: 0,
        chapters = chapters.map { ChapterScript("chapter", it.start.toFloat(), it.title, it.imageUrl) },
        channelName = authors?.firstOrNull()?.name,
        completed = isListenCompleted,
        startOffset = listenPosition ?: 0,
        premium = exclusivityType != null,
        downloadable = true,
        downloadStatus = NotDownloaded.INSTANCE,
        available = true,
        attachment = premiumTypeOf(exclusivityType, exclusiveStartTime),
    ),
    tags,
    authors?.firstOrNull()?.toBookAuthor(),
)

/** A book author as the server sends it. */
fun BookAuthorDataResponse.toBookAuthor(): BookAuthor = BookAuthor(id, name, description, avatarUrl)

package app.feature

import app.home.model2.ChapterScript
import app.home.model2.ChapterScriptBase
import app.home.model2.Paragraph
import app.home.model2.PremiumType
import app.podcast.ui2.ChapterUIModel
import com.telberia.podcast.R
import java.util.Locale

/*
 * The formatting steps of the episode row mappers (episode.ui's fromDomain / fromDetail).
 */

/** [date] (the backend's ISO timestamp) in [pattern]; a date outside the current year shows its year. */
fun formatDate(date: String, pattern: String): String = DateExtensions.formatWithFallback(date, pattern)

/** This ISO timestamp as a relative time ("5 minutes ago"), an absolute date after a year. */
fun String.toRelativeTime(): String = DateExtensions.toRelativeTime(this)

/** The label shown on a premium item's row (any premium type); null for a free item. */
fun PremiumType?.premiumLabelRes(): Int? = if (this != null) R.string.premium_label else null

/**
 * A chapter row of an episode: a chapter marker gives its title, start (as h:mm:ss / m:ss) and image; a
 * transcript paragraph gives its speaker, start and the length up to its end. The start second is the id.
 */
fun ChapterScriptBase.toChapterModel(isPlaying: Boolean, hasPlayed: Boolean): ChapterUIModel = when (this) {
    is ChapterScript -> ChapterUIModel(
        id = (start ?: 0f).toInt(),
        name = title,
        startTime = formatChapterStart(start ?: 0f),
        isPlaying = isPlaying,
        hasPlayed = hasPlayed,
        chapterUrl = null,
        duration = 0,
        imageUrl = image,
        showPremiumBadge = false,
    )
    is Paragraph -> ChapterUIModel(
        id = (dataStart ?: 0f).toInt(),
        name = speaker,
        startTime = formatChapterStart(dataStart ?: 0f),
        isPlaying = isPlaying,
        hasPlayed = hasPlayed || completed,
        chapterUrl = null,
        duration = ((dataEnd ?: dataStart ?: 0f) - (dataStart ?: 0f)).toInt().coerceAtLeast(0),
        imageUrl = null,
        showPremiumBadge = false,
    )
}

/** [seconds] as h:mm:ss when an hour or longer, else m:ss. */
private fun formatChapterStart(seconds: Float): String {
    val total = seconds.toInt().coerceAtLeast(0)
    val hours = total / 3600
    val minutes = total % 3600 / 60
    val secs = total % 60
    return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs)
    else String.format(Locale.ROOT, "%d:%02d", minutes, secs)
}

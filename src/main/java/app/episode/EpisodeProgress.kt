package app.episode

import app.home.model2.Episode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Whether the episode has been listened to the end. */
val Episode.isDone: Boolean get() = completed

/** Where listening stopped (the episode's resume offset). */
val Episode.playingTime: Int get() = startOffset

/** The publication date as the backend sends it (the episode's creation date). */
val Episode.publishedAt: String get() = createdAt

private val DATE_PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

/** Reads an ISO-8601 date or date-time (UTC when no zone is given); null when none fits. */
fun parseDate(text: String?): Date? {
    if (text.isNullOrBlank()) return null
    for (pattern in DATE_PATTERNS) {
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.isLenient = false
        try {
            return format.parse(text) ?: continue
        } catch (_: ParseException) {
        }
    }
    return null
}

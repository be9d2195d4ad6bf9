package app.feature

import java.util.Date

/**
 * The backend's ISO-8601 timestamp ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", UTC, falling back to seconds) as a Date, or
 * null when it does not parse.
 */
fun String.toDate(): Date? = DateExtensions.parseDate(this)

package app.common

import java.text.DateFormat
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.Date

/** The screens' date labels. */
object Dates {
    /**
     * An ISO-8601 timestamp of the backend (with an offset or in UTC) as a medium date of the user's locale, e.g.
     * "12 Mar 2024"; a value that does not parse is shown as it came.
     */
    @JvmStatic
    fun format(timestamp: String): String {
        val instant = try {
            OffsetDateTime.parse(timestamp).toInstant()
        } catch (e: DateTimeParseException) {
            try {
                Instant.parse(timestamp)
            } catch (e2: DateTimeParseException) {
                return timestamp
            }
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date.from(instant))
    }
}

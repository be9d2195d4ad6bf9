package app.format

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Formats the backend's ISO-8601 instants for display in the device's zone. style is the
 * binding's selector (SwitchingProvider3 builds it with 21); every value gives the medium date.
 */
class DateFormatter(val style: Int) {
    private val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    /** "2024-03-01T10:00:00Z" gives e.g. "Mar 1, 2024"; a text that does not parse is returned as is. */
    fun format(isoInstant: String?, locale: Locale = Locale.getDefault()): String {
        if (isoInstant.isNullOrEmpty()) return ""
        return try {
            formatter.withLocale(locale).format(Instant.parse(isoInstant).atZone(ZoneId.systemDefault()))
        } catch (e: Exception) {
            isoInstant
        }
    }
}

/*
 * Parses UTC timestamps and turns them into display text: either a date pattern in the app locale,
 * or a localized plural such as minutes or days ago. Every formatter goes through parseDate, which
 * calls getAttempts to try a caller pattern and then the shared formats. When parsing fails,
 * parseDate returns null, and the formatters then return the input or an empty string instead of
 * throwing. Year checks use the device's default calendar, so the year is shown only for dates
 * outside the current year.
 */
package app.feature
import com.telberia.podcast.R

import android.content.Context
import analytics.ServiceLocator
import app.main.AppLogger
import app.podcast.ui.ComposeUiUtils
import app.feature.LocalizedAppContext as PodcastApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateExtensions {
    /**
     * The Z is matched as literal text, not as an offset, so the zone comes only from setTimeZone
     * in getAttempts.
     */
    private val isoMillisFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ComposeUiUtils.getAppLocale())
    /**
     * Same millisecond pattern, but bound to Locale.ENGLISH, so its output does not depend on the
     * app locale.
     */
    internal val isoMillisEnglishFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    /**
     * Last fallback, for timestamps whose seconds are followed directly by the literal Z with no
     * fraction.
     */
    private val isoSecondsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", ComposeUiUtils.getAppLocale())
    private val utcZone: TimeZone = TimeZone.getTimeZone("UTC")

    /**
     * Returns null instead of throwing when no pattern matches. The default pattern equals the
     * shared millisecond format, so by default the first two attempts use the same pattern.
     */
    internal fun parseDate(
        date: String,
        timeZone: TimeZone = utcZone,
        locale: Locale = ComposeUiUtils.getAppLocale(),
        isoMillisFormat: String = this.isoMillisFormat.toPattern()
    ): Date? {
        val attempts = getAttempts(isoMillisFormat, locale, timeZone, date)
        return attempts
    }

    /**
     * Formats an ISO timestamp with fallbackPattern when it is in the current year, otherwise with
     * dd MMM yyyy.
     */
    fun formatWithFallback(date: String, fallbackPattern: String): String {
        val now = Calendar.getInstance()
        val thenDate = parseDate(date)
        // On a failed parse the input itself becomes the pattern. reformatDate then also fails to
        // parse and returns the input unchanged, so that pattern is never applied.
        @Suppress("NAME_SHADOWING") val fallbackPattern = if (thenDate == null) {
            date
        } else {
            val thenCal = Calendar.getInstance()
            thenCal.time = thenDate
            if (thenCal.get(Calendar.YEAR) != now.get(Calendar.YEAR))
                "dd MMM yyyy"
            else
                fallbackPattern
        }
        return reformatDate(date, fallbackPattern)
    }

    /**
     * Takes an already parsed Date. A date in a different year ignores pattern and is shown as dd
     * MMM yyyy.
     */
    fun formatRelativeOrDate(pattern: String, date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val curCal = Calendar.getInstance()

        val sdf = if (cal[Calendar.YEAR] == curCal[Calendar.YEAR])
            SimpleDateFormat(
                pattern,
                ComposeUiUtils.getAppLocale()
            ) else SimpleDateFormat("dd MMM yyyy", ComposeUiUtils.getAppLocale())
        return sdf.format(date)
    }

    /**
     * Builds a localized "N units ago" string and switches to an absolute date once the age
     * reaches 12 months. An unparseable string yields an empty string.
     */
    fun toRelativeTime(dateStr: String): String {
        // The !! sits outside the try, so a missing application instance propagates instead of
        // reaching the fallback.
        val context: Context = PodcastApplication.instance!!.appContext
        return try {
            val now = Date()
            val date = parseDate(dateStr, timeZone = utcZone)

            if (date != null) {
                val time = date.time

                // Each unit is clamped to at least 1, so future or just-now timestamps read as 1
                // minute ago. For example, 90 minutes gives diffInHours 1 and lands in the hours
                // branch.
                val diffInMillis = Math.max(1L, now.time - time)
                val diffInSeconds = Math.max(1L, diffInMillis / 1000)
                val diffInMinutes = Math.max(1L, diffInSeconds / 60)
                val diffInHours = Math.max(1L, diffInMinutes / 60)
                val diffInDays = Math.max(1L, diffInHours / 24)

                // Weeks and months are floor divisions of days by 7 and 30. At 29 days diffInWeeks
                // is 4, which passes the inclusive check. At 35 days it is 5, which moves on to 1
                // month.
                val diffInWeeks = Math.max(1L, diffInDays / 7)
                val diffInMonths = Math.max(1L, diffInDays / 30)

                // Branches are tested in order, so each one sees only ages that the smaller unit
                // before it did not catch.
                when {
                    diffInMinutes < 60 -> context.resources.getQuantityString(
                        R.plurals.timestamp_minutes_ago, diffInMinutes.toInt(), diffInMinutes
                    )

                    diffInHours < 24 -> context.resources.getQuantityString(
                        R.plurals.timestamp_hours_ago, diffInHours.toInt(), diffInHours
                    )

                    diffInDays < 7 -> context.resources.getQuantityString(
                        R.plurals.timestamp_days_ago, diffInDays.toInt(), diffInDays
                    )

                    diffInWeeks <= 4 -> context.resources.getQuantityString(
                        R.plurals.timestamp_weeks_ago, diffInWeeks.toInt(), diffInWeeks
                    )

                    // diffInMonths reaches 12 at 360 days, after which the absolute date from
                    // formatWithFallback is used.
                    diffInMonths < 12 -> context.resources.getQuantityString(
                        R.plurals.timestamp_months_ago, diffInMonths.toInt(), diffInMonths
                    )

                    else -> formatWithFallback(dateStr, "dd MMM")
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            // Any failure in the relative path falls back to the same absolute formatting used for
            // very old dates.
            AppLogger.debug("DateExtensions", "toRelativeTime: $e")
            formatWithFallback(dateStr, "dd MMM")
        }
    }

    /**
     * Parses in UTC and formats in the device's default zone with the app locale. Returns the
     * input unchanged when parsing fails or formatting yields null.
     */
    internal fun reformatDate(date: String, outputPattern: String): String {
        val parsedDate = parseDate(date, timeZone = utcZone)
        if (parsedDate != null) {
            val outputFormat = SimpleDateFormat(
                outputPattern,
                ComposeUiUtils.getAppLocale()
            )
            return outputFormat.format(parsedDate.time)?.let { PlayerUtils.normalizeDigits(it) }
                ?: date
        }
        return date

    }

    // Tries the given pattern, then the shared millisecond and second formats; only the last failure is reported.
    // One call at a time: the shared formats keep their parse state, which calls on other threads overwrote.
    @Synchronized
    private fun getAttempts(
        isoMillisFormat: String,
        locale: Locale,
        timeZone: TimeZone,
        date: String
    ): Date? =
        runCatching {
            with(SimpleDateFormat(isoMillisFormat, locale)) {
                setTimeZone(timeZone)
                parse(date)!!
            }
        }.getOrNull() ?:
        runCatching {
            with(DateExtensions.isoMillisFormat) {
                setTimeZone(timeZone)
                parse(date)!!
            }
        }.getOrNull() ?:
        runCatching {
            with(isoSecondsFormat) {
                setTimeZone(timeZone)
                parse(date)!!
            }
        }.apply {
            val message = "date: $date timeZone: $timeZone"
            exceptionOrNull()?.let { e ->
                ServiceLocator.instance?.recordException(e)
                AppLogger.exception("DateExtensions", message, e)
            }
        }.getOrNull()
}

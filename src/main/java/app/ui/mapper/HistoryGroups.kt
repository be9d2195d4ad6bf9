package app.ui.mapper

import app.downloads.AllHistoryUIState
import app.feature.PlayerUtils
import app.home.model2.Episode
import app.podcast.ui.ComposeUiUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The history's episodes grouped by the month they were published, the latest month first (the first
 * commit's groupByMonth, as its history flow's HistoryMapEmitter groups them), each month's episodes in the
 * history's own order; null while the history is not loaded.
 */
internal val AllHistoryUIState.historyGroups: Map<Int, List<Episode>>?
    get() = history?.values?.toList()?.let { app.episode.groupByMonth(it) }

/**
 * The date written with [outputPattern] (e.g. "MMM yyyy" gives "Mar 2024"); the text is read as
 * an ISO date-time or date in UTC, as the backend sends it and groupByMonth reads it, and written in the
 * device's zone, in the app's language with Western digits (as DateExtensions.reformatDate writes). Text in another
 * form is returned as it is.
 */
internal fun String.reformatDate(outputPattern: String): String {
    for (input in listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
        try {
            val date = SimpleDateFormat(input, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this) ?: continue
            return PlayerUtils.normalizeDigits(SimpleDateFormat(outputPattern, ComposeUiUtils.getAppLocale()).format(date))
        } catch (e: ParseException) {
            continue
        }
    }
    return this
}

/*
 * Buckets episodes by publication year and month, and returns them in a TreeMap whose comparator
 * puts the latest month first.
 */
package app.episode

import app.feature.DateExtensions
import app.home.model2.Episode
import java.util.Calendar
import java.util.Date
import java.util.TreeMap

fun groupByMonth(list: List<Episode>): TreeMap<Int, MutableList<Episode>> {
    val monthMap: MutableMap<Int, MutableList<Episode>> = LinkedHashMap()

    for (episode in list) {
        // A date that fails to parse falls back to now, so that episode lands in the current
        // month.
        val date = DateExtensions.parseDate(episode.publishedAt) ?: Date()

        val calendar = Calendar.getInstance()
        calendar.time = date

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]

        // Calendar months start at 0 and are padded to two digits, so month index 2 adds "02" and
        // numeric key order matches time order.
        val key = "$year${String.format("%02d", month)}".toInt()

        monthMap.getOrPut(key) { mutableListOf() }.add(episode)
    }


    val sortedMap: TreeMap<Int, MutableList<Episode>> =
        TreeMap(DescendingIntComparator())


    sortedMap.putAll(monthMap)

    return sortedMap
}

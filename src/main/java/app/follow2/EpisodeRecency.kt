package app.follow2

import app.episode.parseDate
import app.home.model2.Episode
import java.util.Calendar

/**
 * True when the episode was published within the last three months. A creation date that cannot
 * be parsed counts as not recent.
 */
fun Episode.isWithinThreeMonths(): Boolean {
    val date = Calendar.getInstance()
    date.add(Calendar.MONTH, -3)
    return parseDate(createdAt)?.after(date.time) == true
}

/*
 * Returns true only when an episode's createdAt parses to a date after three months ago; an
 * unparseable date gives false.
 */
package app.follow2

import app.episode.parseDate
import app.home.model2.Episode
import java.util.Calendar

class RecentDateChecker {

    companion object{
        @JvmStatic
         fun isWithinThreeMonths(params:Episode):Boolean {
            val date = Calendar.getInstance()
            date.add(Calendar.MONTH, -3)
            val sinceDate = date.time
            return parseDate(params.createdAt)?.after(sinceDate) == true
        }
    }
}

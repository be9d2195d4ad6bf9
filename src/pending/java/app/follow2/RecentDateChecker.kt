package app.follow2

import app.feature.parseDate
import app.home.model2.Episode
import com.bumptech.glide.e_2
import java.util.Calendar

class RecentDateChecker: e_2() {

    companion object{
        @JvmStatic
         fun isWithinThreeMonths(params:Episode):Boolean {
            val date = Calendar.getInstance()
            // Calendar month arithmetic clamps the day, so the cutoff may land on a shorter
            // month's last day.
            date.add(Calendar.MONTH, -3)
            val sinceDate = date.time
            // A publishDate that cannot be parsed gives null and counts as not recent.
            return parseDate(params.publishDate, null, null, 7)?.after(sinceDate) == true
        }
    }
}

package D

import androidx.compose.foundation.pager.PagerSnapDistance

/** The pager's default snap distance: a fling moves at most one page. */
fun B_2(): PagerSnapDistance = PagerSnapDistance.atMost(1)

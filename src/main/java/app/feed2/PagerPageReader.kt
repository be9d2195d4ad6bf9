package app.feed2

import androidx.compose.foundation.pager.PagerState

/** Reads a pager's state inside a snapshot flow (kind 1: the current page). */
class PagerPageReader(private val state: PagerState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> state.currentPage
        else -> throw IllegalArgumentException("PagerPageReader kind $kind")
    }
}

/*
 * Maps scroll events onto a Boolean state: kinds 0 and 1 set it true for FORWARD and false for any
 * other non-IDLE value, and leave it unchanged on IDLE.
 */
package app.feed2

import androidx.compose.runtime.MutableState
import libraryscreen.onScrollDirectionChanged
import app.scroll.ScrollDirection

class ScrollDirectionHandler(val state: MutableState<Boolean>, val kind: Int) : (ScrollDirection) -> Unit {
    override fun invoke(scrollDirection: ScrollDirection) {
        when (this.kind) {
            0, 1 -> {
                // IDLE keeps the current value; otherwise true only while scrolling forward
                state.value = if (scrollDirection == ScrollDirection.IDLE) {
                    state.value
                } else {
                    scrollDirection == ScrollDirection.FORWARD
                }
            }

            else -> onScrollDirectionChanged(state, scrollDirection)
        }
    }
}

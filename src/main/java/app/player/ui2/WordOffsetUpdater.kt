/*
 * Runs on each layout of one word. A playing word reports its root y to updateWordOffset. A search
 * match or current match reports its dataStart and parent y to updateMatchedWordOffset. Every call
 * then sets shouldHasMoreAlpha from the word's window top.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import app.podcast.ui2.WordUI

/**
 * Updates word offsets for playback and search highlighting, and whether the word gets more alpha.
 */
class WordOffsetUpdater(
    private val word: WordUI,
    private val updateWordOffset: (Float) -> Unit,
    private val updateMatchedWordOffset: (Float, Float) -> Unit,
    private val topOffset: Int,
    private val maxHeight: Float,
    private val skipAlphaCheck: Boolean,
    private val shouldHasMoreAlpha: MutableState<Boolean>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (word.isPlaying) {
            updateWordOffset(coordinates.positionInRoot().y)
        }
        if (word.matchesSearch.isMatch || word.matchesSearch.isCurrent) {
            val next = coordinates.positionInParent().y
            updateMatchedWordOffset(word.dataStart, next)
        }
        val top = coordinates.positionInWindow().y.toInt()
        // With topOffset 100 and maxHeight 1000, a top of 110 (below 115) or 950 (above 900) gives
        // true, and 500 gives false. skipAlphaCheck turns off only the lower check.
        val shouldHasMore = top < topOffset + 15 || (!skipAlphaCheck && top > maxHeight * 0.9)
        shouldHasMoreAlpha.value = shouldHasMore
    }
}

/*
 * Composes playSectionContent with the given list state, items and search flag. It also passes a
 * reset callback that empties the shared matched-word offsets map; the invoke parameter scope is
 * never read.
 */
package app.player.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.podcast.ui2.ScrollUIModelType

class AnimatedVisibilityContent(
    private val listState: LazyListState,
    private val items: List<ScrollUIModelType>,
    private val isSearching: Boolean,
    private val matchedWordOffsetMap: MutableState<MutableMap<Float, Float>>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The lambda is remembered once and reads matchedWordOffsetMap.value only when called, so
        // it clears whichever map the state holds at that moment.
        playSectionContent(
            listState,
            items,
            isSearching,
            resetListenAction = remember {
                { matchedWordOffsetMap.value.clear() }
            }
        )
    }
}

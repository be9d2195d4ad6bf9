/*
 * Draws a clickable icon that scrolls a lazy list to one episode entry. The icon's painter comes
 * from stringResId and its tint from ColorPalette.iconTint. Each click launches a coroutine in the
 * supplied scope. The coroutine finds the target among items and scrolls listState to it.
 */
package app.player.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.podcast.ui2.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimatedSectionContent(
    private val stringResId: Int,
    private val items: List<Episode>,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Icon(
            painter = painterResource(stringResId),
            contentDescription = "",
            modifier =
                Modifier.clickable(
                    onClick = {
                        scope.launch {
                            // Null urls become empty strings so indexOf can compare them, and only
                            // the first episode whose url is exactly "Next Up Section" is found.
                            val index = items.map { it.url ?: "" }.indexOf("Next Up Section")
                            // No such episode means the click does nothing.
                            if (index < 0) return@launch
                            // The negative offset is a quarter of the viewport height, so an 800
                            // px viewport gives -200, leaving the item below the top edge rather
                            // than flush with it.
                            listState.scrollToItem(
                                index,
                                scrollOffset = -listState.layoutInfo.viewportSize.height / 4
                            )
                        }
                    },
                )
                .padding(24.dp),
            tint = ColorPalette.iconTint,
        )
    }
}

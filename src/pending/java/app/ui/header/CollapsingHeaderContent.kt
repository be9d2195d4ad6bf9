/*
 * A composable body that lays out the shape content and a horizontal carousel inside a Box. It
 * also reports a derived collapse condition to a callback. ShouldShowLambda computes the condition
 * from the scroll state and a pixel offset. derivedStateOf makes readers react only when its
 * Boolean result changes. A LaunchedEffect then forwards each value to onCollapseStateChanged.
 */
package app.ui.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.layout.ListScrollState
import app.ui.carousel.HorizontalCarousel

internal class CollapsingHeaderContent(
  val onCollapseStateChanged: (Boolean) -> Unit,
  val modifier: Modifier,
  val minHeight: Dp,
  val maxHeight: Dp,
  val state: ListScrollState,
  val shape: d0.a_2,
  val padding: PaddingValues,
  val content: LazyListScope.() -> Unit
) : (Composer, Int) -> Unit {

  @Composable
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    val density = LocalDensity.current
    val expandedHeight = with(density) {
      // The result is negative whenever maxHeight exceeds minHeight. For example, 56dp and 200dp
      // at density 2 give 112 minus 400, which is -288.
      minHeight.toPx() - maxHeight.toPx()
    }
    // remember has no keys, so the derived state is built once from the first state and
    // expandedHeight.
    val shouldShowPlaylistTitle by remember {
      derivedStateOf(ShouldShowLambda(state, expandedHeight))
    }
    // The effect restarts whenever the Boolean changes. snapshotFlow emits the current value first
    // and then each later change.
    LaunchedEffect(shouldShowPlaylistTitle) {
      snapshotFlow { shouldShowPlaylistTitle }
        .collect { onCollapseStateChanged(it) }
    }
    Box(
        modifier = modifier
    ) {
      // The shape content is emitted before the carousel inside the same Box.
      shape.invoke(this, composer, 6)
      HorizontalCarousel(
          state = state,
          contentPadding = padding,
          alignment = Alignment.CenterHorizontally,
          content = content
      )
    }
  }
}

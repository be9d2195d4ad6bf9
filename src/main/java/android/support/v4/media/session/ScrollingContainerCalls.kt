@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package android.support.v4.media.session

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.scrollingContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The library's scrollingContainer (internal to foundation), never reversed: b_2.p0's body. */
@Composable
internal fun scrollingContainerOf(
    modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean,
    flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?, bringIntoViewSpec: Any?,
): Modifier = modifier.scrollingContainer(
    state, orientation, enabled, false, flingBehavior, interactionSource, bringIntoViewSpec as BringIntoViewSpec?,
)

/*
 * Builds one of three composable bodies, chosen by type, for use as a (scope, Composer, changed)
 * content lambda: a tappable gradient strip, a card row, or a swipe background. content is cast to
 * whatever the chosen body needs, so the value passed in must match type or the cast throws during
 * composition. color is a packed Compose color value, decoded with Color(ULong) in each branch.
 */
package app.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NavigateNext
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.actions.StateUpdateAction

class AnimatedContentLambda(
    private val content: Any?,
    private val type: Int,
    private val color: Long
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The scope argument and the changed flags are not read, so the output depends only on the
        // three constructor values.
        when (type) {
            // Clickable gradient strip shown inside AnimatedVisibility
            0 -> {
                // The gradient runs top to bottom from the given color to fully transparent, so
                // the strip fades out toward its lower edge.
                val brush = Brush.verticalGradient(listOf(Color(color.toULong()), Color.Transparent))
                // remember keeps one StateUpdateAction across recompositions, so the click handler
                // is not rebuilt on each pass; content must be a MutableState in this branch.
                val onClick = remember { StateUpdateAction(content as MutableState<*>, 5) }
                Box(
                    Modifier.fillMaxWidth(1f)
                        .height(64.dp)
                        .background(brush)
                        .clickable(onClick = onClick)
                )
            }
            // Card row: leading icon, title and trailing chevron
            1 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(1f)
                        .background(Color(color.toULong()), RectangleShape)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = h0.b_2.v
                ) {
                    Icon(content as ImageVector, null, Modifier.size(28.dp))
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = stringResource(2131952533),
                        modifier = Modifier.padding(end = 16.dp),
                        fontSize = 17.sp,
                        fontWeight = U0.s_2.W600
                    )
                    // The weighted spacer takes all leftover width in the row, which pushes the
                    // chevron to the far end.
                    Spacer(Modifier.weight(1f))
                    Icon(Icons.Filled.NavigateNext, null, app.feature.M_2.f(Modifier.size(28.dp), 1))
                }
            }
            // SwipeToDismissBox background
            else -> {
                // content must be a composable that takes a Modifier; it receives an align
                // modifier from this Box's scope, which places it inside the full-size colored
                // background.
                Box(Modifier.fillMaxSize().background(Color(color.toULong()), RectangleShape)) {
                    (content as @Composable (Modifier) -> Unit)(Modifier.align(h0.b_2.f))
                }
            }
        }
    }
}

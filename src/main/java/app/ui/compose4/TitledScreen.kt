/*
 * Forwards the title, colors, shape, back-press callback and content unchanged, and in the same
 * order, to TitledScaffold, adding nothing of its own.
 */
package app.ui.compose4

import android.support.v4.media.session.TitledScaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
fun TitledScreen(
    title: String,
    backgroundColor: Color,
    onBackPressed: () -> Unit,
    shape: Shape,
    contentColor: Color,
    content: @Composable () -> Unit,
) {
    TitledScaffold(
        title,
        backgroundColor,
        onBackPressed,
        shape,
        contentColor,
        content,
    )
}

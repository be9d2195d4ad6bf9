package singletons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telberia.podcast.R

/** Button contents built once and shared by every call (ScreenSlotLambda type 3's two-button row). */
object ComposableSingletons {
    /** The first (left) button of the row: dismisses. */
    @JvmField
    val firstButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    /** The second (right) button of the row: confirms. */
    @JvmField
    val secondButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
}

package app.interests.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import placeholders.LoadingBlock

/** The grid cells the interests screen shows while its rows load (StateUpdater kinds 11 and 12). */
object PlaceholderItems {

    /** A cell of the horizontal form: one chip-wide rounded bar. */
    val horizontalItem: @Composable LazyGridItemScope.(Int) -> Unit = {
        LoadingBlock(Modifier.fillMaxWidth().padding(4.dp))
    }

    /** A cell of the vertical form: a square cover with a title bar under it. */
    val verticalItem: @Composable LazyGridItemScope.(Int) -> Unit = {
        Column(Modifier.padding(4.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(
                Modifier.fillMaxWidth().aspectRatio(1f)
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            )
            LoadingBlock(Modifier.fillMaxWidth(0.7f))
        }
    }
}

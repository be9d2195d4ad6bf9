package pp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * R8-merged holder of the library screens' top-bar composables (DownloadsFragment): [Z] is the
 * titled top app bar with a back arrow and trailing actions, [d2] the string resource read.
 */
object d0_2 {
    /** The top app bar: [title], a back arrow calling [onBack], then [actions]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun Z(title: String, onBack: () -> Unit, actions: @Composable () -> Unit) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = { actions() },
        )
    }

    /** stringResource(id). */
    @JvmStatic
    @Composable
    fun d2(id: Int): String = stringResource(id)
}

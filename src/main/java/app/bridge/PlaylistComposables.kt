package app.bridge

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The playlist screen's fixed dialog bodies. */
object PlaylistComposables {
    /** The notifications dialog: its title text. */
    @JvmField
    val dialogContent: @Composable () -> Unit = { Text(stringResource(com.telberia.podcast.R.string.notifications_title)) }
}

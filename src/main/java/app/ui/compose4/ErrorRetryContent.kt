/*
 * Forwards the retry callback and the title and icon resource ids unchanged to ErrorRetryScreen.
 */
package app.ui.compose4

import android.support.v4.media.session.ErrorRetryScreen
import androidx.compose.runtime.Composable

@Composable
fun ErrorRetryContent(
    onTryAgainClicked: () -> Unit,
    title: Int,
    icon: Int,
) {
    ErrorRetryScreen(onTryAgainClicked, title, icon)
}

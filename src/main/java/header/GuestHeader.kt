/*
 * Draws a full-width padded header row for signed-out users. The row holds one text button, and
 * tapping it calls the login callback.
 */
package header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R

/** The home header of a guest: only the login entry. */
@Composable
fun GuestHeader(onLoginClick: () -> Unit) {
    // Arrangement.End places the lone button at the row's end edge, which is the right side in
    // left-to-right layouts.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onLoginClick) { Text(stringResource(R.string.login_to_listen)) }
    }
}

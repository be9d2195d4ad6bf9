/*
 * Renders one string resource in one of three styles chosen by kind. Kind 0 centers it in a padded
 * full-screen box, kind 1 fills the available space at bodyMedium size, and any other value uses
 * the themed body style and message color.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.screenPadding
import app.ui.theme.applyTheme
import app.ui.theme.bodyTextStyle
import app.ui.theme.messageColor

@Composable
fun StatusTextContent(kind: Int, messageId: Int) {
    when (kind) {
        0 -> {
            // Uses the same padded, centered full-screen layout as EmptyStateContent, so a message
            // appears where the spinner would.
            Box(modifier = Modifier.fillMaxSize().screenPadding()) {
                Column(modifier = Modifier.align(Alignment.Center)) {
                    // fillMaxWidth together with TextAlign.Center centers each line of a wrapped
                    // message, not just the text block.
                    Text(
                        text = stringResource(messageId),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .align(Alignment.CenterHorizontally),
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        // Only the font size is taken from bodyMedium; every other style value comes from the
        // ambient text style.
        1 -> {
            Text(
                text = stringResource(messageId),
                modifier = Modifier.fillMaxSize(),
                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
            )
        }
        else -> {
            Text(
                text = stringResource(messageId),
                style = MaterialTheme.typography.bodyTextStyle().applyTheme(),
                color = MaterialTheme.colorScheme.messageColor(),
            )
        }
    }
}

package app.config
import com.telberia.podcast.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.outlinedButtonContent

/**
 * Holds one shared lambda, so every outlined button that uses it shows the same label and color.
 */
object OutlinedButtonContent {
    // Label of an outlined button, tinted with the theme's outlined button color.
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.outlined_button_text),
            color = MaterialTheme.colorScheme.outlinedButtonContent
        )
    }
}

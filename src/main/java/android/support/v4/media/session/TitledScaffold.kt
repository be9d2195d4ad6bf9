package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * App composable that R8 moved into this package: a screen with a back arrow and [title] above [content], on
 * [backgroundColor] clipped to [shape], its texts and icons in [contentColor].
 */
@Composable
fun TitledScaffold(
    title: String,
    backgroundColor: Color,
    onBackPressed: () -> Unit,
    shape: Shape,
    contentColor: Color,
    content: @Composable () -> Unit,
) {
    Surface(shape = shape, color = backgroundColor, contentColor = contentColor) {
        Column {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Text(title, style = MaterialTheme.typography.titleLarge)
            }
            content()
        }
    }
}

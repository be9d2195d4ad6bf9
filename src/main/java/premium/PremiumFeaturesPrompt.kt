package premium

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R

/** The prompt inviting the user to see the premium features; the button opens them. */
@Composable
fun PremiumFeaturesPrompt(onShowFeatures: () -> Unit) {
    Surface {
        Column(Modifier.padding(24.dp)) {
            Button(onClick = onShowFeatures) { Text(stringResource(R.string.premium_subscribe)) }
        }
    }
}

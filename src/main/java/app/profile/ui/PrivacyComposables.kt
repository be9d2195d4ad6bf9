package app.profile.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R
import theme.primaryText

/** The privacy screen's fixed content (PrivacyFragment shows it in its ComposeView). */
object PrivacyComposables {
    /** The terms and privacy policy page: its title over the screen, in the page's text colour (AppColors.mainText). */
    @JvmField
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.terms_and_privacy_link), color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.titleLarge)
        }
    }
}

package app.bookauthor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.telberia.podcast.R

/** The book author screen's composables reached from the lowered screen content (composer and changed flags last). */
object BookAuthorComposables {
    /** The author screen's top bar: a back arrow calling [onBack] and a share button calling [onShare]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun BookAuthorTopBar(onShare: Function0<*>, onBack: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { onShare.invoke() }) {
                        Icon(painterResource(R.drawable.ic_share), contentDescription = androidx.compose.ui.res.stringResource(R.string.share))
                    }
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

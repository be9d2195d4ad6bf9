package android.support.v4.media.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.core.widget.LoweredUi

/**
 * R8-merged holder of app composables. h = the error screen with a "Try again" button (the first commit calls it
 * ErrorRetryScreen(onTryAgainClicked, title, icon) in app.ui.compose4.ErrorRetryContent and imports it from this
 * package; no body of it was kept, so it is written here):
 * the optional icon (0 = none), the title string and the button, centred.
 */
object e_2 {
    /** h called from a composable (the de-lowered fragments): the same error screen. */
    @Composable
    @JvmName("errorRetry")
    @Suppress("UNCHECKED_CAST")
    fun h(onTryAgainClicked: Function0<*>, title: Int, icon: Int) {
        ErrorRetryScreen(onTryAgainClicked as () -> Unit, title, icon)
    }

    /** n: the loading state of a screen, a centred progress indicator inside [modifier]. */
    @JvmStatic
    fun n(modifier: Modifier?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** n called from a composable. */
    @Composable
    @JvmName("loadingScreen")
    fun n(modifier: Modifier?) = n(modifier, currentComposer, 0)

    /** z: the loading placeholder of a list. */
    @JvmStatic
    fun z(changed: Int, composer: Composer) = LoweredUi.run(composer) { LoweredUi.PlaceholderRows(2) }

    /** m: a subtitle text inside [modifier]. */
    @JvmStatic
    fun m(text: String?, modifier: Modifier?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        Text(text.orEmpty(), modifier = modifier ?: Modifier, style = MaterialTheme.typography.bodySmall)
    }

    /** l: an item (a category, a list entry) whose click hands it to [onClick]. */
    @JvmStatic
    fun l(model: Any?, onClick: Any?, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        LoweredUi.ItemRow(model, onClick, Modifier)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(onTryAgainClicked: Function0<*>, title: Int, icon: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ErrorRetryScreen(onTryAgainClicked as () -> Unit, title, icon) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
fun ErrorRetryScreen(onTryAgainClicked: () -> Unit, title: Int, icon: Int) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != 0) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(48.dp))
        }
        if (title != 0) {
            Text(stringResource(title), textAlign = TextAlign.Center, modifier = Modifier.padding(top = 12.dp))
        }
        TextButton(onClick = onTryAgainClicked, modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.try_again))
        }
    }
}

/** The error screen reached as a top-level composable (android.support.v4.media.session.h(onRetry, title, icon)). */
@Composable
fun h(onRetry: Any?, title: Int, icon: Int) {
    ErrorRetryScreen({ LoweredUi.fire(onRetry, null) }, title, icon)
}

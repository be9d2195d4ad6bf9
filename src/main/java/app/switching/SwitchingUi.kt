/*
 * Provides shared Compose pieces for the screen bodies in this package. The run function lets
 * ordinary code emit UI by calling a composable lambda directly with a given composer. The other
 * four functions are plain composables that are only called inside such bodies. They keep no state
 * and report user actions only through the callbacks passed in. A null optional callback hides its
 * button, so callers choose the controls a row or bar shows by what they pass.
 */
package app.switching

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.telberia.podcast.R

/**
 * Pieces shared by the screens of SwitchingComposableLambda's cases: running a composable body from lowered code,
 * a top bar with back, a media row (image, title, subtitle, play and options buttons), and the loading and
 * retry placeholders.
 */
internal object SwitchingUi {
    /** Runs [body] with the caller's composer (a lowered call passes the composer and its changed flags). */
    fun run(composer: Composer, body: @Composable () -> Unit) {
        // The cast relies on a composable lambda taking a composer and a changed-flags int as its
        // parameters. Passing 0 marks nothing as known to be unchanged, so the body always runs
        // rather than being skipped.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A null onBack leaves out the back button, and the title then starts at the row's edge. A
     * null title renders as empty text, and long titles are cut to one line with an ellipsis.
     */
    @Composable
    fun TopBar(title: String?, onBack: (() -> Unit)?) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            }
            Text(
                title.orEmpty(), style = MaterialTheme.typography.titleLarge, maxLines = 1,
                overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(horizontal = 12.dp),
            )
        }
    }

    /**
     * The whole row takes onClick. The play and options icons appear only when their callbacks are
     * given, and they handle their own taps instead of the row's click.
     */
    @Composable
    fun MediaRow(
        title: String,
        subtitle: String?,
        image: String?,
        onClick: () -> Unit,
        onPlay: (() -> Unit)? = null,
        onOptions: (() -> Unit)? = null,
    ) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A null or empty image string leaves out the 56 dp thumbnail, so the text moves to
            // the left padding.
            if (!image.isNullOrEmpty()) {
                AsyncImage(
                    model = image, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                )
            }
            // The weight gives the text column all the width left after the image and buttons,
            // which keeps the icons at the right edge. The title wraps to at most two lines.
            Column(Modifier.weight(1f)) {
                Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                // A null or empty subtitle adds no second line, so the row only grows by the
                // title's height.
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                }
            }
            // The play icon carries the play-episode string as its accessibility description,
            // while the options icon has none.
            if (onPlay != null) {
                IconButton(onClick = onPlay) {
                    Icon(Icons.Filled.PlayArrow, contentDescription = stringResource(R.string.description_play_episode))
                }
            }
            if (onOptions != null) {
                IconButton(onClick = onOptions) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
        }
    }

    @Composable
    fun Loading() {
        // The spinner is centred in whatever space the parent gives, which is the whole area below
        // the top bar on the favorites screen.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    @Composable
    fun Retry(message: String?, onRetry: () -> Unit) {
        // A null message shows only the button. The button's label is always the try-again string,
        // whatever the message says.
        Column(
            Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (message != null) Text(message, style = MaterialTheme.typography.bodyMedium)
            Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.try_again)) }
        }
    }
}

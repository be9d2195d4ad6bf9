/*
 * Draws the mini player's bar by building a composable body and calling it directly with the
 * composer passed in. The play button's icon follows the mini player view model's isPlaying, while
 * the cover and title come from the player view model's playableMedia. The progress bar uses only
 * the time arguments the caller passes, not either state.
 */
package app.playback2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.telberia.podcast.R
import theme.primaryText

/**
 * The mini player's control bar (PlaybackControlsBar renders it): the playback progress
 * (the seek position while the user drags, the elapsed time otherwise, of the total) above the
 * playing item's cover and title (the first commit's MiniPlayerUIModel imgUrl and title) and the
 * play / pause button, which runs [onAction] and is disabled while nothing can be played.
 */
object MiniPlayerControls {

    /**
     * The composer is a parameter, so a caller supplies it directly rather than calling r inside a
     * composable scope.
     */
    @JvmStatic
    fun r(
        enabled: Boolean,
        onAction: Function0<*>,
        elapsedTime: Long,
        totalTime: Long,
        seekProgress: Long,
        viewModel: PlayerViewModel,
        miniPlayerViewModel: MiniPlayerViewModel,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Both states are collected inside the body, so a change to either one recomposes the bar.
        val body: @Composable () -> Unit = {
            val state by miniPlayerViewModel.state.collectAsState()
            val media = viewModel.state.collectAsState().value.playableMedia
            val position = if (seekProgress > 0L) seekProgress else elapsedTime
            val progress = if (totalTime > 0L) (position.toFloat() / totalTime).coerceIn(0f, 1f) else 0f
            Column(modifier = Modifier.fillMaxWidth()) {
                // The seek position wins while it is above zero. For example, seekProgress 30000
                // of totalTime 120000 gives 0.25. A totalTime of 0 leaves the bar empty, and an
                // elapsed time past the total is capped at 1.
                LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().height(2.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With no playable media the model is null. The placeholder cover stands in
                    // while an image loads and when loading fails.
                    AsyncImage(
                        model = media?.image, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(40.dp),
                        placeholder = painterResource(R.drawable.placeholder_cover), error = painterResource(R.drawable.placeholder_cover),
                    )
                    // weight(1f) gives the title the rest of the row, which keeps the button at
                    // the end; it is empty when nothing is playing.
                    Text(
                        media?.name.orEmpty(), color = MaterialTheme.colorScheme.primaryText, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                    )
                    // A tap only calls onAction. Whether it plays or pauses is up to the caller.
                    IconButton(onClick = { onAction.invoke() }, enabled = enabled) {
                        Icon(
                            imageVector = if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                            contentDescription = if (state.isPlaying) "Pause" else "Play",
                            tint = MaterialTheme.colorScheme.primaryText,
                        )
                    }
                }
            }
        }
        // Calls the body with the given composer and 0 as its change flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

package app.playback2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.pointer.pointerInput
import app.player.ui2.DraggableItem
import app.player.ui2.ViewModelRangeCallback
import app.ui.compose4.ActionRunnable
import app.ui.compose4.DragDropLambda
import app.ui.compose4.ScrollProgressCollector
import app.ui.compose4.TabDragState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.player.ui2.DraggableItemContent
import com.telberia.podcast.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.flow.collect.podcastId
import app.history.contentType
import coil.compose.AsyncImage
import androidx.compose.ui.res.painterResource
import app.sync3.LongTimer
import app.sync3.LongestTimer
import app.sync3.MediumTimer
import app.sync3.ShortTimer
import app.sync3.ShortestTimer
import app.sync3.SleepMood
import app.sync3.SleepMoodPreset
import app.sync3.TimedSleepMood
import app.ui.compose4.HiddenState

/** How far the rewind and fast-forward buttons move the playback position. */
private const val SKIP_MS = 15_000L

/**
 * The full player sheet's content (MiniPlayerDialogFragment): the playing episode's artwork, title
 * and show (opening the show's page when its id is known), the position slider over the episode's duration, rewind / play-pause / fast-forward, the speed, a
 * link to the episode's page, the queue (up next) and a close button. It follows the activity-scoped player state.
 */
@Composable
fun FullPlayerSheet(fragment: MiniPlayerDialogFragment) {
    val viewModel = fragment.miniPlayerViewModel
    val state by viewModel.state.collectAsState()
    val episode = state.playableMedia
    val store = viewModel.playerController
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = { fragment.dismiss() }) {
                Icon(Icons.Filled.Close, contentDescription = "Close")
            }
        }
        if (episode == null) {
            Text("Nothing is playing", style = MaterialTheme.typography.bodyLarge)
            return@Column
        }
        // The sheet's opening is tracked for the episode it shows (the first commit's OpenPlayerEpisodeEffect).
        LaunchedEffect(episode.id) { (fragment.homeViewModel.playlistAnalytics.analytics.tracker as app.analytics.AnalyticsTracker).track(analytics2.AnalyticsEvent("open_player", mapOf("show_name" to (episode.channelName ?: ""), "clip_title" to episode.name, "clip_type" to app.analytics2.AnalyticsHelper.clipType(episode), "clip_exclusivity_type" to app.analytics2.AnalyticsHelper.exclusivityType(episode)))) }
        AsyncImage(
            model = episode.image, contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth(0.8f).aspectRatio(1f).clip(RoundedCornerShape(16.dp)),
            placeholder = painterResource(R.drawable.placeholder_cover), error = painterResource(R.drawable.placeholder_cover),
        )
        Text(episode.name, style = MaterialTheme.typography.titleLarge, maxLines = 2, overflow = TextOverflow.Ellipsis)
        episode.channelName?.let { showName ->
            val showId = episode.podcastId
            if (showId != null) {
                // The show's name opens its page.
                TextButton(onClick = { fragment.navigateToPodcastDetails(showId) }) {
                    Text(showName, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            } else {
                Text(showName, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // Positions are in seconds here (the state's playing time, the episode's duration, else the player's own length).
        val duration = (if (episode.duration > 0) episode.duration.toFloat() else store.getDuration() / 1000f).coerceAtLeast(0f)
        val position = state.currentPlayingTime.coerceIn(0f, if (duration > 0f) duration else 0f)
        Slider(
            value = position,
            onValueChange = { viewModel.seekTo((it * 1000f).toLong()) },
            valueRange = 0f..(if (duration > 0f) duration else 1f),
            enabled = duration > 0f,
            modifier = Modifier.fillMaxWidth(),
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(formatSeconds(position.toInt()), style = MaterialTheme.typography.bodySmall)
            Text(formatSeconds(duration.toInt()), style = MaterialTheme.typography.bodySmall)
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            IconButton(onClick = { viewModel.seekTo((store.currentPosition() - SKIP_MS).coerceAtLeast(0L)) }) {
                Icon(Icons.Filled.FastRewind, contentDescription = "Rewind", modifier = app.feature.M_2.f(Modifier, 1))
            }
            // Read on each recomposition; the playing time updates the state every second. The play command counts
            // (as media3's own controls do), so Pause shows while the episode is still buffering.
            val playing = store.isPlayWhenReady()
            IconButton(onClick = { if (store.isPlayWhenReady()) store.pause2() else store.resume() }) {
                Icon(
                    if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    contentDescription = if (playing) "Pause" else "Play",
                )
            }
            IconButton(onClick = { viewModel.seekTo(store.currentPosition() + SKIP_MS) }) {
                Icon(Icons.Filled.FastForward, contentDescription = "Fast forward", modifier = app.feature.M_2.f(Modifier, 1))
            }
        }
        // The speed button shows the current speed; a tap moves to the next one.
        val speed by fragment.homeViewModel.speed.collectAsState()
        TextButton(onClick = { fragment.homeViewModel.changeSpeed() }) {
            Text("${"%.2f".format(java.util.Locale.ROOT, speed).trimEnd('0').trimEnd('.')}x")
        }
        // The sleep timer: its button lists the choices; a pick runs the sheet's action (SheetActionHandler kind 1),
        // which sets the store's timer and hides the choices again.
        val sleepChoices = remember { mutableStateOf<Any?>(HiddenState.INSTANCE) }
        val sleepMood by store.sleepMoodTimer.mood.collectAsState()
        TextButton(onClick = { sleepChoices.value = SleepMoodOption.entries }) {
            Icon(painterResource(R.drawable.ic_sleep_mode), contentDescription = null)
            Text(stringResource(R.string.sleep_timer) + (sleepMoodLabel(sleepMood)?.let { ": $it" } ?: ""))
        }
        (sleepChoices.value as? List<*>)?.filterIsInstance<SleepMoodOption>()?.forEach { option ->
            TextButton(onClick = { SheetActionHandler(fragment, sleepChoices, 1)(option) }) { Text(sleepOptionLabel(option)) }
        }
        Spacer(Modifier.height(8.dp))
        TextButton(onClick = { fragment.navigateToEpisodeDetails(episode.id, episode.contentType()) }) {
            Text("Episode details")
        }
        // Up next: the queue's rows (title, show, a button removing the row from the queue).
        val queueViewModel = remember(fragment) { ViewModelProvider(fragment)[UserQueueViewModel::class.java] }
        val queue by queueViewModel.state.collectAsState()
        Text(stringResource(R.string.auto_queue), style = MaterialTheme.typography.titleMedium, modifier = Modifier.fillMaxWidth())
        if (queue.userQueue.isEmpty()) {
            Text(stringResource(R.string.queue_empty), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.fillMaxWidth())
        }
        val matchedWordOffsets = remember { mutableStateOf(mutableMapOf<Float, Float>()) }
        val lastWordOffset = remember { mutableIntStateOf(0) }
        // The rows are reordered by a long press and a drag (the queue's drag-and-drop state: the row under the
        // press is picked, each row it passes swaps places with it through ViewModelRangeCallback -> moveItem).
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        val dragState = remember(listState) {
            val onMove = ViewModelRangeCallback(queueViewModel)
            TabDragState(listState, scope) { from, to -> onMove(from to to) }
        }
        LaunchedEffect(dragState) { ScrollProgressCollector(dragState, listState)(this) }
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp).pointerInput(dragState) {
                detectDragGesturesAfterLongPress(
                    onDragStart = { DragDropLambda(2, dragState)(it) },
                    onDrag = { change, amount -> change.consume(); dragState.onDrag(amount) },
                    onDragEnd = { dragState.onDragInterrupted() },
                    onDragCancel = { ActionRunnable(dragState, 0).invoke() },
                )
            },
        ) {
            itemsIndexed(queue.userQueue, key = { _, item -> item.id }) { index, item ->
                DraggableItem(dragState, index) { isDragging ->
                    DraggableItemContent(this@itemsIndexed, queueViewModel, item, index, queueViewModel, matchedWordOffsets, lastWordOffset)(this, isDragging)
                }
            }
        }
    }
}

/** The timed sleep choices, shortest first (SleepMoodOption 1 to 5). */
private val timedSleepMoods = listOf(ShortestTimer, ShortTimer, MediumTimer, LongTimer, LongestTimer)

@Composable
private fun sleepOptionLabel(option: SleepMoodOption): String = when (option) {
    SleepMoodOption.EndOfEpisode -> stringResource(R.string.sleep_timer_end_of_episode)
    SleepMoodOption.Off -> stringResource(R.string.sleep_timer_off)
    else -> stringResource(R.string.sleep_timer_minutes, timedSleepMoods[option.ordinal - 1].minutes)
}

/** The running timer's label (none while it is off). */
@Composable
private fun sleepMoodLabel(mood: SleepMood): String? = when (mood) {
    SleepMoodPreset.EndOfEpisode -> stringResource(R.string.sleep_timer_end_of_episode)
    is TimedSleepMood -> stringResource(R.string.sleep_timer_minutes, mood.minutes)
    else -> null
}

/** m:ss, or h:mm:ss from an hour on. */
private fun formatSeconds(total: Int): String {
    val seconds = total.coerceAtLeast(0)
    val h = seconds / 3600
    val m = (seconds % 3600) / 60
    val s = seconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

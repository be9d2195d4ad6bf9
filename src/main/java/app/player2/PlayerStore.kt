package app.player2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.home.model2.Episode
import app.player3.Active
import app.player3.IdleState
import app.player3.MediaTransaction
import app.player3.PlaybackStatus
import app.player3.PlayerState
import app.player3.PositionDiscontinuity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The app's player manager (bound as a singleton, AppComponent provider 4): owns one media3
 * [ExoPlayer], the current episode and the queue after it, and publishes the player's state as
 * flows ([getStatFlow], [getPlayingTimeFlow], [stateHolder]).
 *
 * The player is created by [initialize] (MediaAdapter calls it while [activated] is false) and
 * released by [release]. Every player call must run on the thread that called [initialize]
 * (media3's application looper), normally the main thread.
 */
class PlayerStore(
    @JvmField val context: Context,
    @JvmField val preferences: Preferences? = null,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val playerFactory: (Context) -> ExoPlayer = ::buildExoPlayer,
) {

    /** Source of the saved playback speed, applied at start-up by ProgressCollector. */
    fun interface Preferences {
        suspend fun playbackSpeed(): Float
    }

    /** Something released together with the player (for example a media session wrapper). */
    fun interface Attachment {
        fun release()
    }

    /** Holds the current media3 player and the objects bound to its lifetime. */
    class Holder {
        @JvmField
        var player: ExoPlayer? = null

        @JvmField
        val attachments: MutableList<Attachment> = mutableListOf()

        fun requirePlayer(): ExoPlayer = checkNotNull(player) { "PlayerStore is not initialized" }

        /** Skip-silence on or off. */
        fun setEnabled(enabled: Boolean) {
            player?.skipSilenceEnabled = enabled
        }

        /** Applies a skip-silence setting value (ContentState.enabled). */
        fun handle(enabled: Boolean) = setEnabled(enabled)
    }

    /** Played and total time of an episode, in milliseconds. */
    data class Progress(val played: Long, val total: Long)

    /** Flows of the playing media, fed by the player listener. */
    class StateHolder {
        internal val playingMedia = MutableStateFlow<Episode?>(null)
        internal val mediaTransitions = MutableSharedFlow<Episode>(replay = 1, extraBufferCapacity = 16)
        internal val progress = MutableSharedFlow<Pair<Progress?, Episode?>>(extraBufferCapacity = 16)

        /** The playing episode, each time it changes (distinct by equality). */
        fun playingMediaUpdates(): Flow<Episode> = playingMedia.filterNotNull()

        /** The episode the player moved to, on every media item transition. */
        fun currentMedia(): Flow<Episode> = mediaTransitions.asSharedFlow()

        /** Progress of the current episode, sent when it pauses or ends. */
        fun playbackProgress(): Flow<Pair<Progress?, Episode?>> = progress.asSharedFlow()
    }

    /**
     * Current position of the playing episode in milliseconds. [updateState] keeps the name of
     * the StateFlow call the compiled code used (`updateState(null, value)` = set the value).
     */
    class PlayingTime {
        private val state = MutableStateFlow(0L)

        val flow: StateFlow<Long> get() = state.asStateFlow()

        val value: Long get() = state.value

        @Suppress("UNUSED_PARAMETER")
        fun updateState(expected: Any?, value: Long): Boolean {
            state.value = value
            return true
        }

        suspend fun emit(value: Long) = state.emit(value)
    }

    @JvmField
    var activated: Boolean = false

    /** The episode being played; Java callers replace it with an updated copy. */
    @JvmField
    var currentEpisode: Episode? = null

    /** The store as the media service reads its playback source (the current episode). */
    val playbackSource: PlayerStore get() = this

    /** The episodes after the current one, in player order. */
    @JvmField
    val queue: MutableList<Episode> = mutableListOf()

    @JvmField
    val playerHolder: Holder = Holder()

    @JvmField
    val stateHolder: StateHolder = StateHolder()

    @JvmField
    val playingTime: PlayingTime = PlayingTime()

    @JvmField
    var scope: CoroutineScope = newScope()

    /** The sleep timer the full player sets (SheetActionHandler kind 1). */
    val sleepMoodTimer: app.sync3.SleepMoodTimer by lazy { app.sync3.SleepMoodTimer(this) }

    /**
     * The published state. Every set is emitted, an equal one too: the listener re-emits the player's state on each
     * play/pause change (PlayerListener.onPlayWhenReadyChanged), and Active is a data class that a MutableStateFlow
     * would drop as unchanged.
     */
    private val stat = EveryValueStateFlow<PlayerState>(IdleState.INSTANCE)

    /** play-when-ready as the listener last saw it, for readers off the player's thread (PlayingEpisodeUpdates on IO). */
    @Volatile
    var playWhenReady: Boolean = false
        private set

    /** Whether the player is playing (media3 isPlaying). */
    @JvmField
    val isPlayingFlow = MutableStateFlow(false)

    /** Each position jump (a seek, a skip): old and new position in ms, and when it was seen. */
    @JvmField
    val positionDiscontinuityUpdates = MutableSharedFlow<PositionDiscontinuity>(extraBufferCapacity = 16)

    /** Each move to another episode: the episode before (or null), the one now playing, media3's reason. */
    @JvmField
    val mediaTransactionFlow = MutableSharedFlow<MediaTransaction>(extraBufferCapacity = 16)

    /** The last published player state (what [getStatFlow] holds). */
    val latestState: PlayerState get() = stat.value

    /** The application context the player was built with. */
    val appContext: Context get() = context

    @JvmField
    val listener: Player.Listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            isPlayingFlow.value = isPlaying
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            val episode = currentEpisode ?: return
            stat.value = Active(episode, toPlaybackStatus(playbackState))
            updatePlayingTime()
            if (playbackState == Player.STATE_ENDED) {
                publishProgress(episode)
                // Played to its end (media3 keeps play-when-ready on, which the screens' Play/Pause and toggles read).
                latestPlayer.pause()
            }
            // Stopped (a headset's or a car's Stop, the session's stop): media3 keeps play-when-ready on at IDLE too.
            if (playbackState == Player.STATE_IDLE) latestPlayer.pause()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            this@PlayerStore.playWhenReady = playWhenReady
            val episode = currentEpisode ?: return
            stat.value = Active(episode, toPlaybackStatus(latestPlayer.playbackState))
            updatePlayingTime()
            if (!playWhenReady) {
                publishProgress(episode)
            }
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
        ) {
            positionDiscontinuityUpdates.tryEmit(
                PositionDiscontinuity(oldPosition.positionMs, newPosition.positionMs, System.currentTimeMillis())
            )
            // An item played to its end and left for the next one (media3 reports no ENDED state then) ends here.
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) currentEpisode?.let { stateHolder.progress.tryEmit(Progress(oldPosition.positionMs, oldPosition.positionMs) to it) }
            // A move to another item is published by onMediaItemTransition, once the current episode is that item's.
            if (newPosition.mediaItemIndex == oldPosition.mediaItemIndex) playingTime.updateState(null, newPosition.positionMs)
        }

        override fun onPlayerError(error: PlaybackException) {
            // The player has stopped: play-when-ready, which the screens' Play/Pause and their toggles read, goes off too.
            latestPlayer.pause()
            val episode = currentEpisode ?: (stat.value as? Active)?.currentItem ?: return
            stat.value = Active(episode, PlaybackStatus.ERROR)
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            val episode = mediaItem?.localConfiguration?.tag as? Episode ?: return
            mediaTransactionFlow.tryEmit(MediaTransaction(currentEpisode, episode, reason))
            currentEpisode = episode
            queue.removeAll { it.id == episode.id }
            stateHolder.playingMedia.value = episode
            stateHolder.mediaTransitions.tryEmit(episode)
            stat.value = Active(episode, toPlaybackStatus(latestPlayer.playbackState))
            updatePlayingTime()
        }
    }

    /** The player; throws before [initialize]. */
    val latestPlayer: Player get() = playerHolder.requirePlayer()

    val player: ExoPlayer @JvmName("requirePlayer") get() = playerHolder.requirePlayer()

    fun getPlayer(): ExoPlayer = playerHolder.requirePlayer()

    fun player(): ExoPlayer = playerHolder.requirePlayer()

    /** The episode being played (the same as [currentEpisode]). */
    val currentMedia: Episode? get() = currentEpisode

    /** Creates the player (when not active) and starts publishing the playing time. */
    fun initialize() {
        if (activated) return
        activated = true
        if (!scope.isActive) {
            scope = newScope()
        }
        val player = playerFactory(context)
        player.addListener(listener)
        playerHolder.player = player
        // A sleep timer's "End of episode" picked while there was no player (SheetActionHandler kind 1) holds for this one.
        player.pauseAtEndOfMediaItems = sleepMoodTimer.mood.value == app.sync3.SleepMoodPreset.EndOfEpisode
        // The first commit's start-up step: the stored playback speed is applied to the new player.
        scope.launch { ProgressCollector(this@PlayerStore)(this) }
        scope.launch {
            while (isActive) {
                val current = playerHolder.player
                if (current != null && current.isPlaying) {
                    playingTime.updateState(null, current.currentPosition)
                }
                delay(1000L)
            }
        }
    }

    /** Releases the player and its attachments and cancels [scope]; [initialize] starts again. */
    fun release() {
        activated = false
        playerHolder.player?.let {
            it.removeListener(listener)
            it.release()
        }
        playerHolder.player = null
        for (attachment in playerHolder.attachments) {
            attachment.release()
        }
        playerHolder.attachments.clear()
        currentEpisode = null
        queue.clear()
        playWhenReady = false
        // The screens show the episode they show stopped (their Play resumes it), not the playing state from before.
        isPlayingFlow.value = false
        stat.value = stateHolder.playingMedia.value?.let { Active(it, PlaybackStatus.IDLE) } ?: IdleState.INSTANCE
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }

    // ---- queries ----

    fun isBufferingOrReady(): Boolean {
        val state = playerHolder.player?.playbackState ?: return false
        return state == Player.STATE_BUFFERING || state == Player.STATE_READY
    }

    fun isPlayWhenReady(): Boolean = playerHolder.player?.playWhenReady ?: false

    fun isPlaying(): Boolean = playerHolder.player?.isPlaying ?: false

    fun currentPosition(): Long = playerHolder.player?.currentPosition ?: 0L

    fun getCurrentPosition(): Long = currentPosition()

    /** Duration of the current item in milliseconds, 0 while unknown. */
    fun getDuration(): Long {
        val duration = playerHolder.player?.duration ?: return 0L
        return if (duration == C.TIME_UNSET) 0L else duration
    }

    fun duration(): Long = getDuration()

    /** Milliseconds buffered ahead of the playing position. */
    fun getBufferedDuration(): Long = playerHolder.player?.totalBufferedDuration ?: 0L

    /** IdleState until an episode is set, then Active(current episode, status). */
    fun getStatFlow(): StateFlow<PlayerState> = stat

    fun getPlayingTimeFlow(): StateFlow<Long> = playingTime.flow

    // ---- commands ----

    fun pause2() {
        playerHolder.player?.pause()
    }

    fun resume() {
        // After a release (the media service's end) the episode the screens show is loaded again where it stopped.
        val player = playerHolder.player ?: return stateHolder.playingMedia.value?.let { initialize(); playEpisode(it, playingTime.value, false) } ?: Unit
        if (player.playbackState == Player.STATE_IDLE) {
            player.prepare()
        } else if (player.playbackState == Player.STATE_ENDED) {
            player.seekTo(0L)
        }
        player.play()
    }

    fun seekTo2(position: Long) {
        val player = playerHolder.player ?: return
        player.seekTo(position)
        playingTime.updateState(null, player.currentPosition)
    }

    /**
     * Applies the saved playback speed (ProgressCollector passes PlayerPreferences.playbackSpeed();
     * the name is the one the callers use).
     */
    fun setVolume(speed: Float) {
        playerHolder.player?.setPlaybackSpeed(speed)
    }

    /** Keeps the current item first and replaces everything after it with [list]. */
    fun setQueue(list: List<Episode>) {
        val player = playerHolder.player ?: return
        if (player.currentMediaItem == null) return
        player.moveMediaItem(player.currentMediaItemIndex, 0)
        player.removeMediaItems(1, Int.MAX_VALUE)
        val mediaExtras = Bundle().apply { putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", context.getString(com.telberia.podcast.R.string.app_name)) }
        player.addMediaItems(1, list.map { toMediaItem(it, mediaExtras) })
        queue.clear()
        queue.addAll(list)
    }

    /**
     * Replaces the current episode with [episode] (the same episode with its proper track). When
     * it is the one playing, the player reloads it at [track] (a position in ms) or, if that is
     * not a number, at the current position, keeping play/pause.
     */
    fun updateState(episode: Episode, track: Any?, disabled: Boolean) {
        val player = playerHolder.player
        if (player == null || currentEpisode?.id != episode.id) {
            currentEpisode = episode
            return
        }
        val position = (track as? Number)?.toLong() ?: player.currentPosition
        load(player, episode, position, player.playWhenReady, disabled)
    }

    /** Publishes [state] (IdleState or Active) on [getStatFlow]. */
    fun updateState(state: PlayerState) {
        stat.value = state
    }

    /** Loads [media] at its start and prepares it; playback starts only when [playWhenReady]. */
    fun prepareEpisode2(media: Episode, playWhenReady: Boolean, disabled: Boolean) {
        val player = playerHolder.player ?: return
        load(player, media, 0L, playWhenReady, disabled)
    }

    /** Loads [media] at [position] (ms) and starts playing. */
    fun playEpisode(media: Episode, position: Long, disabled: Boolean) {
        val player = playerHolder.player ?: return
        load(player, media, position, true, disabled)
    }

    // ---- internals ----

    private fun load(player: Player, episode: Episode, position: Long, playWhenReady: Boolean, disabled: Boolean) {
        currentEpisode = episode
        // "disabled" is the audio-only mode: the video track type is switched off.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, disabled)
            .build()
        val items = ArrayList<MediaItem>(queue.size + 1)
        items.add(toMediaItem(episode))
        queue.removeAll { it.id == episode.id }
        queue.mapTo(items, ::toMediaItem)
        player.setMediaItems(items, 0, position.coerceAtLeast(0L))
        player.playWhenReady = playWhenReady
        player.prepare()
        stateHolder.playingMedia.value = episode
        stat.value = Active(episode, toPlaybackStatus(player.playbackState))
        playingTime.updateState(null, position)
    }

    private fun updatePlayingTime() {
        playerHolder.player?.let { playingTime.updateState(null, it.currentPosition) }
    }

    private fun publishProgress(episode: Episode) {
        val player = playerHolder.player ?: return
        val total = getDuration()
        val progress = if (total > 0) Progress(player.currentPosition, total) else null
        stateHolder.progress.tryEmit(progress to episode)
    }

    private fun newScope(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    /** A state flow that emits every value set, one equal to the last too (a replay-1 shared flow that keeps the latest). */
    private class EveryValueStateFlow<T>(
        initial: T,
        private val flow: MutableSharedFlow<T> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST),
    ) : StateFlow<T>, SharedFlow<T> by flow {
        init {
            flow.tryEmit(initial)
        }

        override var value: T
            get() = flow.replayCache.last()
            set(value) {
                flow.tryEmit(value)
            }
    }

    companion object {
        /** Maps a media3 Player.STATE_* value to the app's status; unknown values give IDLE. */
        @JvmStatic
        fun toPlaybackStatus(state: Int): PlaybackStatus = when (state) {
            Player.STATE_BUFFERING -> PlaybackStatus.BUFFERING
            Player.STATE_READY -> PlaybackStatus.READY
            Player.STATE_ENDED -> PlaybackStatus.ENDED
            else -> PlaybackStatus.IDLE
        }

        /** [dataSources] opens the media (the first commit's `AuthenticatedDataSource` adds the user's token where a link needs it). */
        @JvmStatic
        fun buildExoPlayer(context: Context, dataSources: androidx.media3.datasource.DataSource.Factory = androidx.media3.datasource.DefaultDataSource.Factory(context)): ExoPlayer =
            ExoPlayer.Builder(context, androidx.media3.exoplayer.source.DefaultMediaSourceFactory(dataSources))
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                        .build(),
                    true,
                )
                .setHandleAudioBecomingNoisy(true)
                .build()

        /**
         * The media URL of an episode: the Episode's playableLink (the link every kind plays, with or
         * without music), then audioLink. The kinds' own getters named playbackUrl/audioUrl read other
         * fields (PodcastEpisode.playbackUrl is the release date), so they are not used.
         */
        private fun mediaUrl(episode: Episode): String? =
            episode.playableLink.ifBlank { episode.audioLink }.ifBlank { null }

        /** A media item for [episode], tagged with the episode (read back on transitions). */
        @JvmStatic
        fun toMediaItem(episode: Episode, extras: Bundle = Bundle()): MediaItem {
            val metadata = MediaMetadata.Builder()
                .setTitle(episode.name)
                .setDescription(episode.description)
                .setExtras(extras)
                .build()
            val builder = MediaItem.Builder()
                .setMediaId(episode.id)
                .setMediaMetadata(metadata)
                .setTag(episode)
            mediaUrl(episode)?.let { builder.setUri(Uri.parse(it)) }
            return builder.build()
        }
    }
}

/*
 * Turns the player's state flow into clip_played analytics: a playing state opens a listening
 * chunk, and a later pause closes it and reports how much was heard. When the flow is built, user
 * properties are sent once to the crash backend on a separate coroutine. The open chunk is held in
 * lastPlayingChunk and also saved through the history repository, so a pause falls back to the
 * stored copy when the field is null. Errors, reported chunks and too-short chunks clear the field
 * and remove the LAST_PLAYING_CHUNK entry. The returned flow emits the current chunk, or null,
 * after each state is handled.
 */
package app.playback.tracking

import androidx.appcompat.widget.z_2
import androidx.core.widget.j
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import app.analytics.CrashBackend
import app.feature.toListenedChunk
import app.fetch.SearchDataSource
import app.history.HistoryRepository
import app.history.ListenedChunk
import app.history.OngoingListeningChunk
import app.home.bundle.MusicSetting
import app.home.model2.ContentType
import app.home.model2.EarlyAccessAvailability
import app.home.model2.Episode
import app.home.model2.ExclusiveAvailability
import app.home.model2.PartialAvailability
import app.home.request.FreePlan
import app.home.request.PremiumPlan
import app.media.hasUrl
import app.player2.PlayerController
import app.player2.PlayerPreferences
import app.player2.StatError
import app.player2.StatPaused
import app.player2.StatPlaying
import app.player3.AudioTrackPreferenceFlowProvider
import app.player3.ContentState
import app.player3.MediaType
import app.player3.PositionDiscontinuity
import app.player3.PreferenceFlowSource
import app.services.AppServices
import app.startup.Initializable
import app.player2.PlayerStore
import app.subscription.currentSubscriptionStatus
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType
import analytics2.UserProperty
import com.bumptech.glide.d_2
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

public class AutoTrackExactContentConsumption(
  private val historyRepository: HistoryRepository,
  private val playerPreferences: PlayerPreferences,
  private val playerStore: PlayerStore,
  private val analyticsTracker: AnalyticsEventHolder,
  private val contentState: PreferenceFlowSource<ContentState>,
  private val musicSetting: PreferenceFlowSource<MusicSetting>,
  private val mediaType: AudioTrackPreferenceFlowProvider,
  private val userPreferencesRepository: SearchDataSource,
  private val crashBackend: CrashBackend,
  private val dispatcher: CoroutineDispatcher,
  private val coroutineContext: CoroutineDispatcher,
  private val subscriptionTracker: AnalyticsEventHolder
) : d_2(), Initializable {

  override fun id(): String = "AutoTrackExactContentConsumption"

  /**
   * Written in the first map stage and read by the final map, which run under different flowOn
   * dispatchers.
   */
  private var lastPlayingChunk: OngoingListeningChunk? = null

  override fun invoke(): Flow<Any?> {
    // The scope is not held anywhere, so this work is not tied to collection or cancellation of
    // the returned flow.
    CoroutineScope(dispatcher).launch {
      val properties = buildUserProperties()
      // With no user, buildUserProperties returns an empty map and nothing is sent to the crash
      // backend.
      if (properties.isNotEmpty()) {
        // The cast requires user.id to be a String at runtime.
        crashBackend.setUserIdentifier(properties["user_id"] as String)
        crashBackend.setCustomKeys(properties)
      }
    }

    // Requires the store's controller to be a PlayerController.
    val stateFlow = (playerStore.controller as PlayerController).statFlow()
    return stateFlow
      .map { state ->
        when (state) {
          is StatPlaying -> {
            // Every playing emission replaces the open chunk with a new one, even if one is
            // already open: playing at 30 000 ms and then again at 45 000 ms leaves a chunk
            // starting at 45 s.
            createChunkInfo(state.sentinelValue, state.item)
          }
          is StatPaused -> {
            // A pause closes the chunk opened by the last playing state and reports it.
            trackPlayback(
              positionMs = state.sentinelValue,
              episode = state.item,
              discontinuity = state.lastDiscontinuity
            )
          }
          is StatError -> {
            // An error drops the open chunk without reporting it.
            clearLastPlayingChunk()
          }
          else -> Unit
        }
        // The state itself is discarded by the next map, which emits lastPlayingChunk instead.
        // That is the new chunk after a playing state, null after a handled pause or an error, and
        // unchanged otherwise. The first flowOn runs this block on coroutineContext, and the
        // second runs the final map on dispatcher.
        state
      }
      .flowOn(coroutineContext)
      .map { lastPlayingChunk }
      .flowOn(dispatcher)
  }

  /**
   * firstOrNull waits for the removal flow's first value, or for its completion if it emits
   * nothing.
   */
  private suspend fun clearLastPlayingChunk() {
    lastPlayingChunk = null
    historyRepository.store.removeItem("LAST_PLAYING_CHUNK").firstOrNull()
  }

  private suspend fun buildUserProperties(): Map<String, Any?> {
    // Takes one value from observeEnabled(false). An empty flow or a null user yields an empty
    // map, and callers treat that as having no user.
    val user = userPreferencesRepository.observeEnabled(false).firstOrNull()
      ?: return emptyMap()

    // These keys are also merged into every clip_played event. user_is_subscribed is true only for
    // PremiumPlan.
    return buildMap {
      put("user_id", user.id)
      put("user_is_subscribed", user.subscriptionInfo is PremiumPlan)
      put("email", user.email)
    }
  }

  /**
   * Snapshots one value from each preference flow at play time, so later setting changes do not
   * alter this chunk. Each first() suspends until its flow emits.
   */
  private suspend fun createChunkInfo(positionMs: Long, episode: Episode): OngoingListeningChunk {
    val startTimestamp = System.currentTimeMillis()
    val currentMediaType = mediaType.invoke().first()
    val playerState = contentState.invoke().first()
    val isMusicEnabled = musicSetting.invoke().first() == MusicSetting.Enabled

    // Promo music counts only when music is enabled and the episode has a non-blank music URL. For
    // example, music enabled with a null musicUrl gives false.
    val isMusicFree = isMusicEnabled && episode.musicUrl().isNullOrBlank().not()

    val contentType = j.b0(episode)
    // Video is chosen only when the check on the current media type passes and the episode has a
    // URL. Every other case is Audio.
    val clipFormat = if (z_2.R(currentMediaType) && episode.hasUrl()) {
      MediaType.Video
    } else {
      MediaType.Audio
    }

    val premiumType = episode.premiumType()

    // A missing show id or name becomes an empty string rather than null.
    val showId = episode.showId() ?: ""
    val showName = episode.showName() ?: ""

    // The start time truncates milliseconds, so 45 900 ms gives 45 s. The total duration is whole
    // minutes times 60, so a 12-minute episode gives 720 s.
    val trackedChunk = OngoingListeningChunk(
      clipId = episode.id,
      clipTitle = episode.name,
      clipType = contentType,
      clipFormat = clipFormat,
      clipExclusivityType = premiumType,
      showId = showId,
      showName = showName,
      clipStartTimeInSeconds = (positionMs / 1000L).toInt(),
      totalClipDurationInSeconds = episode.durationMinutes() * 60,
      startTimestamp = startTimestamp,
      hasPromoMusic = isMusicFree,
      contentState = playerState.value
    )

    // The field is set before saving, so a pause reads it first and the stored copy serves only as
    // the fallback.
    lastPlayingChunk = trackedChunk
    historyRepository.saveLastPlayingItem(trackedChunk)
    return trackedChunk
  }

  private suspend fun sendClipPlayedEvent(chunk: ListenedChunk) {
    AppServices.getLogger().debug(TAG, "trackedChunk: $chunk")

    // Any chunk under one second listened, including exactly zero, is recorded as an exception and
    // logged, and neither the event nor the subscription property is sent.
    if (chunk.durationListenedInSeconds < 1) {
      val errorMsg = "duration for chuck $chunk is in negative"
      crashBackend.recordException(IllegalStateException(errorMsg))
      AppServices.getLogger().error(TAG, "duration for chuck $chunk is in negative")
      return
    }

    // As an expression, this when must cover every ContentType, so adding one requires a name
    // here.
    val clipTypeName = when (chunk.clipType) {
      ContentType.SHOW -> "episode"
      ContentType.AUDIO_BOOK -> "book"
      ContentType.ARTICLE -> "article"
    }

    // Anything other than Audio is reported as video.
    val clipFormatName = if (chunk.clipFormat == MediaType.Audio) "audio" else "video"

    // A null exclusivity type means the clip is free. PartialAvailability is matched by type, and
    // the other two as single objects.
    val exclusivityTypeName = when (chunk.clipExclusivityType) {
      ExclusiveAvailability -> "fully_exclusive"
      is PartialAvailability -> "partially_exclusive"
      EarlyAccessAvailability -> "early_release"
      null -> "free"
    }

    // User properties are queried again for each event, so the event carries the user as of
    // reporting time. If that query finds no user, the event carries no user keys at all.
    val eventProperties = mapOf(
      "clip_id" to chunk.clipId,
      "clip_title" to chunk.clipTitle,
      "clip_type" to clipTypeName,
      "clip_format" to clipFormatName,
      "clip_exclusivity_type" to exclusivityTypeName,
      "show_id" to chunk.showId,
      "show_name" to chunk.showName,
      "clip_start_time" to chunk.clipStartTimeInSeconds,
      "clip_end_time" to chunk.clipEndTimeInSeconds,
      "duration_listened" to chunk.durationListenedInSeconds,
      "total_clip_duration" to chunk.totalClipDurationInSeconds,
      "end_timestamp" to chunk.endTimestamp,
      "start_timestamp" to chunk.startTimestamp
    ) + buildUserProperties()

    (analyticsTracker.tracker as AnalyticsTracker).track(
      AnalyticsEvent(
        name = EVENT_CLIP_PLAYED,
        properties = eventProperties
      )
    )

    // Only a FreePlan status counts as non-subscriber. Any other value is reported as SUBSCRIBER.
    val subscriptionStatus = if (currentSubscriptionStatus is FreePlan) {
      AnalyticsEventType.NON_SUBSCRIBER
    } else {
      AnalyticsEventType.SUBSCRIBER
    }

    (subscriptionTracker.tracker as AnalyticsTracker).setUserProperty(
      UserProperty(
        name = "subscription_status",
        value = subscriptionStatus
      )
    )
  }

  /**
   * Closes the open chunk at the paused position and reports it. Chunks lasting two seconds or
   * less of wall-clock time are dropped unreported.
   */
  private suspend fun trackPlayback(
    positionMs: Long,
    episode: Episode,
    discontinuity: PositionDiscontinuity?
  ) {
    var actualPositionMs = positionMs
    val currentTime = System.currentTimeMillis()

    // A position jump within the last second means playback actually stopped at the old position.
    if (discontinuity != null && discontinuity.timestamp >= currentTime - 1000) {
      // Example: a jump from 80 000 ms to 20 000 ms recorded 400 ms ago closes the chunk at 80 s,
      // not 20 s.
      actualPositionMs = discontinuity.oldPosition
    }

    // The stored copy is read only when the field is null, for example when no playing state has
    // been seen since this instance was created.
    val lastChunk = lastPlayingChunk ?: historyRepository.getLastPlayingItem()
    if (lastChunk == null) {
      AppServices.getLogger().warn(TAG, "No last playing chunk found for clip: ${episode.id}")
      return
    }

    // Measured in wall-clock time from when the chunk opened, not from playback positions.
    // Example: opened at 10 000 ms and paused at 11 500 ms gives 1 500, which is at most 2 000, so
    // the chunk is dropped. Exactly 2 000 is dropped too.
    val chunkDuration = currentTime - lastChunk.startTimestamp
    if (chunkDuration <= MIN_CHUNK_DURATION.inWholeMilliseconds) {
      AppServices.getLogger().warn(TAG, "Chunk is too small")
      clearLastPlayingChunk()
      return
    }

    // When the pause belongs to a different episode than the chunk, the paused position cannot be
    // used. The old clip's end is taken from the saved playing time for its id, or 0 if none is
    // stored.
    val endTimeSeconds = if (episode.id != lastChunk.clipId) {
      playerPreferences.playingTimes[lastChunk.clipId] ?: 0
    } else {
      (actualPositionMs / 1000L).toInt()
    }

    // Built from the end position in seconds and currentTime. The listened duration checked in
    // sendClipPlayedEvent comes from this conversion.
    val listenedChunk = lastChunk.toListenedChunk(endTimeSeconds, currentTime)

    sendClipPlayedEvent(listenedChunk)
    // This runs even when the event was rejected for a short duration, so no later pause reports
    // the same chunk.
    clearLastPlayingChunk()
  }

  public companion object {
    private val MIN_CHUNK_DURATION = 2.toDuration(DurationUnit.SECONDS)
    private const val EVENT_CLIP_PLAYED = "clip_played"
    private const val TAG = "TrackExactContentConsum"
  }
}

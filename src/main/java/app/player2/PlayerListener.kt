/*
 * Turns player callbacks into updates on the shared Store, which holds all the state, since the
 * listener keeps none of its own. Playing and discontinuity events go to Store flows. State and
 * play-when-ready changes rebuild an Active state for the current episode and resync the playing
 * time. Errors mark the item ERROR, track changes fill an empty chapter list from ID3 chapter
 * frames, and item transitions emit a MediaTransaction. Several handlers cast store.getPlayer() to
 * PlaybackServiceImpl, so another player type throws ClassCastException.
 */
package app.player2

import androidx.media3.extractor.metadata.id3.ChapterFrame
import app.home.model2.Chapter
import app.home.model2.Episode
import app.main.AppLogger
import app.media.ItemDescription
import app.media.MediaItemData
import app.media.PlaybackError
import app.media.PlayerEventListener
import app.media.PositionInfo
import app.media.TracksInfo
import app.playback.PlaybackServiceImpl
import app.player3.Active
import app.player3.MediaTransaction
import app.player3.PlaybackStatus
import app.player3.PositionDiscontinuity
import app.player2.ChapterComparator
import com.telberia.podcast.R

class PlayerListener(private val store: Store) : PlayerEventListener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // tryEmit does not suspend and its result is ignored, so a value the flow rejects is not
        // retried.
        store.isPlayingFlow.tryEmit(isPlaying)
    }

    override fun onPositionDiscontinuity(reason: Int, oldPosition: PositionInfo, newPosition: PositionInfo) {
        AppLogger.getLogger().debug("DefaultPlayerStore", "onPositionDiscontinuity() called with: oldPosition = ${oldPosition.positionMs}, newPosition = ${newPosition.positionMs}, reason = $reason")
        // Timestamped with wall-clock milliseconds taken when the callback runs, not with the
        // player's clock.
        store.positionDiscontinuityUpdates.tryEmit(PositionDiscontinuity(oldPosition.positionMs, newPosition.positionMs, System.currentTimeMillis()))
        // Resyncs the playing time to where the player landed: a seek from 30000 to 90000 ms
        // stores 90000.
        store.playingTime.updateState(null, newPosition.positionMs)
    }

    override fun onPlayerError(error: PlaybackError) {
        AppLogger.getLogger().error("DefaultPlayerStore", "onPlayerError: episode url ${store.currentEpisode?.url}", error)
        // Falls back to the item in the last Active state; if there is neither, the error is only
        // logged.
        val item = store.currentEpisode ?: (store.latestState as? Active)?.currentItem
        if (item != null) {
            store.updateState(Active(item, PlaybackStatus.ERROR))
        }
    }

    override fun onTracksChanged(tracks: TracksInfo) {
        AppLogger.getLogger().debug("DefaultPlayerStore", "onTracksChanged() called with: tracks = $tracks")
        val chapters = mutableListOf<Chapter>()
        // sorted is null only when extraction throws; with no chapter frames it is an empty list.
        val sorted = try {
            val groups = tracks.groups
            // Walks groups, their formats and each format's metadata entries; null groups or
            // metadata are skipped, and frames the mapper turns into null are dropped.
            for (i in 0 until groups.size) {
                val group = groups.get(i)
                if (group != null) {
                    val formats = group.mediaTrackGroup.formats
                    for (j in 0 until formats.size) {
                        val metadata = formats[j].metadata
                        if (metadata != null) {
                            for (k in 0 until metadata.length()) {
                                val entry = metadata.get(k)
                                if (entry is ChapterFrame) {
                                    val chapter = ChapterFrameMapper.toChapter(entry)
                                    if (chapter != null) {
                                        chapters.add(chapter)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            chapters.sortedWith(ChapterComparator(1))
        } catch (e: Exception) {
            AppLogger.getLogger().error("EpisodeChaptersExtracto", "unable to read read chapters from ID3 tags ", e)
            null
        }
        if (sorted != null) {
            AppLogger.getLogger().debug("DefaultPlayerStore", "onTracksChanged() called chapters=$sorted")
            val current = store.currentEpisode
            // Chapters already on the episode win; ID3 chapters only fill an empty list, and an
            // empty result replaces it with another empty list.
            if (current != null && current.chapters.isEmpty()) {
                // Episode copy with only the chapters replaced
                store.currentEpisode = androidx.core.widget.j.S(current, null, false, sorted, false, 0, false, false, null, null, false, null, false, -16385, 31)
            }
        }
    }

    override fun onPlaybackStateChanged(stateCode: Int) {
        val status = store.toPlaybackStatus(stateCode)
        AppLogger.getLogger().debug("DefaultPlayerStore", "onPlaybackStateChanged: $status")
        val item = store.currentEpisode
        // With no current episode, the state change is only logged and neither state nor playing
        // time is updated.
        if (item != null) {
            store.updateState(Active(item, status))
            store.playingTime.updateState(null, (store.getPlayer() as PlaybackServiceImpl).getCurrentPosition())
            AppLogger.getLogger().debug("DefaultPlayerStore", "onPlaybackStateChanged: $status emitted")
        }
    }

    override fun onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean) {
        val item = store.currentEpisode
        if (item != null) {
            // The callback gives only playWhenReady, so the status is recomputed from the player's
            // current state code.
            val playerState = (store.getPlayer() as PlaybackServiceImpl).getPlaybackState()
            val status = store.toPlaybackStatus(playerState)
            store.updateState(Active(item, status))
            store.playingTime.updateState(null, (store.getPlayer() as PlaybackServiceImpl).getCurrentPosition())
        }
    }

    override fun onMediaItemTransition(reason: Int, mediaItem: MediaItemData?) {
        AppLogger.getLogger().debug("DefaultPlayerStore", "onMediaItemTransition: reason: $reason")
        AppLogger.getLogger().debug("DefaultPlayerStore", "onMediaItemTransition: mediaItem: ${mediaItem?.mediaMetadata?.title}")
        // null when the item, its local configuration or its tag is missing, or when the tag is
        // not an Episode.
        val episode = (mediaItem?.localConfiguration?.tag as? Episode)
        AppLogger.getLogger().debug("DefaultPlayerStore", "onMediaItemTransition: episode: ${episode?.name}")

        if (mediaItem != null) {
            val context = store.appContext
            val currentMetadata = mediaItem.mediaMetadata
            val currentBundle = currentMetadata.extras

            // Mutates the existing extras bundle in place; when extras is null, nothing is stored.
            currentBundle?.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", context.getString(R.string.animation_loading))

            val metadataBuilder = currentMetadata.buildUpon()
            metadataBuilder.G = currentBundle
            val updatedMetadata = ItemDescription(metadataBuilder)
            val updatedMediaItem = mediaItem.buildUpon()
            updatedMediaItem.mediaMetadata = updatedMetadata
            // The rebuilt item is not used further; only the extras bundle is updated in place
            updatedMediaItem.build()
        }

        if (episode != null) {
            // store.currentEpisode, which this handler never changes, is sent as the outgoing
            // episode next to the incoming one and the reason.
            store.mediaTransactionFlow.tryEmit(MediaTransaction(store.currentEpisode, episode, reason))
        }
    }
}

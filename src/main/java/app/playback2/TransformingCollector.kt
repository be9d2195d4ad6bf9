/*
 * Adapts upstream values for many flows through one collector whose integer variant, fixed at
 * construction, selects the branch that runs on each emit. Each branch casts the value to the type
 * its flow produces, then forwards it unchanged, replaces it with a mapped model, a constant or
 * Unit, or drops it by not calling the delegate. The class keeps no state beyond its two fields,
 * so each emit depends only on the variant and the value.
 */
package app.playback2

import kotlinx.coroutines.flow.FlowCollector
import app.device.EmptyResponse
import app.auth3.UserEntity
import app.player3.Active
import app.player3.MediaTransaction
import app.player3.PlayingEpisodeUpdate
import app.playback.tracking.PlayerStateWithIsRunning
import app.home.model2.CommentSummary
import app.home.model2.Episode
import app.home.model2.PodcastEpisode
import app.episode.PlayableMediaLocalStates
import app.notifications4.Notification2
import app.notifications4.NewHeader
import app.notifications4.OlderHeader
import app.ui.compose3.ComposeUiHelpers
import app.ui.compose3.ScreenComposables
import api.social.EpisodeCommentsWithCount
import auth.model.ConfirmCodeResponse
import home.data.model.EpisodeResponse
import model.DownloadedMediaDTO
import app.download2.Cancelled
import app.download2.DownloadState
import app.download2.Finished
import player.queue.dto.QueueItemDTO
import flags.FlagState
import app.mapping.EpisodeCopy as j
import androidx.appcompat.app.a_2
import app.main.d0
import app.mapping.toEpisodeModelWithSource
import app.mapping.toAppModel
import app.mapping.isExplicit
import app.mapping.isLoggedIn
import androidx.appcompat.widget.z_2
import com.telberia.podcast.modules.core.data.ResponseWrapper
import java.io.IOException

// Maps, filters or replaces each incoming value according to the selected variant before passing it on to the delegate.
class TransformingCollector(
    @JvmField
    public val delegate: FlowCollector<Any?>,
    @JvmField
    public val variant: Int,
) : FlowCollector<Any?> {
  /**
   * Each call emits at most once to the delegate; a value of the wrong type for the variant fails
   * the cast with ClassCastException before anything is emitted.
   */
  override suspend fun emit(`value`: Any?) {
    when (variant) {
      0 -> {
        val playingUpdate = `value` as PlayingEpisodeUpdate
        delegate.emit(playingUpdate)
      }
      1 -> {
        // The cast still checks the type even though the body is unused; variants 1 and 3 turn any
        // successful response into true.
        val it = `value` as EmptyResponse
        delegate.emit(true)
      }
      2 -> {
        val episodes = `value` as List<EpisodeResponse>
        // Each response goes through toEpisodeModelWithSource with a null source and is then
        // passed to j.S with fixed arguments; list size and order are kept.
        val mapped = episodes.map {
          j.S(ComposeUiHelpers.toEpisodeModelWithSource(it, null), null, true, null, false, 0,
              false, false, null, null, false, null, false, -2049, 31)
        }
        delegate.emit(mapped)
      }
      3 -> {
        val it = `value` as EmptyResponse
        delegate.emit(true)
      }
      4 -> {
        val it = `value` as EmptyResponse
        delegate.emit(Unit)
      }
      5 -> {
        val it = `value` as EmptyResponse
        delegate.emit(Unit)
      }
      6 -> {
        val response = `value` as EpisodeCommentsWithCount
        val mapped = a_2.d0(response.episodeCommentList)
        // The count comes from the response's commentsCount, not from the size of the mapped list.
        delegate.emit(CommentSummary(response.commentsCount, mapped))
      }
      7 -> {
        val responseData = (`value` as ResponseWrapper<EpisodeResponse>).data
        delegate.emit(ComposeUiHelpers.toEpisodeModelWithSource(responseData, null))
      }
      8 -> {
        val notifications = `value` as List<Notification2>
        // groupBy keeps input order within each group, so input [R1, U1, R2] (R read, U unread)
        // becomes [NewHeader, U1, OlderHeader, R1, R2].
        val grouped = notifications.groupBy({ it.isRead }, { it })
        val unRead = grouped[false].orEmpty()
        val read = grouped[true].orEmpty()
        val flattenedList = mutableListOf<Notification2>()
        if (unRead.isNotEmpty()) {
          flattenedList.add(Notification2("", false, 0, "", NewHeader))
          flattenedList.addAll(unRead)
        }
        if (read.isNotEmpty()) {
          val condition = unRead.isNotEmpty()
          if (condition) {
            // The older header is added only when an unread section sits above it; with no unread
            // items the read list appears with no header at all.
            flattenedList.add(Notification2("", false, 0, "", OlderHeader))
            flattenedList.addAll(read)
          }
          else {
            flattenedList.addAll(read)
          }
        }
        else {
          // This branch runs only when read is empty, so it adds nothing; empty input yields an
          // empty list.
          flattenedList.addAll(read)
        }

        delegate.emit(flattenedList)
      }
      9 -> {
        // The boolean is ignored; variant 9 always emits FlagState(false) and variant 10 always
        // emits FlagState(true).
        `value` as Boolean
        delegate.emit(FlagState(false))
      }
      10 -> {
        `value` as Boolean
        delegate.emit(FlagState(true))
      }
      11 -> {
        val event = `value` as MediaTransaction
        // Only reason 1 with a non-null previous media passes; other transactions are dropped
        // without error.
        if (event.reason == 1 && event.previousPlayableMedia != null) {
          delegate.emit(`value`)
        }

      }
      12 -> {
        val stateAndIsRunning = `value` as PlayerStateWithIsRunning
        if (stateAndIsRunning.playerState is Active) {
          delegate.emit(`value`)
        }

      }
      13 -> {
        val stateAndIsRunning = `value` as PlayerStateWithIsRunning
        // Variant 12 forwards only Active player states and variant 13 forwards only states that
        // are not running; both pass the original value on unchanged.
        if (!stateAndIsRunning.isRunning) {
          delegate.emit(`value`)
        }

      }
      14 -> {
        val item = `value` as QueueItemDTO
        delegate.emit(ScreenComposables.toAppModel(item.playableMedia))
      }
      15 -> {
        val items = `value` as List<QueueItemDTO>
        delegate.emit(items.map { ScreenComposables.toAppModel(it.playableMedia) })
      }
      16 -> {
        val queue = `value` as List<QueueItemDTO>
        // Variants 15, 16 and 17 do the same mapping, each queue item reduced to its playable
        // media.
        delegate.emit(queue.map { ScreenComposables.toAppModel(it.playableMedia) })
      }
      17 -> {
        val queue = `value` as List<QueueItemDTO>
        delegate.emit(queue.map { ScreenComposables.toAppModel(it.playableMedia) })
      }
      18 -> {
        delegate.emit(a_2.e0(`value` as PodcastEpisode))
      }
      19 -> {
        val item = `value`
        // Here an is check replaces the cast, so non-Active values of any type are dropped instead
        // of throwing.
        if (item is Active) {
          delegate.emit(`value`)
        }

      }
      20 -> {
        val visible = `value` as Boolean
        // Only false is forwarded.
        if (!visible) {
          delegate.emit(`value`)
        }

      }
      21 -> {
        val media = `value` as PlayableMediaLocalStates
        // The local states are discarded; Unit only signals that a value arrived.
        delegate.emit(Unit)
      }
      22 -> {
        val isSuccessful = `value` as Boolean
        if (!isSuccessful) {
          // A false result becomes an IOException thrown to the collector's caller, so nothing is
          // emitted for it.
          throw IOException()
        }

        delegate.emit(Unit)
      }
      23 -> delegate.emit((`value` as List<PodcastEpisode>).map { a_2.e0(it) })
      24 -> {
        val all = `value` as List<Episode>
        // Explicit episodes are removed; the rest keep their order.
        val filtered = all.filter { !it.isExplicit() }
        delegate.emit(filtered)
      }
      25 -> {
        val token = (`value` as ConfirmCodeResponse).token
        delegate.emit(token)
      }
      26 -> {
        val user = `value` as UserEntity
        // A user who is not logged in yields null even if an auth token is stored.
        val token = if (!user.info.isLoggedIn) null else user.auth.token
        delegate.emit(token)
      }
      27 -> {
        val it = `value` as EmptyResponse
        delegate.emit(Unit)
      }
      28 -> {
        val downloads = `value` as List<DownloadedMediaDTO>
        // Only downloads whose status is Finished are kept, then each is mapped by z_2.c0.
        val filtered = downloads.filter { it.downloadStatus == Finished.INSTANCE }
        val mapped = filtered.map { z_2.c0(it) }
        delegate.emit(mapped)
      }
      else -> {
        // Every variant outside 0 to 28 lands here; Finished and Cancelled states are dropped and
        // all other states pass through.
        val state = `value` as DownloadState
        if (state != Finished.INSTANCE && state != Cancelled.INSTANCE) {
          delegate.emit(`value`)
        }
      }
    }
  }
}

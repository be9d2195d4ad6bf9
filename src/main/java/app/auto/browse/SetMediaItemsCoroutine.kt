/*
 * Replaces the player's items with itemList starting at index, unless the episode at that index is
 * already both the interactor's episode and the player's current item. Otherwise two suspending
 * steps run in order. First, a queue step observes the previously playing episode; it is skipped
 * when playback sits at its duration or nothing is playing. Second, updateEpisode runs, followed
 * by loadStartPosition, whose value becomes the start position for setMediaItems. Label 0 starts
 * the block, 1 resumes after the queue step and 2 resumes after loadStartPosition. Playback is
 * then started if the player is not already playing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.auto.browse

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import com.telberia.podcast.modules.auto.framework.service.MediaPlaybackService
import app.common.coroutines.SharedSuspendLambda
import app.logging.appLogger
import app.playback.PodcastInteractor
import app.playback.QueueEpisodeLambda
import app.playback.PlayerController
import app.home.model2.Episode

internal class SetMediaItemsCoroutine(
    val itemList: List<r2.G_2>,
    val index: Int,
    val service: MediaPlaybackService,
    val player: y2.x_2,
    val controller: PlayerController,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Holds the new episode only while the queue step may be suspended. It is cleared before the
     * second suspension so it is not kept alive.
     */
    var episode: Episode? = null
    var label = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return SetMediaItemsCoroutine(itemList, index, service, player, controller, completion as Continuation<Any?>)
    }

    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Any?>
    ): Any? {
        return (create(scope, completion) as SetMediaItemsCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val tag = COROUTINE_SUSPENDED
        val startPosition: Any?
        if (this.label == 2) {
            result.throwOnFailure()
            startPosition = result.getOrThrow()
        } else {
            val newEpisode: Episode?
            if (this.label == 1) {
                // This is the resume after the queue step: the episode saved before suspending is
                // recovered here, because locals do not survive a suspension.
                newEpisode = this.episode
                result.throwOnFailure()
            } else if (this.label == 0) {
                result.throwOnFailure()
                // getOrNull gives null for an out-of-range index, and as? gives null for a tag
                // that is not an Episode, so newEpisode is simply null in either case.
                val item: r2.G_2? = itemList.getOrNull(index)
                newEpisode = item?.localConfiguration?.tag as? Episode
                val oldEpisode: Episode? = service.mediaServiceInterActor.episode
                val currentEpisode: Episode? = player.currentMediaItem?.localConfiguration?.tag as? Episode
                appLogger().log("MediaPlaybackService", "ForwardingPlayer-> setMediaItems-> episode: ${newEpisode?.name}")
                appLogger().log("MediaPlaybackService", "ForwardingPlayer-> setMediaItems-> playingEpisode: ${oldEpisode?.name}")
                val interactor: PodcastInteractor = service.mediaServiceInterActor
                val newId: String = newEpisode?.id ?: ""
                // The early exit happens only when both comparisons match the target. For example,
                // with target id "a", interactor episode "a" and current player item "a", the
                // block returns Unit; if the player shows "b", the items are still replaced.
                if (interactor.episode?.id == newId && currentEpisode?.id == newEpisode?.id) {
                    return Unit
                }
                appLogger().log("MediaPlaybackService", "setMediaItems isFinished: ${player.currentPosition} - ${player.duration}")
                val queueInteractor: PodcastInteractor = service.mediaServiceInterActor
                // This is computed before anything changes, so it describes the episode that was
                // playing. It is true only at exactly the end, for example position 1800000 of
                // duration 1800000.
                val isFinished = player.currentPosition == player.duration
                this.episode = newEpisode
                this.label = 1
                // addToQueue: follows the playing episode unless playback is finished
                val playing: Episode? = queueInteractor.episode
                appLogger().log("MediaServiceInterActor", "addToQueue isFinished: $isFinished ${playing?.name}")
                var queued: Any?
                if (!isFinished && playing != null) {
                    val flow = queueInteractor.repository.observeEpisode(playing)
                    queued = Pd.H0_2.v(
                        Pd.J_2(Pd.f0_2(flow, QueueEpisodeLambda(playing, null), 1), SharedSuspendLambda(3, 17, null)),
                        this
                    )
                    // Any result that does not suspend is discarded and replaced by Unit; only the
                    // suspension marker matters here.
                    if (queued !== tag) {
                        queued = Unit
                    }
                } else {
                    queued = Unit
                }
                if (queued === tag) {
                    return tag
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Reached both straight from label 0 and on resume at label 1. Calling updateEpisode
            // after the queue step keeps that step working on the old episode.
            service.mediaServiceInterActor.updateEpisode(newEpisode)
            val interactor: PodcastInteractor = service.mediaServiceInterActor
            this.episode = null
            this.label = 2
            // Asks for the start position of interactor.episode as read after updateEpisode, and
            // uses label 2 for the resume.
            startPosition = interactor.loadStartPosition(interactor.episode, this)
            if (startPosition === tag) {
                return tag
            }
        }
        // The value must be a Number or the cast throws. It is converted to Long and passed, with
        // the same itemList and index, to setMediaItems on controller.player.
        val startPositionMs: Long = (startPosition as Number).toLong()
        (controller.player as r2.U_2).setMediaItems(itemList, index, startPositionMs)
        // This checks the player field rather than controller.player, and asks the controller to
        // play only when that field reports it is not playing.
        if (!player.isPlaying) {
            controller.play()
        }
        return Unit
    }
}

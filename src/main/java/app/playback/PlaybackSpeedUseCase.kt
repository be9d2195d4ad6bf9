package app.playback

import app.actions.ContentActions
import app.coroutine.context.OblaViaComponents
import app.player2.PlayerPreferences
import app.preferences.store.LocalStoreHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import player.speed.fromSpeed
import player.speed.speed
import player.ui.PlaybackSpeed

/**
 * The stage is fixed by the public constructor (0 for ContentActions with PlayerPreferences, 1 for
 * LocalStoreHolder with a dispatcher), and invoke's casts depend on that pairing.
 */
class PlaybackSpeedUseCase private constructor(
  private val stage: Int,
  private val target: Any,
  private val source: Any
) : OblaViaComponents() {

  constructor(contentActions: ContentActions, repository: PlayerPreferences) : this(0, contentActions, repository)

  constructor(repository: LocalStoreHolder, dispatcher: CoroutineDispatcher) : this(1, repository, dispatcher)

  /**
   * Stage 0 cycles through the defined set of [PlaybackSpeed] values, setting [ContentActions.setPlaybackSpeed] speed to the next after the current,
   * and returns the new speed. Any other stage runs the repository work on the dispatcher.
   */
  @JvmName("doWork")
  suspend operator fun invoke(): Any =
    when (stage) {
      0 -> {
        val currentStep = PlaybackSpeed.fromSpeed((source as PlayerPreferences).getPlaybackSpeed())
        // The modulo wraps the last entry back to the first. With 4 entries, index 3 gives (3 + 1)
        // % 4 = 0.
        val newSpeed = PlaybackSpeed.entries[(PlaybackSpeed.entries.indexOf(currentStep) + 1) % PlaybackSpeed.entries.size].speed
        (target as ContentActions).setPlaybackSpeed(newSpeed).collect()
        newSpeed
      }
      else -> {
        // This returns Unit after clear has finished on the given dispatcher.
        withContext(source as CoroutineDispatcher) { (target as LocalStoreHolder).clear() }
        Unit
      }
    }

  /** Stage 1: stores that the intro video popup is new for this user (on the dispatcher); whether it was saved. */
  suspend fun setAsNewForVideoPopup(): Boolean =
    withContext(source as CoroutineDispatcher) { (target as LocalStoreHolder).localDS.saveNewForVideoPopup() }

  /** The stored playback speed (the player preferences of the cycling use case). */
  suspend fun getPlaybackSpeed(): Float = (source as PlayerPreferences).getPlaybackSpeed()
}

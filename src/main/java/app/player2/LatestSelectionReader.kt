/*
 * Passes preferences.dataStore and a PlayerConfigPreferenceWriter keyed by c_2.S("LATEST") to
 * d_2.I, then returns the queue it was constructed with, unchanged.
 */
package app.player2

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import player.queue.dto.PlayableMediaQueueDTO

internal class LatestSelectionReader(
  private val preferences: NonSafeComplexPreferences,
  private val value: PlayableMediaQueueDTO
) {
  suspend operator fun invoke(): PlayableMediaQueueDTO {
    d_2.I(preferences.dataStore,
      PlayerConfigPreferenceWriter(c_2.S("LATEST"), preferences, value, null))
    return value
  }
}

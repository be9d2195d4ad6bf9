/*
 * Hands preferences.dataStore and a PlaybackSpeedWriter keyed by c_2.S("LATEST_PLAYING_SPEED") to
 * d_2.I, then returns the speed it was given, null included.
 */
package app.player2

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

internal class PlayingSpeedWriter(
  private val preferences: NonSafeComplexPreferences,
  private val speed: Float?
) {
  suspend operator fun invoke(): Float? {
    d_2.I(preferences.dataStore,
      PlaybackSpeedWriter(c_2.S("LATEST_PLAYING_SPEED"), preferences, speed, null))
    return speed
  }
}

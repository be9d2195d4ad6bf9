/*
 * Reshapes each emitted value around one episode before passing it downstream, choosing how by a
 * stage fixed at construction.
 */
package app.playback

import androidx.core.widget.f0
import app.home.model2.Episode
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class GuardedCollector(
  private val downstream: FlowCollector<Any?>,
  private val item: Episode,
  private val stage: Int
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (stage) {
      0 -> {
        value as List<Episode>
        // An empty list leaves the copy unfavorited.
        val isFavorite = value.any { item.id == it.id }
        downstream.emit(item.copy(isFavorite = isFavorite))
      }
      1 -> {
        value as Boolean
        // Fails with IOException only when f0 and the incoming Boolean are both false.
        if (item.f0() || value) {
          downstream.emit(Unit)
        } else {
          throw IOException()
        }
      }
      else -> {
        downstream.emit(item)
      }
    }
  }
}

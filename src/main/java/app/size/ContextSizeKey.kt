/*
 * Resolves a square size whose sides equal the larger of the display's pixel width and height.
 * Equality and hashing depend only on the context.
 */
package app.size

import android.content.Context
import kotlin.math.max

class ContextSizeKey(val context: Context) : SizeResolver {

  override suspend fun size(): Size {
    val metrics = context.resources.displayMetrics
    // For example, a 1080 by 2400 display yields 2400 by 2400.
    val dimension = PixelDimension(max(metrics.widthPixels, metrics.heightPixels))
    return Size(dimension, dimension)
  }

  override fun equals(other: Any?): Boolean {
    return other is ContextSizeKey && context == other.context
  }

  override fun hashCode(): Int {
    return context.hashCode()
  }

}

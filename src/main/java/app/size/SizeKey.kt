/*
 * Resolves to the Size given at construction. Two keys are equal exactly when their sizes are
 * equal.
 */
package app.size

class SizeKey(val size: Size) : SizeResolver {

  override suspend fun size(): Size {
    return size
  }

  override fun equals(other: Any?): Boolean {
    return other is SizeKey && size == other.size
  }

  override fun hashCode(): Int {
    return size.hashCode()
  }
}

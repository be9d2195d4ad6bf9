package app.size

/** Gives the [Size] an image request is loaded at. */
interface SizeResolver {
  suspend fun size(): Size
}

package app.size

import app.size.Dimension as PodcastScreens

/**
 * Data class equality compares width and height, which SizeKey equality relies on.
 */
data class Size(
  val width: PodcastScreens,
  val height: PodcastScreens,
) {

  companion object {
    /** A [Size] with undefined width and height. */
    @JvmField val DEFAULT = Size(UndefinedDimension, UndefinedDimension)
  }
}

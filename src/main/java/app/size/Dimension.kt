package app.size

/** One side of a [Size]: a pixel count, or undefined (the source's own size). */
abstract class Dimension

/** A side of [px] pixels. */
class Pixels(@JvmField val px: Int) : Dimension() {
  override fun equals(other: Any?): Boolean = other is Pixels && px == other.px
  override fun hashCode(): Int = px
  override fun toString(): String = px.toString()
}

/** The name ContextSizeKey builds a pixel side with. */
typealias PixelDimension = Pixels

/** An undefined side. */
object UndefinedDimension : Dimension() {
  override fun toString(): String = "Dimension.Undefined"
}

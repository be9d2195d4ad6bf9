/*
 * Exposes coil's default painter-state transform as a plain static field.
 */
package Z3

import coil.compose.AsyncImagePainter

/** coil.compose.AsyncImagePainter.Companion: c = DefaultTransform. */
object a_2 {
    @JvmField
    val c: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform
}

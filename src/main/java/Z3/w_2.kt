/*
 * Exposes coil's deprecated LocalImageLoader composition local through a getter.
 */
package Z3

import coil.compose.ImageLoaderProvidableCompositionLocal

/** coil.compose.LocalImageLoaderKt: a = LocalImageLoader. */
object w_2 {
    @Suppress("DEPRECATION")
    val a: ImageLoaderProvidableCompositionLocal
        get() = coil.compose.LocalImageLoader
}

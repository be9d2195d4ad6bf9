/*
 * Exposes Media3's shared empty request metadata as a static field.
 */
package r2

import androidx.media3.common.MediaItem

/** MediaItem.RequestMetadata: d = EMPTY. */
object C_2 {
    @JvmField
    val d: MediaItem.RequestMetadata = MediaItem.RequestMetadata.EMPTY
}

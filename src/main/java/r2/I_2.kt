package r2

import androidx.media3.common.MediaMetadata

/**
 * MediaMetadata(builder) = builder.build(). (No typealias beside it: MediaMetadata's own private constructor has
 * this signature, and the two would clash.)
 */
fun I_2(builder: MediaMetadata.Builder): MediaMetadata = builder.build()

package r2

import androidx.media3.common.MediaMetadata

typealias I_2 = MediaMetadata

/** MediaMetadata(builder) = builder.build(). */
fun I_2(builder: MediaMetadata.Builder): MediaMetadata = builder.build()

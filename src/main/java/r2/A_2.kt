package r2

import androidx.media3.common.MediaItem

/** MediaItem.LiveConfiguration(builder) = builder.build(). */
fun A_2(builder: MediaItem.LiveConfiguration.Builder): MediaItem.LiveConfiguration = builder.build()

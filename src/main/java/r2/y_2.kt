package r2

import androidx.media3.common.MediaItem

/** MediaItem.DrmConfiguration(builder) = builder.build(). */
fun y_2(builder: MediaItem.DrmConfiguration.Builder): MediaItem.DrmConfiguration = builder.build()

package r2

import androidx.media3.common.MediaItem

/** MediaItem.LiveConfiguration.Builder(). */
fun z_2(): MediaItem.LiveConfiguration.Builder = MediaItem.LiveConfiguration.Builder()

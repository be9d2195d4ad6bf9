package r2

import androidx.media3.common.MediaItem

/** MediaItem.ClippingConfiguration.Builder(). */
fun v_2(): MediaItem.ClippingConfiguration.Builder = MediaItem.ClippingConfiguration.Builder()

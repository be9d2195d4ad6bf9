package r2

import androidx.media3.common.MediaItem

/** MediaItem.ClippingProperties(builder) = builder.buildClippingProperties(). */
@Suppress("DEPRECATION")
fun x_2(builder: MediaItem.ClippingConfiguration.Builder): MediaItem.ClippingConfiguration = builder.buildClippingProperties()

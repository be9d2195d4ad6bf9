/*
 * Rebuilds a Media3 MediaItem from its separate parts by setting each one on a MediaItem.Builder
 * and building. G_2 is also a type alias for MediaItem, so the name serves as both type and
 * factory.
 */
package r2

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

typealias G_2 = MediaItem

/**
 * MediaItem's constructor as R8 inlined MediaItem.Builder.build() (mediaId, clipping, local configuration, live
 * configuration, metadata, request metadata); the constructor is private, so the item is built through the Builder.
 */
fun G_2(
    mediaId: String,
    clippingConfiguration: MediaItem.ClippingConfiguration,
    localConfiguration: MediaItem.LocalConfiguration?,
    liveConfiguration: MediaItem.LiveConfiguration,
    mediaMetadata: MediaMetadata,
    requestMetadata: MediaItem.RequestMetadata,
): MediaItem {
    // Media ID, clipping, live configuration, metadata and request metadata are set
    // unconditionally.
    val builder = MediaItem.Builder()
        .setMediaId(mediaId)
        .setClippingConfiguration(clippingConfiguration)
        .setLiveConfiguration(liveConfiguration)
        .setMediaMetadata(mediaMetadata)
        .setRequestMetadata(requestMetadata)
    // With a null local configuration no URI is set, so the built item has no local configuration
    // either.
    if (localConfiguration != null) {
        // Each field is copied across, so the rebuilt local configuration matches the given one:
        // URI, MIME type, DRM, ads, stream keys, cache key, subtitles, tag and image duration.
        builder.setUri(localConfiguration.uri)
            .setMimeType(localConfiguration.mimeType)
            .setDrmConfiguration(localConfiguration.drmConfiguration)
            .setAdsConfiguration(localConfiguration.adsConfiguration)
            .setStreamKeys(localConfiguration.streamKeys)
            .setCustomCacheKey(localConfiguration.customCacheKey)
            .setSubtitleConfigurations(localConfiguration.subtitleConfigurations)
            .setTag(localConfiguration.tag)
            .setImageDurationMs(localConfiguration.imageDurationMs)
    }
    return builder.build()
}

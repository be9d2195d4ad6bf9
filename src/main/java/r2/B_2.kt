package r2

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.StreamKey

/**
 * MediaItem.LocalConfiguration's private constructor (uri, mimeType, drm, ads, streamKeys, customCacheKey,
 * subtitleConfigurations, tag, imageDurationMs), reached by building an item and taking its configuration.
 */
fun B_2(
    uri: Uri,
    mimeType: String?,
    drmConfiguration: MediaItem.DrmConfiguration?,
    adsConfiguration: MediaItem.AdsConfiguration?,
    streamKeys: List<StreamKey>,
    customCacheKey: String?,
    subtitleConfigurations: List<MediaItem.SubtitleConfiguration>,
    tag: Any?,
    imageDurationMs: Long,
): MediaItem.LocalConfiguration = MediaItem.Builder()
    .setUri(uri)
    .setMimeType(mimeType)
    .setDrmConfiguration(drmConfiguration)
    .setAdsConfiguration(adsConfiguration)
    .setStreamKeys(streamKeys)
    .setCustomCacheKey(customCacheKey)
    .setSubtitleConfigurations(subtitleConfigurations)
    .setTag(tag)
    .setImageDurationMs(imageDurationMs)
    .build()
    .localConfiguration!!

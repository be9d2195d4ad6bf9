package app.auto.browse

import android.net.Uri
import androidx.media3.common.MediaItem
import java.util.UUID

/**
 * The DRM part of a browse item as MediaItemTree builds it: the scheme ([d]) and the license URI
 * ([e]). The car browse items set neither, so they carry no DRM configuration.
 */
class DrmSettings {
    var d: UUID? = null
    var e: Uri? = null

    /** The DRM configuration of the scheme; only built when [d] is set. */
    fun build(): MediaItem.DrmConfiguration = MediaItem.DrmConfiguration.Builder(d!!).setLicenseUri(e).build()
}

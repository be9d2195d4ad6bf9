/*
 * Wraps a kotlinx Json instance to turn download states and additional data into strings and back.
 * The decoders fall back to a default instead of throwing on bad input.
 */
package app.serialization

import app.download2.DownloadState
import app.download2.NotDownloaded
import app.json.JsonConfig
import app.main.AppLogger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import model.AdditionalData

class JsonMapper(val json: Json) {
    /**
     * Every kind except 2 gets the same configuration.
     */
    constructor(kind: Int) : this(
        when (kind) {
            2 -> Json(builderAction = JsonConfig(20))
            else -> Json(builderAction = JsonConfig(19))
        }
    )

    fun encodeDownloadStatus(status: DownloadState): String {
        return json.encodeToString(DownloadState.Companion.serializer(), status)
    }

    /**
     * Null input returns null without logging. Text that fails to decode is logged and also
     * returns null, so callers cannot tell these two cases apart.
     */
    fun decodeAdditionalData(value: String?): AdditionalData? {
        return value?.let { text ->
            runCatching {
                json.decodeFromString<AdditionalData>(text)
            }.onFailure {
                AppLogger.error(
                    "AdditionalDataConverter",
                    "Failed to decode MediaTypeAdditionalDataDTO: $it"
                )
            }.getOrNull()
        }
    }

    /**
     * Any decode failure yields NotDownloaded, so a corrupt stored value reads as not downloaded.
     */
    fun decodeDownloadStatus(value: String): DownloadState {
        return try {
            json.decodeFromString(DownloadState.Companion.serializer(), value) as DownloadState
        } catch (e: Exception) {
            NotDownloaded.INSTANCE
        }
    }
}

package app.config2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException

/**
 * The remote config's "app_version_android" value: {"latest_version": 123, "need_force_update": true}.
 * Decoded by ForceUpdateConfigSerializer.
 */
data class ForceUpdateConfigResponse(val latestVersion: Int, val needForceUpdate: Boolean) {

    /**
     * The decoder's constructor: the mask of the fields read first (1 = latest_version,
     * 2 = need_force_update); both are required.
     */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(seenFields: Int, needForceUpdate: Boolean, latestVersion: Int) : this(latestVersion, needForceUpdate) {
        if (seenFields and 3 != 3) {
            val missing = listOfNotNull(
                "latest_version".takeIf { seenFields and 1 == 0 },
                "need_force_update".takeIf { seenFields and 2 == 0 },
            )
            throw MissingFieldException(missing, ForceUpdateConfigSerializer.descriptor.serialName)
        }
    }

    companion object {
        fun serializer(): KSerializer<ForceUpdateConfigResponse> = ForceUpdateConfigSerializer
    }
}

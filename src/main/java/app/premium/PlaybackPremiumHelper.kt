package app.premium

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class PlaybackPremiumHelper {
    companion object {
        /**
         * Migration 7 -> 8: the old episodePremiumType column held the premium type's name as plain
         * text; the new premiumType column holds it JSON-encoded (how PremiumType is written by the
         * DAOs, an enum-like name encoded as a JSON string). NULL stays NULL.
         */
        @JvmStatic
        fun premiumTypeToJson(value: String?): String? =
            value?.let { Json.encodeToString(String.serializer(), it) }
    }
}

package app.json2

import app.home.model2.PremiumType
import kotlinx.serialization.json.Json

/**
 * Room type converter of the premiumType column: the PremiumType's JSON (as RoomInsertAdapter
 * writes it with PremiumType.serializer()); NULL or unreadable text is a free item (null).
 */
class PremiumTypeConverter {
    companion object {
        @JvmStatic
        fun toPremiumType(value: String?): PremiumType? {
            if (value == null) return null
            return runCatching { Json.decodeFromString(PremiumType.serializer(), value) }.getOrNull()
        }

        @JvmStatic
        fun fromPremiumType(value: PremiumType?): String? =
            value?.let { Json.encodeToString(PremiumType.serializer(), it) }
    }
}

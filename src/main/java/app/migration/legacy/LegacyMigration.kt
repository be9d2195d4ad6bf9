package app.migration.legacy

import app.home.model2.PremiumType
import app.home.model2.PremiumTypeSerializer
import kotlinx.serialization.json.Json

/**
 * The legacy data migration that SwitchingProvider3 binding 92 pairs with the session preferences
 * in Migration ("MigratePlayingTypeInEpisodeQModel"); [version] is the stored model version it
 * migrates from (2).
 */
class LegacyMigration(val version: Int) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** The premium type a legacy item stored as JSON text; "null" or an unknown form gives none. */
        @JvmStatic
        fun parsePremiumType(text: String?): PremiumType? {
            if (text == null || text == "null") return null
            return runCatching { json.decodeFromString(PremiumTypeSerializer, text) }.getOrNull()
        }
    }
}

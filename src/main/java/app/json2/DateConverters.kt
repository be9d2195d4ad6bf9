package app.json2

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * Room type converter of the ad-timestamp columns (audioAdTimestamps, videoAdTimestamps): a list of
 * second offsets stored as a JSON array of numbers. A null list is stored as NULL; a NULL column
 * reads as an empty list.
 */
class DateConverters {
    companion object {
        @JvmStatic
        fun fromTimestamps(value: List<*>?): String? {
            if (value == null) return null
            return JsonArray(value.map { JsonPrimitive(it as? Number ?: it?.toString()?.toIntOrNull()) }).toString()
        }

        @JvmStatic
        fun toTimestamps(value: String?): List<Int> {
            if (value.isNullOrEmpty()) return emptyList()
            return Json.parseToJsonElement(value).jsonArray.map { it.jsonPrimitive.int }
        }
    }
}

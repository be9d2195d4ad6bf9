package app.json2

/** The downloaded-episode DAO's reading side of the ad-timestamp columns (same form as DateConverters). */
object EpisodeJsonConverter {
    @JvmStatic
    fun toTimestamps(value: String?): List<Int> = DateConverters.toTimestamps(value)
}

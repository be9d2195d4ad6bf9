package app.util

/** The StringBuilder chains of the lowered data-class toString() bodies; only the members called. */
object StringBuilderHelper {
    /** prefix + value + suffix, e.g. "TimelineCountResponse(count=" + 3 + ")". */
    @JvmStatic
    fun buildWithValue(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** builder + value + suffix, for a long last field (RetryPolicy.toString). */
    @JvmStatic
    fun appendAndBuild(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    /** builder + value + suffix, for a boolean last field (SearchInSubscribedPodcastsParams.toString). */
    @JvmStatic
    fun appendBoolean(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()
}

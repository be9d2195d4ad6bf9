package app.analytics2

import app.home.model2.Episode

/**
 * The analytics helpers by their holder's name, as callers write them
 * (AnalyticsHelper.toAnalyticsParams(episode), AnalyticsHelper.clipType(media) from Java).
 */
object AnalyticsHelper {
    @JvmStatic
    fun toAnalyticsParams(episode: Episode): Map<String, String> = episode.toAnalyticsParams()

    @JvmStatic
    fun clipType(episode: Episode): String = episode.clipType()

    @JvmStatic
    fun exclusivityType(episode: Episode): String = episode.exclusivityType()

    @JvmStatic
    fun screenName(className: String): String? = app.analytics2.screenName(className)
}

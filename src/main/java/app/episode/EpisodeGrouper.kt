package app.episode

import app.home.model2.Episode
import java.util.TreeMap

/** Groups a history's episodes by month (newest month first), as the history screens show them. */
class EpisodeGrouper {
    fun groupByMonth(episodes: List<Episode>): TreeMap<Int, MutableList<Episode>> = app.episode.groupByMonth(episodes)
}

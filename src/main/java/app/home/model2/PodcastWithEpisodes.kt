/*
 * Groups a podcast with its episodes and an optional list of picked episodes.
 */
package app.home.model2

data class PodcastWithEpisodes(
    val podcast : Podcast,
    val episodes :List<Episode>,
    val pickedEpisodes: List<Episode>? = null
)

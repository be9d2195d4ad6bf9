/*
 * Returns the repository cache and throws NullPointerException while it is null.
 */
package app.podcast.api

import app.home.model2.PodcastWithEpisodes

public class PodcastCacheRead(private val repository: PodcastRepository) {
    public suspend operator fun invoke(): PodcastWithEpisodes = repository.cache!!
}

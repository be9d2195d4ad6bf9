package app.autoreload

import app.follow2.FollowActionHandler
import app.home.model2.Episode
import app.queue.EpisodesQueueRepository

/**
 * Fetch episode flow for a specific episode ID
 */
fun episodeFetchContinuation(owner: FollowActionHandler, episode: Episode) = (owner.dataSource as EpisodesQueueRepository?)!!.localDataSource.observeEpisode(episode.id)

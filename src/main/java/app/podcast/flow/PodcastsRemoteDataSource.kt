package app.podcast.flow

import app.device.EmptyResponse
import app.follow.FollowApi
import app.subscriptions.requests.SubscribeWithRSSRequestBody
import feeds.model.PodcastsFeedsBody

/**
 * The remote source of podcast subscriptions imported from feeds: the feed URLs go to the
 * import endpoint in one request.
 */
class PodcastsRemoteDataSource(private val api: FollowApi) {

    internal suspend fun importFeeds(body: PodcastsFeedsBody): EmptyResponse =
        api.importUrls(SubscribeWithRSSRequestBody(body.rssFeeds))
}

/*
 * Suspend call that turns the RSS feed URL into a URL list, wraps it in a subscribe request body
 * and returns the remote service's import reply.
 */
package app.follow

import app.subscriptions.requests.SubscribeWithRSSRequestBody
import app.ui.compose2.PodcastScreens

class ArticleFetcher(private val holder: RemoteServiceHolder, private val rssFeed: String) : suspend () -> Any? {

	override suspend operator fun invoke(): Any? {
		val service = holder.remoteService
		val urls = PodcastScreens.singletonListOf(rssFeed)
		val request = SubscribeWithRSSRequestBody(urls)
		return service.importUrls(request)
	}
}

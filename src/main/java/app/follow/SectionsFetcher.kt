/*
 * Suspend call that fetches the latest articles remotely and returns a new list of each one
 * converted by toArticle, with order kept.
 */
package app.follow

import app.social.sync.toArticle
import od.n_2

class SectionsFetcher(private val holder: RemoteServiceHolder) : suspend () -> Any? {

	override suspend operator fun invoke(): Any? {
		val service = holder.remoteService
		val result = service.fetchLatestArticles()
		val list = ArrayList<Any?>(n_2.x0(result, 10))
		for (item in result) {
			list.add(item.toArticle())
		}
		return list
	}
}

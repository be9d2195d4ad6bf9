/*
 * Suspend call that fetches the latest episodes remotely and returns a new list of each one
 * converted by toEpisode, with order kept.
 */
package app.follow

import app.social.sync.toEpisode
import od.n_2

class FavoritesFetcher(private val holder: RemoteServiceHolder) : suspend () -> Any? {

	override suspend operator fun invoke(): Any? {
		val service = holder.remoteService
		val result = service.fetchLatestEpisodes()
		val list = ArrayList<Any?>(n_2.x0(result, 10))
		for (item in result) {
			list.add(item.toEpisode())
		}
		return list
	}
}

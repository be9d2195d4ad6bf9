package app.follow

import od.n_2

class PodcastsFetcher(private val holder: RemoteServiceHolder) : suspend () -> Any? {

	/** The lowered callers also pass the continuation of the suspend lambda; it is not kept. */
	constructor(holder: RemoteServiceHolder, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(holder)

	override suspend operator fun invoke(): Any? {
		val service = holder.remoteService
		val result = service.fetchPodcastFollows()
		val list = ArrayList<Any?>(n_2.x0(result, 10))
		// Every follow gets the same conversion PodcastUpdater uses, in response order.
		for (item in result) {
			list.add(androidx.appcompat.app.b_2.T(item))
		}
		return list
	}
}

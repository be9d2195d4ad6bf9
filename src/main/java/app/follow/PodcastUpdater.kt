package app.follow

import od.n_2

class PodcastUpdater(private val holder: RemoteServiceHolder, private val podcastId: String?) : suspend () -> Any? {

	/** The lowered callers also pass the continuation of the suspend lambda; it is not kept. A null query lists every followed podcast. */
	constructor(holder: RemoteServiceHolder, podcastId: String?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(holder, podcastId)

	override suspend operator fun invoke(): Any? {
		val cache = holder.cacheConfig
		// A null page means starting from page 0.
		val page = cache.page ?: 0L

		val perPage = cache.pageSize
		val service = holder.remoteService
		val result = service.fetchFollowedPodcasts(podcastId, page, perPage)
		val list = ArrayList<Any?>(n_2.x0(result, 10))
		for (item in result) {
			list.add(androidx.appcompat.app.b_2.T(item))
		}

		// After fetching page 0, the cache stores 1, so the next call requests the following page.
		val newPage = page + 1
		this.holder.cacheConfig = this.holder.cacheConfig.copy(newPage, this.podcastId, list)

		return this.holder.cacheConfig.items
	}
}

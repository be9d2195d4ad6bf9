package app.follow

import app.home.model2.Playlist
import od.n_2

class UserFavoritesFetcher(private val holder: RemoteServiceHolder) : suspend () -> Any? {

	/** The lowered callers also pass the continuation of the suspend lambda; it is not kept. */
	constructor(holder: RemoteServiceHolder, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(holder)

	override suspend operator fun invoke(): Any? {
		val service = holder.remoteService
		val res = service.fetchFollowedPlaylists()
		val list = ArrayList<Any?>(n_2.x0(res, 10))
		// Builds one playlist per item, in order. The mask 16776703 is 0xFFFDFF: all low 24 bits
		// set except bit 9.
		for (item in res) {
			// the mask marks the fields that keep the mapped playlist's values
			val playlist = playlistCopyWith(android.support.v4.media.session.e_2.e0(item, false), null, null, true, false, false, false,
				16776703)
			list.add(playlist)
		}
		return list
	}
}

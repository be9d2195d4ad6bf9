package app.follow

import app.subscriptions.requests.FollowUserRequestBody
import app.ui.compose2.PodcastScreens

class ListSaver(private val holder: RemoteServiceHolder, private val userId: String) : suspend () -> Any? {

	/** The lowered callers also pass the continuation of the suspend lambda; it is not kept. */
	constructor(holder: RemoteServiceHolder, userId: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(holder, userId)

	override suspend operator fun invoke(): Any? {
		val service = holder.remoteService
		// A single user is followed by wrapping the id in a one-element list.
		val ids = PodcastScreens.singletonListOf(userId)
		val req: FollowUserRequestBody = FollowUserRequestBody(ids)
		return service.followUsers(req)
	}
}

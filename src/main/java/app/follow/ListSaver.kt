package app.follow

import app.subscriptions.requests.FollowUserRequestBody
import app.ui.compose2.PodcastScreens

class ListSaver(private val holder: RemoteServiceHolder, private val userId: String) : suspend () -> Any? {

	override suspend operator fun invoke(): Any? {
		val service = holder.remoteService
		// A single user is followed by wrapping the id in a one-element list.
		val ids = PodcastScreens.singletonListOf(userId)
		val req: FollowUserRequestBody = FollowUserRequestBody(ids)
		return service.followUsers(req)
	}
}

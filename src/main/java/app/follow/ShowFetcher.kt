package app.follow

import app.subscriptions.requests.UnFollowUserRequestBody
import app.ui.compose2.PodcastScreens

class ShowFetcher(private val holder: RemoteServiceHolder, private val userId: String) : suspend () -> Any? {

	override suspend operator fun invoke(): Any? {
		val service = holder.remoteService
		// Unfollows one user; the id goes in a one-element list.
		val ids = PodcastScreens.singletonListOf(userId)
		val request = UnFollowUserRequestBody(ids)
		return service.unfollowUsers(request)
	}
}

/*
 * Suspend call that fetches one user's favorites list from the remote service and turns the
 * response into a FavoritesList of type UserFavorites. A missing name, image or description
 * becomes an empty string, and each episode is mapped with ComposeUiHelpers.toEpisode.
 */
package app.follow

import app.home.model2.FavoritesList
import app.ui.compose3.ComposeUiHelpers
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.FavoritesListResponse as SectionResponse
import od.n_2
import od.t_2

class SectionMapper(private val holder: RemoteServiceHolder, private val userId: String) : suspend () -> Any? {

	/** The lowered callers also pass the continuation of the suspend lambda; it is not kept. */
	constructor(holder: RemoteServiceHolder, userId: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(holder, userId)

	override suspend operator fun invoke(): Any? {
		val list: List<app.home.model2.PodcastEpisode>
		val service = holder.remoteService
		val resp: SectionResponse = service.fetchFavoriteList(userId)
		val name = resp.name ?: ""
		val image = resp.image ?: ""
		val description = resp.description ?: ""
		val episodes = resp.episodes
		// A null episodes field takes the else branch below rather than failing.
		if (episodes != null) {
			val mapped = ArrayList<app.home.model2.PodcastEpisode>(n_2.x0(episodes, 10))
			for (episode in episodes) {
				mapped.add(ComposeUiHelpers.toEpisode(episode, null))
			}
			list = mapped
		} else {
			list = t_2.a
		}
		val companion = FavoritesList.Companion
		val type = SectionType.UserFavorites
		val id = resp.id
		val subscribed = resp.isSubscribed
		val count = resp.episodesCount
		val duration = resp.listDurationInSeconds
		// Arguments go in the constructor's positional order, so id, subscribed state, episode
		// count and duration pass through from the response unchanged.
		return FavoritesList(id, image, name, description, type, subscribed, count, duration, list)
	}
}

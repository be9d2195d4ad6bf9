/*
 * Groups a HomeSectionsRepository and a CoroutineDispatcher; FollowEpisodesFetcher reads only api.
 */
package lordetia

import app.home.sections.HomeSectionsRepository
import kotlinx.coroutines.CoroutineDispatcher

class FollowEpisodesSource(
    val api: HomeSectionsRepository,
    val dispatcher: CoroutineDispatcher,
)

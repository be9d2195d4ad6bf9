/*
 * Fetches suggested users from playerController's searchService, passing null, and converts each
 * result with UiUtils::toEpisodeModel.
 */
package app.auth.mapping

import app.auth.mapping.UserMappers as UiUtils
import app.json.UserProfile as EpisodeModel

class ResponseListMapper(
    private val playerController: AuthResponseMapper,
) {
    suspend fun map(): List<EpisodeModel> =
        playerController
            .searchService.suggestUsers(null)
            .map(UiUtils::toEpisodeModel)

}

package app.auth.mapping

import app.ui4.UiUtils

class ResponseListMapper(
    private val playerController: PlayerController,
) {
    /**
     * The result keeps the order of suggestUsers, and an empty result gives an empty list.
     */
    suspend fun map(): List<EpisodeModel> =
        playerController
            .searchService.suggestUsers(null)
            .map(UiUtils::toEpisodeModel)

}

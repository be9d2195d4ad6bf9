/*
 * Suspending call that hands its captured EpisodeNavParam to the view model's
 * playerService.collect.
 */
package app.bookauthor

import app.telleto.EpisodeNavParam

class PlayBookSuspendLambda(
    private val viewModel: BookAuthorViewModel,
    private val request: EpisodeNavParam
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.playerService.collect(request)
    }
}

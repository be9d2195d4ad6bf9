package app.bookmarks

import app.actions.ContentActions
import app.episode.EpisodeDetailsViewModel
import app.podcast.ui2.MenuItem2
import app.rating.AppRatingParams
import app.rating2.AppRatingViewModel
import kotlinx.coroutines.flow.Flow

/** The details screen's media (episode or audio article) is loaded again. */
fun EpisodeDetailsViewModel.loadArticle() = loadEpisode()

/** pair = (media id, the bookmark action with its current state): the bookmark is toggled. */
fun EpisodeDetailsViewModel.updateAccess(pair: Pair<String, MenuItem2>) = processAction(pair)

/** The app rating state of the rating prompt, read through the view model's repository. */
class AppRatingUseCase(private val repository: ContentActions) {
    fun execute(params: AppRatingParams): Flow<Any?> = repository.loadItems(params)
}

val AppRatingViewModel.ratingUseCase: AppRatingUseCase
    get() = AppRatingUseCase(repository)

package app.home.sections2

import app.common.dispatchers.DispatcherProvider
import app.home.sections.DefaultHomeRepository
import app.ui4.PodcastComposables

/**
 * Declares no members of its own; behaviour comes from PodcastComposables.
 */
class ContentRepositoryWorker(
    private val repository: DefaultHomeRepository,
    private val dispatcher: DispatcherProvider
) : PodcastComposables() {
}

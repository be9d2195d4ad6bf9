/*
 * Exposes a HomeSectionRepository and a DispatcherProvider as public properties, declaring no
 * members beyond its PodcastComposables base.
 */
package app.home.sections2

import app.common.dispatchers.DispatcherProvider
import app.home.sections.HomeSectionRepository
import app.ui4.PodcastComposables

class SectionsRepositoryWorker(
    val repository: HomeSectionRepository,
    val dispatcher: DispatcherProvider
) : PodcastComposables() {
}

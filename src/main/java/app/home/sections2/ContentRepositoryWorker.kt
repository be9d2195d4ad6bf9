/*
 * Exposes a DefaultHomeRepository and a DispatcherProvider as public properties, declaring no
 * members beyond its PodcastComposables base.
 */
package app.home.sections2

import app.common.dispatchers.DispatcherProvider
import app.home.sections.DefaultHomeRepository
import app.ui4.PodcastComposables

class ContentRepositoryWorker(
    val repository: DefaultHomeRepository,
    val dispatcher: DispatcherProvider
) : PodcastComposables() {
}

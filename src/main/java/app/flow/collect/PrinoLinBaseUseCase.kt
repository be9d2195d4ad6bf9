/*
 * A UseCase that only exposes a PodcastRepository and a CoroutineDispatcher as public properties.
 */
package app.flow.collect

import app.podcast.api.PodcastRepository
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher

class PrinoLinBaseUseCase(
    val repository: PodcastRepository,
    val dispatcher: CoroutineDispatcher
) : UseCase()

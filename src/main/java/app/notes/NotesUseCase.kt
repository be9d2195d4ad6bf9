package app.notes

import app.home.model2.Episode
import app.notes.data.NotesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Adds episodes to the episode queue on the given dispatcher (variant 0 in every binding). */
class NotesUseCase(val repository: NotesRepository, val dispatcher: CoroutineDispatcher, val variant: Int) {
    suspend operator fun invoke(episodes: List<Episode>) = withContext(dispatcher) { repository.insertEpisodes(episodes) }
}

package app.search3

import app.audiobook.AudioBookRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The audiobook repository with the dispatcher its reads run on, as the book author screen holds
 * it twice (the author and the author's pages of books): callers read both fields directly.
 */
class SearchUseCase(
    val repository: AudioBookRepository,
    val dispatcher: CoroutineDispatcher,
)

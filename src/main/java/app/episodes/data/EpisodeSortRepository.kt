package app.episodes.data

/** Where an episode list's sort order is kept (EpisodeSortUseCase reads and saves it). */
interface EpisodeSortRepository {
    suspend fun getSortOrder(listId: String): String?
    suspend fun saveSortOrder(listId: String, order: String)
}

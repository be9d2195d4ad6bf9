package listen

/**
 * A media item's listen record from the history endpoints (HistoryRepository.fetchHistoryItem): position in
 * seconds and whether it was finished; lastListenedAt when the caller has it (the resume position compares it with
 * the local playing log).
 */
data class ListenStatus(
    val id: String,
    val listenPosition: Int,
    val isListenCompleted: Boolean,
    val lastListenedAt: String? = null,
)

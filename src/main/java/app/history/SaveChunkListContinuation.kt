/*
 * Passes the untyped chunk list straight to the repository's saveItems.
 */
package app.history

suspend fun HistoryRepository.saveChunkList(
    chunks: List<*>
) {
    saveItems(chunks)
}

/*
 * Delegates to saveItems just as saveChunkList does, unchanged.
 */
package app.history

suspend fun HistoryRepository.saveChunks(
    chunks: List<*>
) {
    saveItems(chunks)
}

/*
 * Fetches an author by id from the remote source and returns the result of that call.
 */
package app.audiobook

suspend fun AudioBookRepository.fetchAuthor(authorId: String) =
    remoteDataSource.getAuthor(authorId)

package app.audiobook

/**
 * Retrieves details for a specific audiobook.
 */
suspend fun AudioBookRepository.fetchAudioBookDetails(audioBookId: String) =
    remoteDataSource.getAudiobook(audioBookId)

package app.episode

import app.main.AppLogger

/** onEach step after an audiobook was added to the library: logs the answer. */
class LibrarySyncStep : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        AppLogger.debug("MediaActionViewModel", "audiobook added to library: $result")
    }
}

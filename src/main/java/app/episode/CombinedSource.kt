package app.episode

/**
 * Two sources read together: the episode and download repositories (episode screens), or the
 * social repository and its dispatcher (social feed, profiles).
 */
class CombinedSource(
    val primary: Any?,
    val secondary: Any?,
) {
    /** The dispatcher of the social shape; null for the two-repository shape. */
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher? get() = secondary as? kotlinx.coroutines.CoroutineDispatcher
}

package app.download2

import androidx.compose.runtime.mutableStateOf
import app.library.ui.ArticleSerializer

/**
 * Initial values of the library pager (PodcastScreen): 8 = the saved "tab row hidden" flag (false), 9 = the page
 * count (one page per library tab).
 */
class ValueProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> mutableStateOf(false)
        9 -> ArticleSerializer.entries.size
        else -> throw IllegalArgumentException("ValueProvider kind $kind")
    }
}

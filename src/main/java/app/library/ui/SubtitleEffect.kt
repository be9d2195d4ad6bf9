package app.library.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The library pager's subtitle effect (PodcastScreen, restarted whenever the tab row hides or shows): while the tab
 * row is hidden the current tab's title goes to [changeSubtitle], else an empty subtitle.
 */
class SubtitleEffect(
    private val changeSubtitle: Function1<Any?, Any?>,
    private val hidden: MutableState<Any?>,
    private val subtitle: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        changeSubtitle(if (hidden.value as Boolean) subtitle.value else "")
    }
}

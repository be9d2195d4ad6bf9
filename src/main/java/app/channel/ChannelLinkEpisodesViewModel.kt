package app.channel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The episodes a channel link leads to: the screen subscribes to [episodes]. */
class ChannelLinkEpisodesViewModel : ViewModel() {
    private val _episodes = MutableStateFlow<List<Any?>>(emptyList())
    val episodes: StateFlow<List<Any?>> get() = _episodes

    /** Takes the subscribed list of episodes as the screen's content and returns it. */
    fun handleSubscribe(list: List<*>): List<Any?> {
        val episodes = list.toList()
        _episodes.value = episodes
        return episodes
    }
}

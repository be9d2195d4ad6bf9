package app.comment

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The add-comment screen's list of episodes a comment can be attached to. */
class CommentAddViewModel : ViewModel() {
    private val _episodes = MutableStateFlow<List<Any?>>(emptyList())
    val episodes: StateFlow<List<Any?>> get() = _episodes

    /** Replaces the episodes offered to the comment and returns them. */
    fun loadEpisodes(list: List<*>): List<Any?> {
        val episodes = list.toList()
        _episodes.value = episodes
        return episodes
    }
}

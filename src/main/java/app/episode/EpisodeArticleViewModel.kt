package app.episode

import androidx.lifecycle.ViewModel
import app.home.model2.JoinedArticle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The episode's article tab: holds the article loaded for the episode. */
class EpisodeArticleViewModel : ViewModel() {
    private val _article = MutableStateFlow<JoinedArticle?>(null)
    val article: StateFlow<JoinedArticle?> get() = _article

    fun loadArticle(article: JoinedArticle) {
        _article.value = article
    }
}

package app.player3

import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.ContentType
import app.home.model2.Episode

/** The R8-merged helper EpisodeResumeRepository calls as j.b0: the item's kind in the listen history. */
object HistoryKinds {
    @JvmStatic
    fun b0(episode: Episode): ContentType = when (episode) {
        is AudioBook -> ContentType.AudioBook
        is Article -> ContentType.AudioArticle
        else -> ContentType.Episode
    }
}

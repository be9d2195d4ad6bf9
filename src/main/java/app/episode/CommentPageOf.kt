package app.episode

import app.home.model2.AudioBookComments
import app.home.model2.ClipComments
import app.home.model2.CommentPage
import app.home.model2.Episode
import app.home.model2.EpisodeComments
import app.home.model2.PodcastComments
import com.telberia.podcast.modules.home.domain.SectionType

/** d_2.commentPage(episode): which comments page [episode] has, by its section type. */
internal fun androidx.core.widget.d_2.commentPage(episode: Episode): CommentPage = when (episode.type) {
    SectionType.AudioBook -> AudioBookComments
    SectionType.AudioArticle -> ClipComments
    SectionType.Podcast -> PodcastComments
    else -> EpisodeComments
}

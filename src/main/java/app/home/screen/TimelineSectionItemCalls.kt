package app.home.screen

import app.home.model2.Episode
import app.timeline.model.ArticleTimelineFeedContent
import app.timeline.model.AudioBookTimelineFeedContent
import app.timeline.model.EpisodeTimelineFeedContent
import app.ui.helpers.UiHelpers

// What the home reducers read on a timeline section item's content (its author field).

/** The episode (podcast episode, audiobook or article) the content is about, or null (a playlist, a comment). */
fun UiHelpers.episode(): Episode? = when (this) {
    is EpisodeTimelineFeedContent -> episode
    is AudioBookTimelineFeedContent -> audioBook
    is ArticleTimelineFeedContent -> article
    else -> null
}

/** Whether the content is premium: its episode is; content without an episode is not. */
fun UiHelpers.isPremium(): Boolean = episode()?.premium ?: false

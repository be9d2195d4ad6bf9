package app.ui.helpers

import app.timeline.model.ArticleTimelineFeedContent
import app.timeline.model.AudioBookTimelineFeedContent
import app.timeline.model.EpisodeTimelineFeedContent
import app.timeline.model.PlaylistTimelineFeedContent

// The timeline feed entries' single field under its R8 name `d`, as UiHelpers reads it.

val EpisodeTimelineFeedContent.d get() = episode
val AudioBookTimelineFeedContent.d get() = audioBook
val ArticleTimelineFeedContent.d get() = article
val PlaylistTimelineFeedContent.d get() = playlist

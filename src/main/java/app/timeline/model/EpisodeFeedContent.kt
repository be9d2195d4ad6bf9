package app.timeline.model

/** A timeline feed's Episode content (EpisodeTimelineFeedContent). */
typealias EpisodeFeedContent = EpisodeTimelineFeedContent

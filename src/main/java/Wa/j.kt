package Wa

/** EpisodeTimelineFeedContent (R8 name): a timeline feed entry that plays or shows one item. */
typealias j = app.timeline.model.EpisodeTimelineFeedContent

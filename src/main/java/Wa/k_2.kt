package Wa

/** PlaylistTimelineFeedContent (R8 name): a timeline feed entry that plays or shows one item. */
typealias k_2 = app.timeline.model.PlaylistTimelineFeedContent

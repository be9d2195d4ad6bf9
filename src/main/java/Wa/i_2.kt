package Wa

/** AudioBookTimelineFeedContent (R8 name): a timeline feed entry that plays or shows one item. */
typealias i_2 = app.timeline.model.AudioBookTimelineFeedContent

package Wa

/** ArticleTimelineFeedContent (R8 name): a timeline feed entry that plays or shows one item. */
typealias h_2 = app.timeline.model.ArticleTimelineFeedContent

package app.timeline.model

/** A timeline feed's Article content (ArticleTimelineFeedContent). */
typealias ArticleFeedContent = ArticleTimelineFeedContent

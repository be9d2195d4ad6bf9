package app.analytics.events

/**
 * What made the app ask a signed-out user to sign in (a comment or a like on an episode, article or audiobook);
 * [value] is the name the analytics backends receive.
 */
enum class LoginTrigger(val value: String) {
    EpisodeTimelineComment("episode_timeline_comment"),
    ArticleTimelineComment("article_timeline_comment"),
    AudiobookTimelineComment("audiobook_timeline_comment"),
    EpisodeLike("episode_like"),
    ArticleLike("article_like"),
    AudiobookLike("audiobook_like"),
    Unknown("unknown"),
}

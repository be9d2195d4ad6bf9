package app.timeline3

/** Content of a TimelineFeedUIModel: ArticleFeed, AudioBookFeed, EpisodeFeed or PlaylistFeed. */
abstract class FeedContent

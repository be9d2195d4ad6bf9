package comments

/** The source asked when the primary one is not used. */
interface FallbackCommentPageSource : CommentPageFetcher

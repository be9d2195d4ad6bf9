package comments

/** The primary source of comment pages. */
interface CommentPageSource : CommentPageFetcher

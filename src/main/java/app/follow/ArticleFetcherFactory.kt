package app.follow

/** The compiled-lambda form of the constructor: the trailing completion is not used. */
fun ArticleFetcher(holder: RemoteServiceHolder, rssFeed: String, @Suppress("UNUSED_PARAMETER") completion: Any?): ArticleFetcher =
    ArticleFetcher(holder, rssFeed)

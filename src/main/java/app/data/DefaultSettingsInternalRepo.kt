package app.data

/**
 * The episode repository's comment state (DefaultEpisodeRepo.cache): the fetcher it pages an episode's
 * comments from and the comments read so far. FetchEpisodeCommentsContinuation reads the next page with
 * [metadata]'s limit and cursor and stores the grown [metadata] back.
 */
class DefaultSettingsInternalRepo(
    val fetcher: EpisodeCommentsFetcher,
    var metadata: EpisodeCommentsMetadata = EpisodeCommentsMetadata(),
)

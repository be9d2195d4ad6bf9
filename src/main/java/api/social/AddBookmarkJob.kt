/*
 * Posts a podcast-episode bookmark, with its title and starred flag, through the episode
 * repository's remote postComment call.
 */
package api.social

public class AddBookmarkJob(
    private val repository: DefaultEpisodeRepo,
    private val id: String,
    private val bookmarkTitle: String,
    private val bookmarkStarred: Boolean,
) {
    public suspend operator fun invoke(): Any? = repository.remoteDS.postComment(
        CommentRequestBody(
            id,
            bookmarkTitle,
            bookmarkStarred,
            BookmarkType.PodcastEpisode,
        )
    )
}

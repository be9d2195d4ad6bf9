/*
 * Deletes a comment by id; toLong throws NumberFormatException on non-numeric text.
 */
package api.social

public class DeleteBookmarkJob(
    private val repository: DefaultEpisodeRepo,
    private val idText: String,
) {
    public suspend operator fun invoke(): Any? = repository.remoteDS.deleteComment(
        DeleteCommentRequestBody(idText.toLong())
    )
}

/*
 * Fetches favorites from the remote service once per invoke call.
 */
package api.social

public class FetchBookmarksJob(private val repository: BookmarksRepository) {
    public suspend operator fun invoke() =
        repository.remoteDS.getFavorites()
}

/*
 * Fetches the caller's interests from the remote API and maps each one to an Interest model. A
 * missing image, followed flag or tags becomes an empty string, false or an empty list.
 */
package data.comments

import app.home.model2.Interest

class FetchCommentsMapper(private val remoteSource: CommentsSource) {

    suspend operator fun invoke() : List<Interest> {
        return remoteSource.remoteDS.getMyInterests(null).map { l0 ->
            Interest(
                name = l0.name,
                image = l0.image ?: "",
                id = l0.id,
                selected = l0.isFollowed ?: false,
                tags = l0.tags ?: emptyList()
            )
        }
    }
}

/*
 * Fetches the latest rating through the repository's remoteService and copies all three response
 * fields unchanged into a LatestAppRating.
 */
package app.rating.data

import app.rating.LatestAppRating

class LatestRatingLambda internal constructor(
    private val repository: AppRatingRepository,
) {
    suspend operator fun invoke(): LatestAppRating {
        val response = repository.remoteService.getLatestRating()

        return LatestAppRating(
            rating = response.rating,
            isRatingDialogShown = response.isRatingDialogShown,
            createdAt = response.createdAt,
        )
    }
}

/*
 * Sends request.rating via remoteService; the one-argument body sets isRatingDialogShown true and
 * comment null.
 */
package app.rating.data

import app.rating.AppRatingParams

class PostRatingLambda internal constructor(
    private val repository: AppRatingRepository,
    private val request: AppRatingParams,
) {
    suspend operator fun invoke(): PostAppRatingResponse {
        return repository.remoteService.postRating(
            PostAppRatingBody(rating = request.rating),
        )
    }
}

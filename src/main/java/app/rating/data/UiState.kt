package app.rating.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The app-rating endpoints of the backend (the name is the one AppRatingRepository gives its remote
 * service): the user's latest rating and whether the rating dialog was shown, and posting a rating.
 */
interface UiState {
    @GET("app-rating/latest")
    suspend fun getLatestRating(): LatestAppRatingResponse

    @POST("app-rating")
    suspend fun postRating(@Body body: PostAppRatingBody): PostAppRatingResponse
}

/*
 * Retrofit endpoints for following and unfollowing users and importing URLs. They also read
 * followed playlists and podcasts, a favorites list, and the latest articles and episodes of
 * followed sources. Every method ends in a Continuation, which makes it a Kotlin suspend call
 * whose Object return is the body or the suspension marker.
 */
package app.follow;

import app.device.EmptyResponse;

import home.data.model.ArticleLiteResponse;
import home.data.model.EpisodeLiteResponse;
import home.data.model.FavoritesListResponse;
import home.data.model.PlaylistResponse;
import home.data.model.PodcastLiteResponse;

import app.subscriptions.requests.FollowUserRequestBody;
import app.subscriptions.requests.SubscribeWithRSSRequestBody;
import app.subscriptions.requests.UnFollowUserRequestBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FollowApi {
    @PUT("users/follow")
    Object followUsers(@Body FollowUserRequestBody followUserRequestBody, Continuation<? super EmptyResponse> continuation);

    @GET("playlists/follow")
    Object fetchFollowedPlaylists(Continuation<? super List<PlaylistResponse>> continuation);

    @GET("article_publisher/follow/latest-3-articles")
    Object fetchLatestArticles(Continuation<? super List<ArticleLiteResponse>> continuation);

    @GET("favorite-lists/{id}")
    Object fetchFavoriteList(@Path("id") String str, Continuation<? super FavoritesListResponse> continuation);

    @PUT("import/urls")
    Object importUrls(@Body SubscribeWithRSSRequestBody subscribeWithRSSRequestBody, Continuation<? super EmptyResponse> continuation);

    /**
     * Unlike fetchPodcastFollows, this sends query, from and size. The two primitives are always
     * included, while Retrofit leaves out a null query string.
     */
    @GET("podcasts/follow/v2")
    Object fetchFollowedPodcasts(@Query("query") String str, @Query("from") long j, @Query("size") int i, Continuation<? super List<PodcastLiteResponse>> continuation);

    @GET("podcasts/follow")
    Object fetchPodcastFollows(Continuation<? super List<PodcastLiteResponse>> continuation);

    @GET("podcasts/follow/latest-3-episodes")
    Object fetchLatestEpisodes(Continuation<? super List<EpisodeLiteResponse>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "users/follow")
    Object unfollowUsers(@Body UnFollowUserRequestBody unFollowUserRequestBody, Continuation<? super EmptyResponse> continuation);
}

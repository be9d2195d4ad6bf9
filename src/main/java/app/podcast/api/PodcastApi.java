/*
 * Retrofit contract for the podcast endpoints. It covers reading a podcast page, searching inside
 * one podcast, the following-likes list and recommendations, and following or unfollowing through
 * PUT and DELETE on podcasts/follow. Every method suspends through its trailing Continuation.
 */
package app.podcast.api;

import home.data.model.PodcastLiteResponse;
import home.data.model.PodcastResponse;

import app.device.EmptyResponse;
import podcast.request.PodcastsRequestBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PodcastApi {
    /**
     * podcastId fills the {podcast_id} path segment, and the reply is decoded as a list of
     * follower entries.
     */
    @GET("podcasts/{podcast_id}/following-likes")
    Object getFollowingLikes(
            @Path("podcast_id") String podcastId,
            Continuation<? super List<PodcastFollowerResponse>> cont
    );


    @HTTP(method = "DELETE", path = "podcasts/follow", hasBody = true)
    Object deleteFollow(
            @Body PodcastsRequestBody body,
            Continuation<? super EmptyResponse> cont
    );

    /**
     * from is sent as a query parameter that shifts where the result set starts. A caller paging
     * through results raises it for each further page.
     */
    @GET("podcasts/{podcast_id}/search")
    Object searchPodcasts(
            @Path("podcast_id") String podcastId,
            @Query("query") String query,
            @Query("from") int from,
            Continuation<? super SearchPodcastResponse> cont
    );

    @retrofit2.http.PUT("podcasts/follow")
    Object followPodcast(
            @Body PodcastsRequestBody body,
            Continuation<? super EmptyResponse> cont
    );

    @GET("users/my/recommend-podcasts")
    Object getRecommendedPodcasts(Continuation<? super List<PodcastLiteResponse>> cont);

    /**
     * limit, cursor and order are all sent as query parameters. Each page is chosen by the cursor
     * string rather than a numeric offset.
     */
    @GET("podcasts/{podcast_id}")
    Object getPodcast(
            @Path("podcast_id") String podcastId,
            @Query("limit") int limit,
            @Query("cursor") String cursor,
            @Query("order") String order,
            Continuation<? super PodcastResponse> cont
    );
}

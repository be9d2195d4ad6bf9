/*
 * Retrofit service for the publisher follow endpoints. Each method is a Kotlin suspend function,
 * so its trailing Continuation receives the decoded response. Follow and unfollow send the same
 * ArticlesSeriesSubscribeRequestBody to one path and differ only in HTTP method.
 */
package app.dalbevik.follow;

import app.device.EmptyResponse;

import com.telberia.podcast.modules.core.data.PaginationResponseWrapper;

import home.data.model.PrinoLinLiteResponse;
import home.data.model.PrinoLinResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DalbeVikApi {

    @PUT("article_publisher/follow")
    Object followPublisher(@Body ArticlesSeriesSubscribeRequestBody articlesSeriesSubscribeRequestBody, kotlin.coroutines.Continuation<? super EmptyResponse> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "article_publisher/follow")
    Object deleteFollow(@Body ArticlesSeriesSubscribeRequestBody articlesSeriesSubscribeRequestBody, kotlin.coroutines.Continuation<? super EmptyResponse> continuation);

    /**
     * Page-based: page=2 and limit=20 produce article_publisher/follow/v2?page=2&limit=20.
     */
    @GET("article_publisher/follow/v2")
    Object getFollowedPublishers(@Query("page") int page, @Query("limit") int limit, kotlin.coroutines.Continuation<? super PaginationResponseWrapper<List<PrinoLinLiteResponse>>> continuation);

    /**
     * publisherId fills the path, and page is a long here rather than an int.
     */
    @GET("article_publisher/{article_publisher_id}/search")
    Object searchArticles(@Path("article_publisher_id") String publisherId, @Query("query") String query, @Query("page") long page, @Query("limit") int limit, kotlin.coroutines.Continuation<? super SearchPrinoLinResponse> continuation);

    @GET("article_publisher/{article_publisher_id}/following-likes")
    Object getFollowingLikes(@Path("article_publisher_id") String publisherId, kotlin.coroutines.Continuation<? super List<PrinoLinFollowerResponse>> continuation);

    /**
     * Cursor-based rather than page-based; Retrofit leaves a null cursor or order out of the query
     * string.
     */
    @GET("article_publisher/{article_series_id}")
    Object getPrinoLin(@Path("article_series_id") String seriesId, @Query("limit") int limit, @Query("cursor") String cursor, @Query("order") String order, kotlin.coroutines.Continuation<? super PrinoLinResponse> continuation);
}

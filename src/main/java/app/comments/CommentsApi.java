/*
 * Declares Retrofit endpoints for posting a timeline comment, loading one audio article and paging
 * through its comments. Each method ends in a Continuation, so Kotlin calls it as a suspend
 * function, and its Object result is either the body or the suspension marker.
 */
package app.comments;

import app.device.EmptyResponse;

import home.data.model.ArticleResponse;
import home.data.model.MediaCommentsResponse;

import api.social.CommentRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentsApi {
    @POST("timeline/comments/v2")
    Object postComment(@Body CommentRequestBody commentRequestBody, Continuation<? super EmptyResponse> continuation);

    @GET("audioarticles/{audioarticle_id}")
    Object fetchAudioArticle(@Path("audioarticle_id") String str, Continuation<? super ArticleResponse> continuation);

    /**
     * cursor is a boxed Long, so it may be null, and Retrofit then leaves it out of the query;
     * limit is an int and is always sent.
     */
    @GET("audioarticles/{id}/comments")
    Object fetchComments(@Path("id") String str, @Query("limit") int i, @Query("cursor") Long l, Continuation<? super MediaCommentsResponse> continuation);
}

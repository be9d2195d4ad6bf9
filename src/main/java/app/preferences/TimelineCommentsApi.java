/*
 * Declares the same suspend POST to timeline/comments/v2 as CommentsApi.postComment, as a
 * standalone Retrofit interface.
 */
package app.preferences;

import app.device.EmptyResponse;

import api.social.CommentRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TimelineCommentsApi {
    @POST("timeline/comments/v2")
    Object postComment(@Body CommentRequestBody commentRequestBody, Continuation<? super EmptyResponse> continuation);
}

/*
 * Declares Retrofit HTTP endpoints for episode comments, single, random and related episodes, and
 * arbitrary URLs. Each method takes a Continuation, so Retrofit runs it as a suspending call and
 * resumes with the decoded body.
 */
package api.social;

import com.telberia.podcast.modules.core.data.ResponseWrapper;

import app.device.EmptyResponse;
import home.data.model.EpisodeResponse;
import home.data.model.MediaCommentsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CommentsService {
   @GET("episodes/{episode_id}/comments")
   Object getEpisodeComments(@Path("episode_id") String episodeId, @Query("limit") int limit, @Query("cursor") Long cursor, Continuation<? super MediaCommentsResponse> continuation);

   @POST("timeline/comments/v2")
   Object postComment(@Body CommentRequestBody body, Continuation<? super EmptyResponse> continuation);

   @HTTP(
      hasBody = true,
      method = "DELETE",
      path = "/timeline/comments"
   )
   Object deleteComment(@Body DeleteCommentRequestBody body, Continuation<? super EmptyResponse> continuation);

   @GET("episodes/{id}")
   Object getEpisode(@Path("id") String id, Continuation<? super EpisodeResponse> continuation);

   @GET("surprise-me")
   Object getSurpriseMe(Continuation<? super ResponseWrapper<EpisodeResponse>> continuation);

   @GET("episodes/{episode_id}/related")
   Object getRelatedEpisodes(@Path("episode_id") String episodeId, Continuation<? super List<EpisodeResponse>> continuation);

   @GET
   Object fetchUrl(@Url String url, Continuation<? super String> continuation);
}

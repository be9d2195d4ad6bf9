/*
 * Retrofit endpoints that like and unlike an episode and list the user's favourite episodes. Each
 * is a suspending call.
 */
package api.social;

import app.device.EmptyResponse;
import home.data.model.EpisodeResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;

public interface LikesService {
   @PUT("timeline/likes/v2")
   Object likeEpisode(@Body BookmarkRequestBody body, Continuation<? super EmptyResponse> continuation);

   @HTTP(
      hasBody = true,
      method = "DELETE",
      path = "timeline/likes/v2"
   )
   Object unlikeEpisode(@Body BookmarkRequestBody body, Continuation<? super EmptyResponse> continuation);

   @GET("users/my/faves")
   Object getFavorites(Continuation<? super List<EpisodeResponse>> continuation);
}

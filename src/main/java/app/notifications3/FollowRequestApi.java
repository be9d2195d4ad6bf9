package app.notifications3;

import app.device.EmptyResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import user.UserResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Pending follow requests to the signed-in user's (private) profile. No first-commit caller names
 * these endpoints, so the paths are chosen here: my/follow-requests lists the requesters, and
 * my/follow-requests/{user_id}/{action} answers one request, action being "accept" or "decline"
 * (FollowRequestAction.pathSegment). The backend stand-in serves the same paths.
 */
public interface FollowRequestApi {
   @GET("my/follow-requests")
   Object getFollowRequests(Continuation<? super List<UserResponse>> continuation);

   /**
    * Retrofit URL-encodes both segments, e.g. my/follow-requests/42/accept.
    */
   @POST("my/follow-requests/{user_id}/{action}")
   Object answerFollowRequest(@Path("user_id") String userId, @Path("action") String action, Continuation<? super EmptyResponse> continuation);
}

package userprofile.remote;

import app.device.EmptyResponse;

import followmodel.HandleFollowingRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import userprofile.data.FollowStatusResponse;
import userprofile.data.FollowingProfile;
import userprofile.data.FollowingRequestsResponse;
import userprofile.data.UserTimelineResponse;

/**
 * Retrofit suspend endpoints of a user's timeline profile page. No first-commit caller names these
 * endpoints, so the paths are chosen here: my/following-requests lists (GET) and answers (POST, body
 * follower_id + action "accept"/"decline") the pending follow requests, users/my/timeline-profile is
 * the signed-in user's own profile with its timeline, users/{user_id}/timeline-profile another user's
 * profile, users/{user_id}/follow-status how the two users follow each other, and
 * users/{user_id}/timeline the user's timeline events. The backend stand-in serves the same paths.
 */
public interface UserTimelineApi {
    @GET("my/following-requests")
    Object getFollowingRequests(Continuation<? super FollowingRequestsResponse> continuation);

    @GET("users/my/timeline-profile")
    Object getFollowingProfile(Continuation<? super FollowingProfile> continuation);

    @GET("users/{user_id}/follow-status")
    Object getFollowStatus(@Path("user_id") String userId, Continuation<? super FollowStatusResponse> continuation);

    @GET("users/{user_id}/timeline-profile")
    Object getFollowingProfileById(@Path("user_id") String userId, Continuation<? super FollowingProfile> continuation);

    @GET("users/{user_id}/timeline")
    Object getUserTimeline(@Path("user_id") String userId, Continuation<? super UserTimelineResponse> continuation);

    @POST("my/following-requests")
    Object handleFollowingRequest(@Body HandleFollowingRequestBody body, Continuation<? super EmptyResponse> continuation);
}

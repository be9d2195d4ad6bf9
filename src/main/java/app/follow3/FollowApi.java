/*
 * Declares two Retrofit GETs that fill the user_id path segment and suspend until the list of
 * UserResponse for that user's followers or following arrives.
 */
package app.follow3;

import java.util.List;

import kotlin.coroutines.Continuation;

import user.UserResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FollowApi {

    @GET("users/{user_id}/followers")
    Object followers(@Path("user_id") String str, Continuation<? super List<UserResponse>> continuation);

    @GET("users/{user_id}/following")
    Object following(@Path("user_id") String str, Continuation<? super List<UserResponse>> continuation);
}

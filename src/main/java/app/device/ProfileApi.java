/*
 * Retrofit contract for the signed-in user's profile, in which every method suspends through its
 * Continuation. Reads come from users/my/v4, users/my/v3 with the subscription check flag, and
 * profile. Writes go through PUT profile, which is overloaded for a ProfileRequest or a
 * NotificationsSettingsBody. Username availability is a POST answered with
 * ResponseWrapper<Boolean>, and logout is a bodiless DELETE on auth.
 */
package app.device;

import kotlin.coroutines.Continuation;
import com.telberia.podcast.modules.core.data.ResponseWrapper;
import app.device.model.ProfileRequest;
import user.profile.data.UserProfileResponse;
import app.network.ProfileLookup;
import app.notifications2.NotificationsSettingsBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ProfileApi {
    @POST("profile/check-username")
    Object checkUsername(@Body ProfileLookup uSAlreadyExistRequest, Continuation<? super ResponseWrapper<Boolean>> continuation);

    @GET("users/my/v4")
    Object getMyProfileV4(Continuation<? super UserProfileResponse> continuation);

    @GET("users/my/v3?checkSubscription=true")
    Object getMySubscription(Continuation<? super UserProfileResponse> continuation);

    @PUT("profile")
    Object updateProfile(@Body ProfileRequest request, Continuation<? super EmptyResponse> continuation);

    @GET("profile")
    Object getProfile(Continuation<? super ResponseWrapper<UserProfileResponse>> continuation);

    /** The notification settings (FetchSettingsSuspendLambda); the code names no path, this one is chosen. */
    @GET("profile/notification-settings")
    Object getNotificationSettings(Continuation<? super NotificationsSettingsBody> continuation);

    /** The notification settings changed (UpdateSettingsSuspendLambda): sent as profile fields. */
    @PUT("profile")
    Object updateProfile(@Body NotificationsSettingsBody request, Continuation<? super EmptyResponse> continuation);

    @HTTP(hasBody = false, method = "DELETE", path = "auth")
    Object logout(Continuation<? super EmptyResponse> continuation);
}

package app.device;

import kotlin.coroutines.Continuation;
import com.telberia.podcast.modules.core.data.ResponseWrapper;
import profile.ProfileRequest;
import profile.ProfileResponse;
import profile.UsernameRequest;
import web.Body;
import web.Get;
import web.Http;
import web.Post;
import web.Put;

/**
 * Every method suspends and delivers its result through the given continuation.
 */
public interface ProfileApi {
    @Post("profile/check-username")
    Object checkUsername(@Body UsernameRequest uSAlreadyExistRequest, Continuation<? super ResponseWrapper<Boolean>> continuation);

    /**
     * Version 4 of the user endpoint, distinct from the v3 subscription query below.
     */
    @Get("users/my/v4")
    Object getMyProfileV4(Continuation<? super ProfileResponse> continuation);

    /**
     * The checkSubscription query is fixed in the path and cannot be varied per call.
     */
    @Get("users/my/v3?checkSubscription=true")
    Object getMySubscription(Continuation<? super ProfileResponse> continuation);

    @Put("profile")
    Object updateProfile(@Body ProfileRequest request, Continuation<? super EmptyResponse> continuation);

    @Get("profile")
    Object getProfile(Continuation<? super ResponseWrapper<ProfileResponse>> continuation);

    @Http(hasBody = false, method = "DELETE", path = "auth")
    Object logout(Continuation<? super EmptyResponse> continuation);
}

/*
 * Retrofit interface for the my/interests endpoint: getMyInterests reads the user's interests and
 * updateMyInterests sends an InterestsRequestBody with PUT. Both end in a Continuation, so they
 * are called as Kotlin suspend functions.
 */
package data.comments;

import app.device.EmptyResponse;

import home.data.model.InterestResponse;

import app.model.InterestsRequestBody;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface InterestsApi {
    /**
     * Retrofit omits the Accept-Language header when the language argument is null.
     */
    @GET("my/interests")
    Object getMyInterests(
            @Header("Accept-Language") String str,
            Continuation<? super List<InterestResponse>> continuation);

    @PUT("my/interests")
    Object updateMyInterests(
            @Body InterestsRequestBody interestsRequestBody,
            Continuation<? super EmptyResponse> continuation);
}

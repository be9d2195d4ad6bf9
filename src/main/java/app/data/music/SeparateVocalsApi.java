/*
 * Declares a Retrofit GET on separate-vocals/ that sends the id as a query parameter and suspends
 * until a CheckPriraRaStatusResponse arrives.
 */
package app.data.music;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SeparateVocalsApi {

    @GET("separate-vocals/")
    Object separateVocals(@Query("id") String str, Continuation<? super CheckPriraRaStatusResponse> continuation);
}

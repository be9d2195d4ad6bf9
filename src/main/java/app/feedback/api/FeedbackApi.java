/*
 * Retrofit service for one feedback entry named by feedbackId in the path. A PUT replaces the
 * entry with a SupportRequest body, and a multipart POST uploads one image part, which carries its
 * own part name and headers.
 */
package app.feedback.api;

import app.device.EmptyResponse;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface FeedbackApi {
    @PUT("feedback/{feedback_id}")
    Object updateFeedback(@Path("feedback_id") String feedbackId, @Body SupportRequest supportRequest, kotlin.coroutines.Continuation<? super EmptyResponse> continuation);

    @Multipart
    @POST("feedback/{feedback_id}/image")
    Object uploadFeedbackImage(@Path("feedback_id") String feedbackId, @Part okhttp3.MultipartBody.Part supportAttachment, kotlin.coroutines.Continuation<? super EmptyResponse> continuation);
}

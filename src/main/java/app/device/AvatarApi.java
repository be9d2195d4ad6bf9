/*
 * Retrofit declaration of one suspending multipart POST that uploads a single profile image part
 * and yields an EmptyResponse.
 */
package app.device;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;

public interface AvatarApi {
    @Multipart
    @POST("storage/upload-and-update-avatar")
    Object uploadAvatar(@Part MultipartBody.Part profileImage, Continuation<? super EmptyResponse> continuation);
}

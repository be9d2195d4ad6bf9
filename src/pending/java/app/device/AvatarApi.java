package app.device;

import kotlin.coroutines.Continuation;
import app.http.UploadPart;
import web.Multipart;
import web.Part;
import web.Post;

public interface AvatarApi {
    /**
     * Sends the image as a single multipart part of a POST.
     */
    @Multipart
    @Post("storage/upload-and-update-avatar")
    Object uploadAvatar(@Part UploadPart profileImage, Continuation<? super EmptyResponse> continuation);
}

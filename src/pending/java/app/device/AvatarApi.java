package app.device;

import app.coroutine.context.Continuation2;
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
    Object uploadAvatar(@Part UploadPart profileImage, Continuation2<? super EmptyResponse> continuation);
}

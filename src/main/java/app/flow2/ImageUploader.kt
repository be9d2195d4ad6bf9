/*
 * Uploads images for a feedback request. Each Uri is decoded to a bitmap, compressed to a file,
 * and wrapped as a multipart form body. It is then sent through the feedback API together with the
 * caller's request id.
 */
package app.flow2

import android.content.Context
import android.net.Uri
import androidx.core.widget.j
import app.feedback.api.FeedbackApi
import app.network.ImageCompressor
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImageUploader(remoteService: FeedbackApi, context: Context, dispatcher: CoroutineDispatcher) {
    val remoteService: FeedbackApi
    val context: Context
    val dispatcher: CoroutineDispatcher

    init {
        this.remoteService = remoteService
        this.context = context
        this.dispatcher = dispatcher
    }

    /**
     * Images are uploaded one after another in list order. An exception stops the loop, so later
     * images are not sent. An empty list uploads nothing.
     */
    suspend fun uploadAll(uris: List<Uri>, requestId: String) {
        val iterator = uris.iterator()
        while (iterator.hasNext()) {
            compressAndUpload(iterator.next(), requestId)
        }
    }

    suspend fun compressAndUpload(uri: Uri, requestId: String) {
        val bitmap = com.bumptech.glide.decodeBitmap(context, uri)
        val imageFile = ImageCompressor.compressToFile(context, bitmap)
        // The body is tagged with the multipart form media type, and the file name goes into the
        // part.
        val requestBody = imageFile.asRequestBody(MultipartBody.FORM)
        val part = j.U(imageFile.name, requestBody)
        remoteService.uploadFeedbackImage(
            requestId,
            part
        )
    }
}

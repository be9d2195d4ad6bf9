package app.flow2

import app.support.SupportEntity
import app.feedback.api.SupportRequest
import java.util.UUID

// Uploads the draft's images under a fresh request id, then sends the feedback itself.
suspend fun uploadImagesCoroutine(draft: SupportEntity, imageUploader: ImageUploader): Any? {
    // The same id ties every image upload to the final feedback update, and all images are sent
    // first.
    val requestId = UUID.randomUUID().toString()
    val images = draft.images
    // With no images, only the feedback request is sent.
    if (!images.isEmpty()) {
        imageUploader.uploadAll(images.filterIsInstance<android.net.Uri>(), requestId)
    }
    return imageUploader.remoteService.updateFeedback(requestId, SupportRequest(draft.title, draft.message, draft.category, draft.contact))
}

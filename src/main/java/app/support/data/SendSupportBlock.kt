package app.support.data

import app.flow2.ImageUploader
import app.flow2.uploadImagesCoroutine
import app.support.SupportEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * `flow { }` body of sending the support form: the picked images are uploaded, then the feedback
 * itself (PUT feedback/{id}); emits the server's answer.
 */
class SendSupportBlock(
    private val entity: SupportEntity,
    private val remoteSource: ImageUploader,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(uploadImagesCoroutine(entity, remoteSource))
    }
}

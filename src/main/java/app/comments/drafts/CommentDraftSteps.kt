package app.comments.drafts

import api.social.BookmarkType
import api.social.CommentRequestBody
import app.actions2.ReplyUseCase
import app.actions2.SaveDraftUseCase
import app.content.Draft
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A reply of [text] on item [id] of content type [attachment]. */
data class ReplyRequest(val id: String, val text: String, val attachment: BookmarkType)

/** flatMapLatest step (Pd.H0_2.w) of a reply: for each value of the use case's source, posts the reply (POST timeline/comments/v2), then passes the value on. */
class ReplyBlock(
    private val useCase: ReplyUseCase,
    private val request: ReplyRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = flow {
        useCase.repository.userRepository.remoteDS.postComment(
            CommentRequestBody(request.id, request.text, true, request.attachment)
        )
        emit(value)
    }
}

/** `flow { }` body: saves [request] among the user's drafts and emits it. */
class SaveDraftBlock(
    private val useCase: SaveDraftUseCase,
    private val request: Draft,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        useCase.save(request)
        collector.emit(request)
    }
}

package app.comments.data

import api.social.BookmarkType
import app.actions2.CommentPostRepository
import app.main.AppLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The steps of editing a comment from the draft editor (ViewModelActionInvoker 0 with an edited
 * draft): the edited text is posted again for the same item, the answer is mapped to Unit and the
 * edit is logged.
 */

/** `flow { }` body: posts the edited comment on item [id] and emits the server's answer. */
class EditCommentBlock(
    private val repository: CommentPostRepository,
    private val id: String,
    private val type: BookmarkType,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.post(id, type))
    }
}

/** The edit answers of [source] as Unit (kind 1: the answer's body is not read). */
class CommentFlowMapper(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(Unit) }
    }
}

/** Runs after each edit answer: logs the edited item. */
class EditCommentFollowUp(
    private val repository: CommentPostRepository,
    private val id: String,
    private val type: BookmarkType,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        AppLogger.instance.debug("EditComment", "edited comment on $type $id (${repository.text.length} chars)")
    }
}

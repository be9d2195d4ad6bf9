package app.actions2

import androidx.compose.ui.text.input.TextFieldValue
import api.social.BookmarkType
import api.social.CommentRequestBody
import app.common.flow.FlowSource
import app.common.state.Loaded
import app.common.state.Loading
import app.content.AudioArticle
import app.content.AudioBook
import app.content.Draft
import app.content.DraftItem
import app.content.MediaType
import app.content.Playlist
import app.main.AppLogger
import app.preferences.UserRepository
import app.search.model.SearchQuery
import h7.ErrorMessageState
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/*
 * The draft editor's comment actions (ViewModelActionInvoker 0-5 on CommentsViewModel): posting the
 * comment on the draft's item (POST timeline/comments/v2 through the view model's UserRepository),
 * validating it, saving it as a draft in the user's saved drafts, replying, and the mention search.
 */

/** Longest comment the comment screens accept. */
const val COMMENT_MAX_CHARS = 2400

/** What the comment is attached to: the draft item's media type. */
val DraftItem.attachment: MediaType get() = type

/** The comment request's content type for a draft item's media type. */
fun CommentViewModel.Companion.toAttachmentBody(type: MediaType): BookmarkType = when (type) {
    is Playlist -> BookmarkType.Playlist
    is AudioBook -> BookmarkType.AudioBook
    is AudioArticle -> BookmarkType.Article
    else -> BookmarkType.PodcastEpisode
}

/** Posts [text] as the user's comment on an item (the comment endpoint of the user repository). */
class CommentPostRepository(
    val userRepository: UserRepository,
    val text: String,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun post(id: String, type: BookmarkType): Any? =
        userRepository.remoteDS.postComment(CommentRequestBody(id, text, true, type))

    /** Emits the server's answer once the comment is posted. */
    fun postComment(id: String, type: BookmarkType): Flow<Any?> = flow { emit(post(id, type)) }
}

class AddCommentUseCase(val repository: CommentPostRepository, val dispatcher: CoroutineDispatcher)

class EditCommentUseCase(val repository: CommentPostRepository, val dispatcher: CoroutineDispatcher)

/** Saves a draft at the end of the signed-in user's saved drafts. */
class SaveDraftUseCase(val userRepository: UserRepository, val dispatcher: CoroutineDispatcher) {
    suspend fun save(draft: Draft) = userRepository.saveUser(draft)
}

/** A reply: posted through [repository]; [source] then emits the user's saved drafts. */
class ReplyUseCase(val repository: CommentPostRepository, val source: FlowSource, val dispatcher: CoroutineDispatcher)

/** A comment may be sent when it is not blank and under [COMMENT_MAX_CHARS]. */
class CommentValidationUseCase {
    fun validate(text: String): Flow<Boolean> = flow { emit(text.isNotBlank() && text.length < COMMENT_MAX_CHARS) }
}

/** The flow a FlowSource stands for (a reply use case's source). */
operator fun FlowSource.invoke(): Flow<Any?> = this

val CommentViewModel.addCommentUseCase: AddCommentUseCase
    get() = AddCommentUseCase(CommentPostRepository(userRepository, currentState().comment.text), Dispatchers.IO)

val CommentViewModel.editCommentUseCase: EditCommentUseCase
    get() = EditCommentUseCase(CommentPostRepository(userRepository, currentState().comment.text), Dispatchers.IO)

val CommentViewModel.saveDraftUseCase: SaveDraftUseCase
    get() = SaveDraftUseCase(userRepository, Dispatchers.IO)

val CommentViewModel.validationUseCase: CommentValidationUseCase
    get() = CommentValidationUseCase()

val CommentViewModel.replyUseCase: ReplyUseCase
    get() {
        val repository = userRepository
        val drafts: suspend FlowCollector<Any?>.() -> Unit = {
            emit(repository.localDS.loadItems(repository.userLocalDS.loadSnapshot().id))
        }
        return ReplyUseCase(CommentPostRepository(repository, currentState().comment.text), FlowSource(drafts, Unit), Dispatchers.IO)
    }

/** Typed text changes: each one re-runs the mention search for its text. */
class MentionTextChanges(private val mentionQueries: MutableSharedFlow<String>) :
    MutableSharedFlow<SearchQuery> by MutableSharedFlow<SearchQuery>(extraBufferCapacity = 1) {
    override fun tryEmit(value: SearchQuery): Boolean = mentionQueries.tryEmit(value.query)

    override suspend fun emit(value: SearchQuery) = mentionQueries.emit(value.query)
}

val CommentViewModel.textChanges: MutableSharedFlow<SearchQuery>
    get() = MentionTextChanges(mentionQueries)

/** Marks the comment post as running. */
fun CommentViewModel.startSubmit() {
    dispatchUpdate { it.copy(addCommentAction = Loading) }
}

/** Random source of the draft ids (`Random.a.e()`: a random UUID). */
object DraftIds {
    fun e(): UUID = UUID.randomUUID()
}

val Random.Default.a: DraftIds get() = DraftIds

/** The comment was posted: the input is cleared and the dialog closes. */
class SubmitResultCoroutine(private val vm: CommentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        vm.dispatchUpdate {
            it.copy(addCommentAction = Loaded, comment = TextFieldValue(), commentChars = 0, enableSendButton = false, dismissDialog = true)
        }
    }
}

/** Validation starts. */
class ValidationStartCoroutine(private val vm: CommentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        vm.dispatchUpdate { it.copy(validationStatus = Loading) }
    }
}

/** Validation ended (with a result or a failure). */
class ValidationCompleteCoroutine(private val vm: CommentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (cause == null) vm.dispatchUpdate { it.copy(validationStatus = Loaded) }
    }
}

/** The validation's answer: whether the comment can be sent, and whether it reached the length limit. */
class ValidationResultCoroutine(private val vm: CommentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val valid = value == true
        vm.dispatchUpdate {
            it.copy(enableSendButton = valid, charsCountLimitReached = it.comment.text.length >= COMMENT_MAX_CHARS)
        }
    }
}

/** The reply is being posted. */
class ReplyStartCoroutine(private val vm: CommentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        vm.dispatchUpdate { it.copy(addCommentAction = Loading) }
    }
}

/**
 * The reply was posted: the input is cleared, [draft] stays selected and the user's saved drafts
 * (the values of the reply's source) are shown.
 */
class ReplyResultCoroutine(
    private val vm: CommentViewModel,
    private val draft: DraftItem,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val saved = (value as? List<*>)?.filterIsInstance<Draft>()?.mapNotNull { it.draftItem }
        vm.dispatchUpdate {
            it.copy(
                addCommentAction = Loaded,
                comment = TextFieldValue(),
                commentChars = 0,
                enableSendButton = false,
                selectedDraftItem = draft,
                drafts = saved ?: it.drafts,
            )
        }
    }
}

/**
 * A failed comment action ([kind]: 5 validation, 7 reply, 8 post, 9 saving the draft): logged; a
 * failed post or reply shows its message, a failed validation marks the validation failed.
 */
class CommentsErrorCoroutine(
    private val vm: CommentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLogger.instance.error(vm.tag, "comment action $kind failed", error)
        val message = ErrorMessageState(vm.actionFailureMessage(error))
        when (kind) {
            5 -> vm.dispatchUpdate { it.copy(validationStatus = message) }
            7, 8 -> vm.dispatchUpdate { it.copy(addCommentAction = message) }
        }
    }
}

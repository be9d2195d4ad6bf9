package app.playlist2

import api.social.CommentsService
import api.social.DefaultEpisodeRepo
import api.social.DeleteCommentRequestBody
import app.actions.TogglePlaylistSubscription
import app.common.state.Loaded
import app.flow.UserActivityProfileViewModel
import app.main.StateUpdate
import app.playlists.PlaylistRepository
import app.reducers.ItemFlagUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/*
 * The profile's item actions (app.flow.ProfileIdAction, which ActionDispatcher runs as ItemAction): kind 0
 * deletes one of the profile's comments (onDeleteComment), kind 1 follows or unfollows a playlist of the
 * feed (togglePlaylistSubscription).
 */

/** The comments service of the episode repository (comment deletion goes through it). */
val DefaultEpisodeRepo.api: CommentsService get() = remoteDS

/** Where the comments service's calls run. */
val CommentsService.dispatcher: CoroutineDispatcher get() = Dispatchers.IO

/** The flow block that deletes the comment [commentId] (a numeric id) and emits the server's reply once. */
class ProfileCommentDeleteBlock(
    private val api: CommentsService,
    private val commentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(api.deleteComment(DeleteCommentRequestBody(commentId.toLong())))
    }
}

/** A server reply that carries nothing: each becomes Unit ([kind] names the call). */
class ProfileReplyFlow(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(Unit) }
    }
}

/** The outcome for the profile item [id]: each reply tracks delete_comment and goes on as Unit (ResumableEmitter 0). */
class ProfileResultFlow(
    private val upstream: Flow<*>,
    private val viewModel: UserActivityProfileViewModel,
    private val id: String,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(app.flow.ResumableEmitter(collector, viewModel, id, 0))
    }
}

/** The comment [id] is deleted: its feed entry leaves the profile. */
class ProfileCommentRemoved(
    private val viewModel: UserActivityProfileViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.updateStateInternal(false, StateUpdate(id, 16))
    }
}

/** Follows or unfollows the playlist of [request]; emits the new follow state once the server has it. */
fun PlaylistRepository.updateSubscription(request: TogglePlaylistSubscription): Flow<Boolean> = flow {
    setFollowed(request.id, request.subscribe)
    emit(request.subscribe)
}

/** A playlist follow change went through: the profile's playlist subscription shows as done. */
class PlaylistFollowCollector(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.updateStateInternal(false) { it.copy(playlistSubscriptionSideEffect = Loaded) }
    }
}

/** A playlist follow change failed: the playlist's flag goes back and the failure shows. */
class PlaylistFollowRevert(
    private val viewModel: UserActivityProfileViewModel,
    private val id: String,
    private val request: TogglePlaylistSubscription,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        viewModel.updateStateInternal(false, ItemFlagUpdate(11, id, !request.subscribe))
        viewModel.handleError(throwable)
    }
}

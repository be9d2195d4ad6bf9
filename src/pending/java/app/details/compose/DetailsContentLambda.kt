/*
 * Renders one of several screen fragments (menu items, comment dialogs, headers, lists, toolbars)
 * chosen by an integer case index, using values captured at construction time. Each instance holds
 * a case index and three untyped captured values that are cast back to the types each case
 * expects. A Compose caller later invokes it with a scope, the Composer and an integer of change
 * flags. Those captures become remembered or freshly built callbacks and are handed to UI
 * composables. Every replaceable group and layout node a case opens is closed again, in reverse
 * order, before it returns; the file-level opt-in and suppressions allow these direct Composer
 * calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.details.compose

import A.w0_2
import S.O1_2
import S.V0_2
import S.V1_2
import S.V_2
import S.W1_2
import S.X_2
import S.r0_2
import app.feature.S_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import app.actions.HostStateAction
import app.article.ArticleHeaders
import app.articleactions.ArticleFunctionReference
import app.audio.details.ArticleCommentsAction
import app.audio.details.ArticleDetailsCallback
import app.audio.details.ArticleDetailsUIState
import app.audiobook.details.AudioBookDetailsActions
import app.audiobook.details.AudioBookDetailsCallbacks
import app.audiobook.details.AudioBookDetailsUiState
import app.audiobookactions.AudioBookFunctionReference
import app.comment.draft.DraftItemCardHost
import app.comment.draft.DraftsViewModel
import app.comment.draftlist.DraftList
import app.comment.draftstate.DraftsUiState
import app.actions2.CommentViewModel
import app.episode.EpisodeDetailsActionHandler
import app.episode.EpisodeDetailsCallback
import app.episode.PlayableMediaDetailsUIState
import app.episode.ReferenceCallback
import app.episode.DispatchingAction
import app.episodeui.EpisodeSections
import app.home.screen.ReceiverCallback
import app.list.ListUiState
import app.loading.LoadingComposableSingletons
import app.menu.MenuItems
import app.playlist2.ActionDispatcher
import app.playlist2.PlaylistActionHandler
import app.playlist2.PlaylistCommentAction
import app.playlist2.PlaylistFragmentAction
import app.playlistactions.PlaylistFunctionReference
import app.podcast.headers.EpisodeUIModel
import episode.ui.EpisodeUIModel
import app.podcast.ui2.CommentsDialogUIModel
import app.podcast.ui2.DownloadContextAction
import app.podcast.ui2.EpisodeItemUIModel
import app.references.CommentFunctionReference
import app.theme.AppTextStyles
import app.timeline2.TimelineFeedsFunction0
import app.playback2.ActionReference
import app.ui.compose.ItemCallback
import app.ui.compose.ListHost
import app.ui.compose.ListItemClick
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import o0.N

/**
 * Acts as a three-parameter function so that a single class can stand in for many composable
 * lambdas; all inputs other than the call arguments live in immutable fields set by the
 * constructors.
 */
class DetailsContentLambda : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Values 0 through 12 each have their own branch in invoke; any other value, including
     * negatives, falls through to the default branch, which renders a column containing a title
     * row.
     */
    val caseIndex: Int
    /**
     * Untyped capture whose real type depends on caseIndex: a dispatcher in case 0, a
     * CommentsDialogUIModel in the comment cases, a header model in the list-header cases and a
     * State in the default case. A mismatch throws ClassCastException when invoke casts it.
     */
    val target: Any?
    val holder: Any?
    val extra: Any?

    constructor(target: ActionReference, holder: TimelineFeedsFunction0, extra: String) {
        // Pinned to 12 because the parameter types here match the casts in case 12: target as
        // ActionReference, holder as TimelineFeedsFunction0 and extra as the subtitle string.
        caseIndex = 12
        this.target = target
        this.holder = holder
        this.extra = extra
    }

    /**
     * The parameter order (target, extra, holder, caseIndex) differs from the field declaration
     * order, so callers must pass extra before holder; swapping them would make the later casts in
     * invoke fail or bind the wrong value.
     */
    constructor(target: Any?, extra: Any?, holder: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
        this.extra = extra
        this.holder = holder
    }

    /**
     * p1 is the receiver scope, which most cases never read, p2 is the Composer driving
     * composition and p3 is the change-flag integer. Only the cases that return early when nothing
     * changed actually read p3's value; the others just cast it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Sentinel that rememberedValue returns when no value has been stored yet in the current
        // slot, so comparing against it by identity tells a first composition apart from a
        // recomposition.
        val empty = Composer.Empty
        val modifier = Modifier
        // Each case is the body of one composable lambda; caseIndex selects which one runs.
        when (caseIndex) {
            // Builds a single menu entry whose click handler closes over the dispatcher, the title
            // and the dismiss callback. The handler is cached in a remembered slot so
            // recomposition does not create a new instance unless an input changes.
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip check: for changed = 0x10, 0x12 or 0x14 the masked value is 0x10 (16), so
                // when the composer allows skipping the previous output is kept; for changed =
                // 0x11 or 0x20 the masked value is 17 or 0, so the body runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val itemModifier = androidx.compose.foundation.layout.d_2.l(modifier, 208f, 32f)
                    // Opens a keyed replaceable group around the remember logic;
                    // endReplaceableGroup further down must run on every path through this branch,
                    // otherwise the slot table is left unbalanced.
                    composer.startReplaceableGroup(-1239767377)
                    val reference = target as ActionDispatcher
                    // Each composer.changed call must run on every composition, in the same order,
                    // because each one consumes a slot. The results are or-ed together rather than
                    // short-circuited so that every slot is still read when an earlier input
                    // already changed.
                    val referenceChanged = composer.changed(reference)
                    val title = extra as String
                    val titleChanged = referenceChanged or composer.changed(title)
                    val onDismiss = holder as Function0<*>
                    val invalid = titleChanged or composer.changed(onDismiss)
                    var remembered = composer.rememberedValue()
                    // Rebuilds the click handler when any of the three captures changed or nothing
                    // has been stored yet. Otherwise the stored PlaylistMenuClick is reused, so
                    // menuItem receives the same instance across recompositions.
                    if (invalid || remembered === empty) {
                        remembered = PlaylistMenuClick(reference, title, onDismiss, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    val content = DetailsComposableSingletons.menuItemContent
                    // The flag integer 196656 is passed through unchanged to menuItem along with
                    // the cached handler and the sized modifier.
                    MenuItems.menuItem(onClick, itemModifier, false, null, null, composer, 196656)
                }
            }
            // Comment dialog for the playlist screen. Every callback is a fresh method reference
            // built on each invocation, so nothing here is remembered between compositions.
            1 -> {
                val padding = p1 as f1.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val commentState = (target as CommentsDialogUIModel).extractMultipartBlobs
                val fragment = extra as PlaylistDetailsFragment
                // In each reference, the leading 1 or 0 matches the number of parameters in the
                // accompanying JVM signature string: the one-argument methods get 1 and the
                // no-argument methods such as onSaveClicked get 0.
                val updateComment = ActionDispatcher(
                    1, fragment.viewModel, PlaylistActionHandler::class.java, "updateComment",
                    "updateComment(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 2
                )
                val interactWithComment = ActionDispatcher(
                    1, fragment.viewModel, PlaylistActionHandler::class.java, "interactWithComment",
                    "interactWithComment(Lcom/telberia/podcast/modules/timeline/domain/AddCommentInteractionParams;)V",
                    0, 3
                )
                val onFirstNameChanged = ActionDispatcher(
                    1, fragment.viewModel, PlaylistActionHandler::class.java, "onFirstNameChanged",
                    "onFirstNameChanged(Ljava/lang/String;)V", 0, 4
                )
                val onSaveClicked = PlaylistFunctionReference(
                    0, fragment.viewModel, PlaylistActionHandler::class.java, "onSaveClicked", "onSaveClicked()V", 0, 21
                )
                val onMentionClicked = ActionDispatcher(
                    1, fragment.viewModel, PlaylistActionHandler::class.java, "onMentionClicked",
                    "onMentionClicked(Ljava/lang/String;)V", 0, 5
                )
                // Unlike the other callbacks, which are bound to fragment.viewModel, this one is
                // bound to the fragment itself, so navigation runs on the fragment instance
                // captured in extra.
                val navigateToPodcast = ActionDispatcher(
                    1, fragment, PlaylistDetailsFragment::class.java, "navigateToPodcast",
                    "navigateToPodcast(Ljava/lang/String;)V", 0, 6
                )
                val onShowMoreClicked = ActionDispatcher(
                    1, fragment.viewModel, PlaylistActionHandler::class.java, "onShowMoreClicked",
                    "onShowMoreClicked(Ljava/lang/String;)V", 0, 7
                )
                val onLoadMoreComments = PlaylistFunctionReference(
                    0, fragment.viewModel, PlaylistActionHandler::class.java, "onLoadMoreComments",
                    "onLoadMoreComments()V", 0, 22
                )
                val notifyFeatureNeedsRegistration = ActionDispatcher(
                    1, fragment.viewModel, PlaylistActionHandler::class.java, "notifyFeatureNeedsRegistration",
                    "notifyFeatureNeedsRegistration(Lcom/telberia/podcast/modules/analytics/domain/model/TrackingParamsValues;)V",
                    0, 8
                )
                val onShareToTimelineClicked = PlaylistFunctionReference(
                    0, fragment.viewModel, PlaylistActionHandler::class.java, "onShareToTimelineClicked",
                    "onShareToTimelineClicked()V", 0, 20
                )
                val fragmentAction = PlaylistFragmentAction(fragment, 3)
                // The MutableState passed as holder is shared with the fragment action wrapper, so
                // the dialog and that callback observe and write the same state object.
                val commentAction = PlaylistCommentAction(fragment, holder as MutableState<*>, 2)
                // Unlike the article, audiobook and episode cases, this call always passes true
                // for the commentsEnabled position and 48 rather than 0 as the last integer.
                androidx.core.widget.d_2.g(
                    target as CommentsDialogUIModel, fragmentAction, updateComment, commentAction, commentState,
                    interactWithComment, onFirstNameChanged, onSaveClicked, onMentionClicked, navigateToPodcast,
                    onShowMoreClicked, true, onLoadMoreComments, notifyFeatureNeedsRegistration,
                    onShareToTimelineClicked, composer, 8, 48
                )
            }
            // Comment dialog for the article screen. It has the same wiring as case 1, but with
            // article-specific reference classes and a commentsEnabled flag derived from the
            // current UI state.
            2 -> {
                val padding = p1 as f1.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val commentState = (target as CommentsDialogUIModel).extractMultipartBlobs
                val fragment = extra as ArticleDetailsFragment
                val updateComment = CommentFunctionReference(
                    1, fragment.viewModel, CommentViewModel::class.java, "updateComment",
                    "updateComment(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 5
                )
                val interactWithComment = CommentFunctionReference(
                    1, fragment.viewModel, CommentViewModel::class.java, "interactWithComment",
                    "interactWithComment(Lcom/telberia/podcast/modules/timeline/domain/AddCommentInteractionParams;)V",
                    0, 6
                )
                val onFirstNameChanged = CommentFunctionReference(
                    1, fragment.viewModel, CommentViewModel::class.java, "onFirstNameChanged",
                    "onFirstNameChanged(Ljava/lang/String;)V", 0, 7
                )
                val onSaveClicked = ArticleFunctionReference(
                    0, fragment.viewModel, CommentViewModel::class.java, "onSaveClicked", "onSaveClicked()V", 0, 21
                )
                val onMentionClicked = CommentFunctionReference(
                    1, fragment.viewModel, CommentViewModel::class.java, "onMentionClicked",
                    "onMentionClicked(Ljava/lang/String;)V", 0, 8
                )
                val navigateToPodcast = CommentFunctionReference(
                    1, fragment, ArticleDetailsFragment::class.java, "navigateToPodcast",
                    "navigateToPodcast(Ljava/lang/String;)V", 0, 9
                )
                val onShowMoreClicked = CommentFunctionReference(
                    1, fragment.viewModel, CommentViewModel::class.java, "onShowMoreClicked",
                    "onShowMoreClicked(Ljava/lang/String;)V", 0, 10
                )
                // The same MutableState is read here for commentsEnabled and also handed to
                // ArticleCommentsAction below, so both see the same value.
                val state = holder as MutableState<*>
                val playableMedia = (state.value as ArticleDetailsUIState).playableMedia
                // Comments default to enabled while the article has no playable media. For
                // example, if playableMedia is null the flag is true; if it reports
                // commentsEnabled() as false, the dialog receives false.
                val commentsEnabled = if (playableMedia != null) playableMedia.commentsEnabled() else true
                val onLoadMoreComments = ArticleFunctionReference(
                    0, fragment.viewModel, CommentViewModel::class.java, "onLoadMoreComments", "onLoadMoreComments()V",
                    0, 22
                )
                val notifyFeatureNeedsRegistration = CommentFunctionReference(
                    1, fragment.viewModel, CommentViewModel::class.java, "notifyFeatureNeedsRegistration",
                    "notifyFeatureNeedsRegistration(Lcom/telberia/podcast/modules/analytics/domain/model/TrackingParamsValues;)V",
                    0, 11
                )
                val onShareToTimelineClicked = ArticleFunctionReference(
                    0, fragment.viewModel, CommentViewModel::class.java, "onShareToTimelineClicked",
                    "onShareToTimelineClicked()V", 0, 20
                )
                val fragmentCallback = ArticleDetailsCallback(fragment, 3)
                val commentsAction = ArticleCommentsAction(fragment, state, 2)
                androidx.core.widget.d_2.g(
                    target as CommentsDialogUIModel, fragmentCallback, updateComment, commentsAction, commentState,
                    interactWithComment, onFirstNameChanged, onSaveClicked, onMentionClicked, navigateToPodcast,
                    onShowMoreClicked, commentsEnabled, onLoadMoreComments, notifyFeatureNeedsRegistration,
                    onShareToTimelineClicked, composer, 8, 0
                )
            }
            // Article header rendered as a lazy-list item. The artwork painter is obtained through
            // the composer on each composition that is not skipped.
            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val header = target as EpisodeUIModel
                    val artwork = header.update6
                    // The painter and flag come from the header's update6 object and are passed
                    // positionally to articleHeader together with the header's text fields.
                    val painter = artwork.Q(composer)
                    val artworkFlag = artwork.S()
                    val commentsAction = holder as ArticleCommentsAction
                    val onAction = extra as ArticleFunctionReference
                    ArticleHeaders.articleHeader(
                        header.extractMultipartBlobs, header.deviceDatastore, header.accountingCache,
                        header.downloadStateFlow, painter, artworkFlag, header.exportBlobsSink, onAction,
                        commentsAction, composer, 0
                    )
                }
            }
            // Draft list screen. The receiver scope in p1 is cast but not used; the list size is
            // derived from ae.f_2.N(composer) scaled by 0.8.
            4 -> {
                val padding = p1 as f1.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val drafts = (target as DraftsUiState).drafts
                val listModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    ae.f_2.N(composer) * 0.8f, 0.0f, 2
                )
                val host = extra as DraftItemCardHost
                // The delete callback is bound to the host's viewModel, while the item action
                // below is bound to the host and the shared MutableState.
                val onDeleteDraft = CommentFunctionReference(
                    1, host.viewModel, DraftsViewModel::class.java, "onDeleteDraft",
                    "onDeleteDraft(Ljava/lang/String;)V", 0, 18
                )
                // A new HostStateAction is created on each invocation rather than being
                // remembered, so DraftList receives a different instance every time this case
                // composes.
                DraftList.draftList(
                    drafts, listModifier, HostStateAction(18, host, holder as MutableState<*>), onDeleteDraft,
                    composer, 8
                )
            }
            // Comment dialog for the audiobook screen, wired the same way as the article and
            // episode cases but with audiobook-specific callback classes.
            5 -> {
                val padding = p1 as f1.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val commentState = (target as CommentsDialogUIModel).extractMultipartBlobs
                val fragment = extra as AudioBookDetailsFragment
                val updateComment = ReceiverCallback(
                    1, fragment.viewModel, CommentViewModel::class.java, "updateComment",
                    "updateComment(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 18
                )
                val interactWithComment = ReceiverCallback(
                    1, fragment.viewModel, CommentViewModel::class.java, "interactWithComment",
                    "interactWithComment(Lcom/telberia/podcast/modules/timeline/domain/AddCommentInteractionParams;)V",
                    0, 19
                )
                val onFirstNameChanged = ReceiverCallback(
                    1, fragment.viewModel, CommentViewModel::class.java, "onFirstNameChanged",
                    "onFirstNameChanged(Ljava/lang/String;)V", 0, 20
                )
                val onSaveClicked = AudioBookFunctionReference(
                    0, fragment.viewModel, CommentViewModel::class.java, "onSaveClicked", "onSaveClicked()V", 0, 22
                )
                val onMentionClicked = ReceiverCallback(
                    1, fragment.viewModel, CommentViewModel::class.java, "onMentionClicked",
                    "onMentionClicked(Ljava/lang/String;)V", 0, 21
                )
                val navigateToPodcast = ReceiverCallback(
                    1, fragment, AudioBookDetailsFragment::class.java, "navigateToPodcast",
                    "navigateToPodcast(Ljava/lang/String;)V", 0, 22
                )
                val onShowMoreClicked = ReceiverCallback(
                    1, fragment.viewModel, CommentViewModel::class.java, "onShowMoreClicked",
                    "onShowMoreClicked(Ljava/lang/String;)V", 0, 23
                )
                val state = holder as MutableState<*>
                val audioBook = (state.value as AudioBookDetailsUiState).audioBook
                // A missing audiobook leaves comments enabled; if one is present, its media's
                // commentsEnabled value decides the flag.
                val commentsEnabled = if (audioBook != null) audioBook.media.commentsEnabled else true
                val onLoadMoreComments = AudioBookFunctionReference(
                    0, fragment.viewModel, CommentViewModel::class.java, "onLoadMoreComments", "onLoadMoreComments()V",
                    0, 23
                )
                val notifyFeatureNeedsRegistration = ReceiverCallback(
                    1, fragment.viewModel, CommentViewModel::class.java, "notifyFeatureNeedsRegistration",
                    "notifyFeatureNeedsRegistration(Lcom/telberia/podcast/modules/analytics/domain/model/TrackingParamsValues;)V",
                    0, 24
                )
                val onShareToTimelineClicked = AudioBookFunctionReference(
                    0, fragment.viewModel, CommentViewModel::class.java, "onShareToTimelineClicked",
                    "onShareToTimelineClicked()V", 0, 21
                )
                val fragmentActions = AudioBookDetailsActions(fragment, 3)
                val stateCallbacks = AudioBookDetailsCallbacks(fragment, state, 2)
                androidx.core.widget.d_2.g(
                    target as CommentsDialogUIModel, fragmentActions, updateComment, stateCallbacks, commentState,
                    interactWithComment, onFirstNameChanged, onSaveClicked, onMentionClicked, navigateToPodcast,
                    onShowMoreClicked, commentsEnabled, onLoadMoreComments, notifyFeatureNeedsRegistration,
                    onShareToTimelineClicked, composer, 8, 0
                )
            }
            // Audiobook header as a lazy-list item; it is structured like case 3 but renders
            // through me.l_2.c with AudioBookDetailsCallbacks as the state callback.
            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val header = target as EpisodeUIModel
                    val artwork = header.update6
                    val painter = artwork.Q(composer)
                    val artworkFlag = artwork.S()
                    val stateCallbacks = holder as AudioBookDetailsCallbacks
                    val onAction = extra as AudioBookFunctionReference
                    me.l_2.c(
                        header.extractMultipartBlobs, header.deviceDatastore, header.accountingCache,
                        header.downloadStateFlow, painter, artworkFlag, header.exportBlobsSink, onAction,
                        stateCallbacks, composer, 0
                    )
                }
            }
            // Generic list screen; the click handler ties the ListHost in extra to the
            // MutableState in holder and is rebuilt on every invocation.
            7 -> {
                val padding = p1 as f1.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val listState = target as ListUiState
                val items = listState.items
                val onItemClick = ListItemClick(extra as ListHost, holder as MutableState<*>, 1)
                // Passes the list items and header from the same ListUiState snapshot, so both
                // come from one read of target.
                androidx.core.widget.j.z(items, listState.header, onItemClick, composer, 8)
            }
            // Content shown inside an animated visibility scope; the two ItemCallback captures are
            // passed as separate primary and secondary handlers, with null in the third position.
            8 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val download = target as DownloadContextAction
                val content = download.content
                val onPrimary = extra as ItemCallback
                val onSecondary = holder as ItemCallback
                S_2.t(content, download.details, null, onPrimary, onSecondary, composer, 0)
            }
            // Comment dialog for the episode screen; the structure matches cases 2 and 5, with
            // Dispatching/ActionReference wrappers.
            9 -> {
                val padding = p1 as f1.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val commentState = (target as CommentsDialogUIModel).extractMultipartBlobs
                val fragment = extra as EpisodeDetailsFragmentFragment
                val updateComment = DispatchingAction(
                    1, fragment.viewModel, CommentViewModel::class.java, "updateComment",
                    "updateComment(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 10
                )
                val interactWithComment = DispatchingAction(
                    1, fragment.viewModel, CommentViewModel::class.java, "interactWithComment",
                    "interactWithComment(Lcom/telberia/podcast/modules/timeline/domain/AddCommentInteractionParams;)V",
                    0, 11
                )
                val onFirstNameChanged = DispatchingAction(
                    1, fragment.viewModel, CommentViewModel::class.java, "onFirstNameChanged",
                    "onFirstNameChanged(Ljava/lang/String;)V", 0, 12
                )
                val onSaveClicked = ActionReference(
                    0, fragment.viewModel, CommentViewModel::class.java, "onSaveClicked", "onSaveClicked()V", 0, 13
                )
                val onMentionClicked = DispatchingAction(
                    1, fragment.viewModel, CommentViewModel::class.java, "onMentionClicked",
                    "onMentionClicked(Ljava/lang/String;)V", 0, 13
                )
                // Bound to the fragment rather than its viewModel, as in the other comment cases.
                val navigateToPodcast = DispatchingAction(
                    1, fragment, EpisodeDetailsFragmentFragment::class.java, "navigateToPodcast",
                    "navigateToPodcast(Ljava/lang/String;)V", 0, 14
                )
                val onShowMoreClicked = DispatchingAction(
                    1, fragment.viewModel, CommentViewModel::class.java, "onShowMoreClicked",
                    "onShowMoreClicked(Ljava/lang/String;)V", 0, 15
                )
                val state = holder as MutableState<*>
                val episode = (state.value as PlayableMediaDetailsUIState).episode
                // Comments stay enabled while no episode is loaded; once one is present, the flag
                // follows episode.media.commentsEnabled.
                val commentsEnabled = if (episode != null) episode.media.commentsEnabled else true
                val onLoadMoreComments = ActionReference(
                    0, fragment.viewModel, CommentViewModel::class.java, "onLoadMoreComments", "onLoadMoreComments()V", 0,
                    14
                )
                val notifyFeatureNeedsRegistration = DispatchingAction(
                    1, fragment.viewModel, CommentViewModel::class.java, "notifyFeatureNeedsRegistration",
                    "notifyFeatureNeedsRegistration(Lcom/telberia/podcast/modules/analytics/domain/model/TrackingParamsValues;)V",
                    0, 16
                )
                val onShareToTimelineClicked = ActionReference(
                    0, fragment.viewModel, CommentViewModel::class.java, "onShareToTimelineClicked",
                    "onShareToTimelineClicked()V", 0, 12
                )
                val actionHandler = EpisodeDetailsActionHandler(fragment, 3)
                val stateCallback = EpisodeDetailsCallback(fragment, state, 2)
                androidx.core.widget.d_2.g(
                    target as CommentsDialogUIModel, actionHandler, updateComment, stateCallback, commentState,
                    interactWithComment, onFirstNameChanged, onSaveClicked, onMentionClicked, navigateToPodcast,
                    onShowMoreClicked, commentsEnabled, onLoadMoreComments, notifyFeatureNeedsRegistration,
                    onShareToTimelineClicked, composer, 8, 0
                )
            }
            // Episode header row in a lazy list, built from the fields of an EpisodeItemUIModel
            // plus the artwork painter and flag.
            10 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = target as EpisodeItemUIModel
                    val artwork = item.artwork
                    val painter = artwork.Q(composer)
                    val artworkFlag = artwork.S()
                    val stateCallback = holder as EpisodeDetailsCallback
                    val onAction = extra as ActionReference
                    EpisodeSections.episodeHeader(
                        item.podcastTitle, item.title, item.imageUrl, item.publishedAt, item.duration, painter,
                        artworkFlag, item.description, onAction, stateCallback, composer, 0
                    )
                }
            }
            // Expandable episode body; the expanded flag comes from the MutableState in holder,
            // and the toggle action is in extra.
            11 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val bodyModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0.0f, 2)
                    val item = target as EpisodeItemUIModel
                    val state: State<*> = holder as MutableState<*>
                    // Reading state.value during composition subscribes this scope to that state,
                    // so a change to the flag triggers recomposition of this item.
                    val expanded = state.value as Boolean
                    val expandedAgain = state.value as Boolean
                    val onToggle = extra as DispatchingAction
                    EpisodeSections.episodeBody(
                        item.content, expanded, onToggle, bodyModifier, expandedAgain, composer, 3072, 0
                    )
                }
            }
            // Toolbar-like row: a clickable icon wired to onBack, a fixed spacer, then a box
            // holding a loading-style button and an optional subtitle.
            12 -> {
                val scope = p1 as w0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = me.l_2.s0(2131231220, composer, 0)
                    // The tint is the onPrimary value of the object read through composer.consume,
                    // converted to Long before it is passed on.
                    val tint = (composer.consume(X_2.a) as V_2).onPrimary.value.toLong()
                    composer.startReplaceableGroup(2129356856)
                    val onBack = target as ActionReference
                    val invalid = composer.changed(onBack)
                    var remembered = composer.rememberedValue()
                    // The ReferenceCallback wrapping onBack is recreated only when onBack changes
                    // or the slot is still empty, so the clickable modifier keeps a stable
                    // handler.
                    if (invalid || remembered === empty) {
                        remembered = ReferenceCallback(onBack, 11)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    r0_2.a(
                        painter, null, androidx.compose.foundation.a_2.f(modifier, false, null, null, onClick, 7),
                        tint, composer, 56, 0
                    )
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifier, 20f))
                    val boxModifier = androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 12f, 0.0f, 11), 24f
                    )
                    val measurePolicy = A.r_2.e(h0.b_2.a, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = h0.a_2.c(composer, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens a layout node: a new node is created while inserting, otherwise the
                    // existing one is reused, and the measure policy, locals and modifier are then
                    // written into it. The matching endNode follows the subtitle.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    V.d_2.R(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on first insertion or when it differs
                    // from the remembered value, which avoids redundant writes on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.d_2.R(ComposeUiNode.SetModifier, composer, materialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val buttonContent = LoadingComposableSingletons.buttonContent
                    // The TimelineFeedsFunction0 captured by the first constructor is handed to
                    // the button as its action, with the shared loading content singleton.
                    V0_2.h(holder as TimelineFeedsFunction0, null, false, null, buttonContent, composer, 196608, 30)
                    // Wraps the optional subtitle in its own replaceable group so that switching
                    // between a null and a non-null subtitle changes only this group's contents.
                    composer.startReplaceableGroup(-546094930)
                    // A null subtitle renders nothing; a non-null one is placed in the box using
                    // the alignment value h0.b_2.c.
                    val subtitle = extra as String?
                    if (subtitle != null) {
                        android.support.v4.media.session.e_2.m(
                            subtitle.toString(), boxScope.a(modifier, h0.b_2.c), composer, 0
                        )
                    }
                    // The group must close before endNode because it was opened inside the node;
                    // reversing the two calls would mismatch the composer's nesting.
                    composer.endReplaceableGroup()
                    composer.endNode()
                }
            }
            else -> {
                // Default branch: a column whose background comes from the State in target,
                // containing a row with a title and an image sized from holder.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The background color is read from target's State value, so a change to that
                    // state recomposes this item.
                    val headerModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(modifier, ((target as State<*>).value as o0.w_2).a, N.a),
                        16f, 0.0f, 0.0f, 0.0f, 14
                    )
                    // Outer column node. Its factory and setter references are reused below for
                    // the inner row, which is opened before the column is closed.
                    val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = h0.a_2.c(composer, headerModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    V.d_2.R(setLocals, composer, columnLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        l2.c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    V.d_2.R(setModifier, composer, columnMaterialized)
                    // The inner row is opened while the column node is still open, making it the
                    // column's child.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, 20f, 0.0f, 0.0f, 13
                    )
                    val verticalAlignment = h0.b_2.v
                    val rowPolicy = A.t0_2.b(A.k_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = h0.a_2.c(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                    V.d_2.R(setLocals, composer, rowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        l2.c_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    V.d_2.R(setModifier, composer, rowMaterialized)
                    // The title text is read from a string resource through the composer and drawn
                    // in white with the resolved app text style.
                    val title = me.d_2.J(2131952629, composer)
                    val style = AppTextStyles.resolved(
                        AppTextStyles.fromTypography(composer.consume(W1_2.a) as V1_2, composer), composer
                    )
                    // The font size is built from the numeric value held in extra's s state, so
                    // changing that state resizes the title on recomposition.
                    val fontSize = S_2.Y(((extra as u.h0_2).s.value as Number).toFloat(), 4294967296L)
                    O1_2.b(
                        title, null, o0.w_2.White.value.toLong(), fontSize, null, AppTextStyles.titleWeight, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 384, 0, 65458
                    )
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifier, 8f))
                    // The image size is the Dp value held in holder's s state; like the font size,
                    // it follows that state.
                    ae.e_2.o(
                        me.l_2.s0(2131231451, composer, 8), null,
                        androidx.compose.foundation.layout.d_2.k(modifier, ((holder as u.h0_2).s.value as Dp).value),
                        composer, 48, 120
                    )
                    // The first endNode closes the inner row and the second closes the outer
                    // column, matching the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }
}

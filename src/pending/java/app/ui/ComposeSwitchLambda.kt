/*
 * Packs up to four untyped captured values and an integer selector into one three-argument
 * function object, so many different composable bodies can share one class. Each call receives a
 * receiver scope, the composer and a boxed changed-flag integer. The selector picks a branch,
 * which casts the captured values back to the types that branch expects and forwards them to a
 * composable call. The branches for kinds 0, 3 and 6 and the default branch can skip when the
 * flags allow it and the composer is skipping. The other branches always emit. A wrong selector or
 * mismatched captures surface as a ClassCastException at invocation, not at construction.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.ui

import A.p0_2
import A.y_2
import S.C1_2
import S.H1_2
import V.W_2
import V.p_2
import V0.F_2
import V0.x_2
import action.ClickHandler
import callback.CallbackReference
import card.CardActions
import card.CardCallbacks
import com.telberia.podcast.modules.home.presentation.HomeFragment
import comments.CommentsState
import detail.DetailState
import dialog.DismissAction
import entry.EntryState
import events.HomeEvents
import feed.FeedComposables
import feed.FeedLambda
import feed.FeedViewModel
import h0.n_2
import item.ItemComponents
import label.TextLambda
import media.MediaItem
import post.PostItem
import post.PostState
import r2.U_2
import reference.MethodReference
import section.SectionEntry
import section.SectionGroup
import section.SectionInfo
import sheet.SheetComponents
import t.s_2
import thread.ThreadState
import thread.ThreadUiState
import timeline.TimelineAction
import timeline.TimelineFragment
import timeline.TimelineHandler
import timeline.TimelineLambda
import timeline.TimelineListener
import timeline.TimelineReference

// Composable content shared by several screens; `kind` selects which body runs.
class ComposeSwitchLambda(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke. Values 0 through 7 have their own bodies, and any other value,
     * including negatives, runs the final list-item card branch.
     */
    @JvmField
    val kind: Int = kind

    /**
     * The captures are stored untyped, and their meaning depends on kind. For example, first is a
     * SectionEntry for kind 0 but a PostState for kind 7.
     */
    @JvmField
    val first: Any? = first

    /**
     * For kind 4 this must be the TimelineFragment whose lazy view model supplies most of the
     * callbacks.
     */
    @JvmField
    val second: Any? = second

    @JvmField
    val third: Any? = third

    @JvmField
    val fourth: Any? = fourth

    /**
     * Builds a kind 7 instance. Both callbacks are cast to FunctionReferenceImpl here, so any
     * function object that is not one fails already at construction. Branch 7 casts them back to
     * Function1 and Function0.
     */
    constructor(
        state: PostState,
        onChange: Function1<*, *>,
        onDismiss: Function0<*>,
        info: SectionInfo?
    ) : this(state, onChange as kotlin.jvm.internal.FunctionReferenceImpl, onDismiss as kotlin.jvm.internal.FunctionReferenceImpl, info, 7)

    /**
     * Every branch returns Unit. changedArg must be a Number, because each branch calls toInt on
     * it even where the result is then discarded.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.kind) {
            0 -> {
                receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as p_2
                // Branches 0, 3, 6 and the default read these flags. Branches 1, 2, 4, 5 and 7
                // discard them, so those lambdas never skip on their own.
                val intValue = (changedArg as Number).toInt()
                // Nothing changed: skip recomposition.
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val section = this.first as SectionEntry
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.c(n_2.a, 1.0f), 16f, 8f, 0.0f, 0.0f, 12
                    )
                    // counterState is read from the section itself, while the three handlers come
                    // from the remaining captures. So second, third and fourth must be
                    // CardActions, ClickHandler and CardCallbacks, in that order.
                    val counterState = section.counterState
                    val actions = this.second as CardActions
                    val clickHandler = this.third as ClickHandler
                    val callbacks = this.fourth as CardCallbacks
                    com.bumptech.glide.e_2.t(
                        section.header, section.entries, counterState, modifier, actions, clickHandler, callbacks,
                        composer, 3072
                    )
                }
                return Unit
            }
            // The receiver is only cast-checked and never used. The first capture must be a
            // CommentsState, passed with the other three captures to a single call.
            1 -> {
                receiver as f1.p_2
                val composer = composerArg as p_2
                (changedArg as Number).toInt()
                val handler = this.second as TimelineHandler
                val reference = this.third as CallbackReference
                val lambda = this.fourth as TimelineLambda
                android.support.v4.media.session.e_2.c(this.first as CommentsState, handler, reference, lambda, composer, 8)
                return Unit
            }
            // Emits a layout node by hand. It computes the measure policy, key hash, local map and
            // materialized modifier first, then starts a reusable node, creating it when inserting
            // and reusing it otherwise.
            2 -> {
                receiver as s_2
                val composer = composerArg as p_2
                (changedArg as Number).toInt()
                val companion = n_2.a
                val modifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                val measurePolicy = y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, modifier)
                val factory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, measurePolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setKeyHash = G0.j.g
                // The call on the next line runs only when inserting or when the remembered value
                // differs from keyHash. For a reused node whose hash is unchanged, it is not made.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                (this.first as d0.a_2).invoke(composer, 6)
                val group = this.third as SectionGroup
                val items = group.items
                val events = this.fourth as HomeEvents
                (this.second as HomeFragment).SectionsContent(items, group.state, events, composer, 4104)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(companion, 8f))
                // Closes the node opened by startReusableNode. All child calls above must run
                // before it.
                composer.endNode()
                return Unit
            }
            // The second and fourth captures are both MediaItem values in different argument
            // positions. Swapping them at construction changes which item goes where without
            // raising an error.
            3 -> {
                receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as p_2
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val media = this.fourth as MediaItem
                    android.support.v4.media.session.e_2.k(
                        this.first as DetailState, this.second as MediaItem, this.third as Function0<Unit>, media,
                        composer, 0
                    )
                }
                return Unit
            }
            4 -> {
                receiver as f1.p_2
                val composer = composerArg as p_2
                (changedArg as Number).toInt()
                // A null first is allowed here. It makes info null and, below, hasMore false.
                val threadState = this.first as ThreadState?
                val info = threadState?.info
                val fragment = this.second as TimelineFragment
                // viewModel is a Lazy. Its value is read and cast to FeedViewModel for each
                // reference below, so a view model of another type fails at the first cast.
                val viewModelLazy = fragment.viewModel
                // The first argument matches the parameter count of the named method: 1 for the
                // one-argument methods and 0 for onSaveClicked, onLoadMoreComments and
                // onShareToTimelineClicked. Every reference is bound to the view model except
                // navigateToPodcastDetails, which is bound to the fragment.
                val updateComment = MethodReference(
                    1, viewModelLazy.value as FeedViewModel, FeedViewModel::class.java, "updateComment",
                    "updateComment(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 26
                )
                val interactWithComment = MethodReference(
                    1, viewModelLazy.value as FeedViewModel, FeedViewModel::class.java, "interactWithComment",
                    "interactWithComment(Lcom/telberia/podcast/modules/timeline/domain/AddCommentInteractionParams;)V",
                    0, 27
                )
                val onFirstNameChanged = MethodReference(
                    1, viewModelLazy.value as FeedViewModel, FeedViewModel::class.java, "onFirstNameChanged",
                    "onFirstNameChanged(Ljava/lang/String;)V", 0, 28
                )
                val onSaveClicked = CallbackReference(
                    0, viewModelLazy.value as FeedViewModel, FeedViewModel::class.java, "onSaveClicked",
                    "onSaveClicked()V", 0, 17
                )
                val onMentionClicked = MethodReference(
                    1, viewModelLazy.value as FeedViewModel, FeedViewModel::class.java, "onMentionClicked",
                    "onMentionClicked(Ljava/lang/String;)V", 0, 29
                )
                val navigateToPodcastDetails = TimelineReference(
                    1, fragment, TimelineFragment::class.java, "navigateToPodcastDetails",
                    "navigateToPodcastDetails(Ljava/lang/String;)V", 0, 0
                )
                val onShowMoreClicked = TimelineReference(
                    1, viewModelLazy.value as FeedViewModel, FeedViewModel::class.java, "onShowMoreClicked",
                    "onShowMoreClicked(Ljava/lang/String;)V", 0, 1
                )
                // The short-circuit && means meta is read only when threadState is not null.
                val hasMore = threadState != null && threadState.meta.hasMore
                val onLoadMoreComments = CallbackReference(
                    0, viewModelLazy.value as FeedViewModel, FeedViewModel::class.java, "onLoadMoreComments",
                    "onLoadMoreComments()V", 0, 18
                )
                val notifyFeatureNeedsRegistration = TimelineReference(
                    1, viewModelLazy.value as FeedViewModel, FeedViewModel::class.java, "notifyFeatureNeedsRegistration",
                    "notifyFeatureNeedsRegistration(Lcom/telberia/podcast/modules/analytics/domain/model/TrackingParamsValues;)V",
                    0, 2
                )
                val onShareToTimelineClicked = CallbackReference(
                    0, viewModelLazy.value as FeedViewModel, FeedViewModel::class.java, "onShareToTimelineClicked",
                    "onShareToTimelineClicked()V", 0, 16
                )
                // The fourth capture is the W_2 state shared by TimelineAction and TimelineLambda,
                // both built with selector 2 and the same fragment.
                val state = this.fourth as W_2<Any?>
                val action = TimelineAction(fragment, state, 2)
                val lambda = TimelineLambda(fragment, state, 2)
                androidx.core.widget.d_2.g(
                    this.third as PostState, action, updateComment, lambda, info, interactWithComment,
                    onFirstNameChanged, onSaveClicked, onMentionClicked, navigateToPodcastDetails, onShowMoreClicked,
                    hasMore, onLoadMoreComments, notifyFeatureNeedsRegistration, onShareToTimelineClicked, composer, 8, 0
                )
                return Unit
            }
            // Kind 5 remembers the dismiss callback inside a replace group keyed 761489491. It is
            // rebuilt only when onSelect or the state changed, or when the slot still holds
            // V.l_2.a. Otherwise the same DismissAction instance is reused across recompositions.
            5 -> {
                receiver as s_2
                val composer = composerArg as p_2
                (changedArg as Number).toInt()
                val expanded = (this.second as ThreadUiState).expanded
                composer.startReplaceGroup(761489491)
                val onSelect = this.third as Function1<Any?, Unit>
                val selectChanged = composer.changed(onSelect)
                val state = this.fourth as W_2<Any?>
                // The non-short-circuit or evaluates both sides, so composer.changed(state) runs
                // even when onSelect already changed.
                val invalid = selectChanged or composer.changed(state)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === V.l_2.a) {
                    remembered = DismissAction(onSelect, state, 5)
                    composer.updateRememberedValue(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composer.endReplaceGroup()
                SheetComponents.Sheet(this.first as U_2, expanded, onDismiss, composer, 8)
                return Unit
            }
            6 -> {
                // The receiver is itself a function, the inner text field, and is passed through
                // to the decoration call below.
                val innerTextField = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as p_2
                var intValue = (changedArg as Number).toInt()
                // When the 0xe bits are unset, the receiver's change is decided here: 4 if
                // changedInstance reports a change, else 2. For changedArg 16 with an unchanged
                // receiver, the value becomes 18, and 18 and 0x5b is 18, so the branch skips if
                // the composer is skipping. With a changed receiver the value is 20, and 20 and
                // 0x5b is 16, so the body runs.
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if ((intValue and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val defaults = H1_2.a
                    val text = (this.first as x_2).a.a
                    val visualTransformation = F_2.a
                    val padding = 8f
                    val contentPadding = p0_2(padding, padding, padding, padding)
                    val shape = G.f_2.b(12)
                    // The fourth capture must be a String. It is the text handed to TextLambda for
                    // the placeholder.
                    val placeholder = d0.b_2.c(295190809, TextLambda(this.fourth as String, 2), composer)
                    val decoration = FeedComposables.decoration
                    val colors = this.third as C1_2
                    // The first mask argument carries the receiver bits shifted up by three. For
                    // example, 20 shl 3 is 160, masked with 0x70 gives 32, and that is ORed with
                    // 0x6036d80.
                    defaults.b(
                        text, innerTextField, true, false, visualTransformation, this.second as z.k_2, placeholder,
                        null, decoration, shape, colors, contentPadding, null, composer,
                        ((intValue shl 3) and 0x70) or 0x6036d80, 102236166, 146048
                    )
                }
                return Unit
            }
            // Matches the secondary constructor: first is the PostState, second and third are the
            // function references, and fourth is the optional SectionInfo. A null info or a null
            // description falls back to "".
            7 -> {
                receiver as f1.p_2
                val composer = composerArg as p_2
                (changedArg as Number).toInt()
                val header = (this.first as PostState).header
                val info = this.fourth as SectionInfo?
                val description = info?.description ?: ""
                androidx.core.widget.d_2.a(
                    header,
                    (this.second as kotlin.jvm.internal.FunctionReferenceImpl) as Function1<Any?, Unit>,
                    (this.third as kotlin.jvm.internal.FunctionReferenceImpl) as Function0<Unit>,
                    description, null, composer, 0
                )
                return Unit
            }
            else -> {
                // Any kind outside 0 to 7 lands here and draws the list-item card.
                receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as p_2
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = this.first as PostItem
                    composer.startReplaceGroup(-185723380)
                    // The change callback is remembered with no change keys. It is created only
                    // when the slot holds V.l_2.a, so later recompositions keep the FeedLambda
                    // built around the first fourth capture.
                    var remembered = composer.rememberedValue()
                    if (remembered === V.l_2.a) {
                        remembered = FeedLambda(this.fourth as W_2<Any?>, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val onChange = remembered as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val entryState = this.second as EntryState
                    val listener = this.third as TimelineListener
                    ItemComponents.ItemCard(item.content, entryState, listener, onChange, false, null, composer, 3072, 48)
                }
                return Unit
            }
        }
    }
}

/*
 * Composes one lazy-list item for a given index, with kind choosing the item type read from items
 * and the composable that draws it. The other fields, state, onClick and selected, are untyped,
 * and each branch casts them to what it needs, so constructor arguments that do not fit kind fail
 * with ClassCastException during composition. invoke first works out dirty bits for the scope and
 * index and returns early when both are unchanged. Otherwise a branch opens a replaceable group,
 * draws the item and adds a spacer or divider, in several kinds only between items. Click actions
 * are remembered in nested groups keyed on the handler and the item.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import A.y_2.a as columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.comment.draft.ClickActionRunnable
import app.comment.draft.TimelineCommentComposablesKt
import app.details.compose.ActionDispatchLambda
import app.home.model.LiteOblaViaModel
import app.home.model2.CrewMember
import app.playlist2.ActionDispatcher
import app.playlist2.FansUiModel
import app.playlist2.FollowAnalytics
import app.playlist2.UserActionCallbacks
import app.podcast.ui2.EpisodeUIModel
import app.state.UserTimelineInfoUiModel
import app.ui.details.FunctionDispatcher
import app.ui5.ScreenComposablesKt
import app.ui4.UiUtils

/**
 * The fields mean different things per kind: selected is a list whose size marks the last item in
 * kinds 1 and 4 and the default branch, but a dispatcher, analytics object, navigator or callback
 * in the other kinds.
 */
class ListItemContent(
    val items: List<*>,
    val state: Any?,
    val onClick: Function<*>,
    val selected: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Fixes kind 5, whose branch casts items to ArrayList, which this parameter type guarantees.
     */
    constructor(
        items: ArrayList<*>,
        state: Function1<*, *>,
        onClick: Function1<*, *>,
        selected: Function1<*, *>,
    ) : this(items, state, onClick, selected, 5)

    /**
     * Fixes kind 4; the second argument is stored as selected, whose size marks the last item, and
     * the third as state, so the order differs from the primary constructor.
     */
    constructor(
        items: List<*>,
        selected: List<*>,
        state: Function1<*, *>,
        onClick: Function1<*, *>,
    ) : this(items, state, onClick, selected, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        val itemScope = scope as androidx.compose.foundation.lazy.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val flags = (changedArg as Number).toInt()
        // Skip the item when neither the scope nor the index changed
        var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(itemScope)) 4 else 2) else flags
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Example: flags 128 with scope and index unchanged gives dirty 146, which matches and
        // skips; a changed index gives 162, and 162 and 0x93 is 130, so the item recomposes. The
        // return comes before any group is opened, so nothing is left to close.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // items is cast to ArrayList here, so a List of another class throws, and an index
                // outside items throws IndexOutOfBoundsException.
                val item = (items as ArrayList<*>)[index] as QuestionItem
                composer.startReplaceableGroup(132647421)
                val onDismiss = selected as FunctionDispatcher
                OblaViaComponents.PlaybackItemCard(
                    item,
                    state as FunctionDispatcher,
                    onClick as Function1<*, *>,
                    onDismiss,
                    null,
                    composer,
                    0,
                )
                // The spacer follows every item, the last one included; its modifier is a_2.m's
                // result wrapped by MinimumCount.modifyIf.
                ColumnSpacer(
                    0f, 0, 6, 0L, composer,
                    MinimumCount.modifyIf(
                        composer,
                        androidx.compose.foundation.layout.a_2.m(Modifier, 0f, 12f, 1),
                    ),
                )
                composer.endReplaceableGroup()
            }
            1 -> {
                val item = (items as List<*>)[index] as LiteOblaViaModel
                // The outer group wraps the whole item, and the inner one holds only the
                // remembered click action.
                composer.startReplaceableGroup(867923860)
                composer.startReplaceableGroup(-803281597)
                val onItemClick = onClick as PodcastClickHandler
                // Both changed calls always run because or does not short-circuit, so the slots
                // they use are the same on every pass; a new ItemClickAction is made only when the
                // handler or the item changed or nothing is remembered yet.
                val invalid = composer.changed(onItemClick) or composer.changed(item)
                var clickAction = composer.rememberedValue()
                if (invalid || clickAction === Composer.Empty) {
                    clickAction = ItemClickAction(0, onItemClick, item)
                    composer.updateRememberedValue(clickAction)
                }
                composer.endReplaceableGroup()
                val clickModifier = androidx.compose.foundation.a_2.f(
                    Modifier, false, null, null, clickAction as () -> Unit, 7,
                )
                UiUtils.BookListContent(item, state as UserActionCallbacks, clickModifier, composer, 0)
                composer.startReplaceableGroup(-803279443)
                // The gap goes only between items and is checked against the size of selected, not
                // items. Example: size 3 gives spacers after indices 0 and 1, and an empty list
                // gives none. The group around it keeps the slot layout the same whether or not
                // the spacer is emitted.
                if (index < (selected as List<*>).size - 1) {
                    ColumnSpacer(
                        0f, 6, 6, 0L, composer,
                        androidx.compose.foundation.layout.a_2.m(Modifier, 0f, 12f, 1),
                    )
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            2 -> {
                // The timeline model is reduced to a minimal user model before drawing, and the
                // premium-icon and follow flags come from the FansUiModel in state.
                val item = (items as ArrayList<*>)[index] as UserTimelineInfoUiModel
                composer.startReplaceableGroup(183884453)
                val user = UiUtils.toMinimalUserUiModel(item)
                val fans = state as FansUiModel
                val premiumIconEnabled = fans.isUserPremiumIconEnabled
                val callbacks = onClick as UserActionCallbacks
                val analytics = selected as FollowAnalytics
                UserListItems.PodcastListItem(
                    user,
                    premiumIconEnabled,
                    fans.isFollowUserEnabled,
                    callbacks,
                    analytics,
                    null,
                    null,
                    composer,
                    0,
                )
                composer.startReplaceableGroup(1668510251)
                // The last row is judged by fans.users, not items, so if the two lists differ in
                // length the dividers follow fans.users.
                if (index != fans.users.lastIndex) {
                    val dividerModifier = androidx.compose.foundation.layout.a_2.m(Modifier, 0f, 12f, 1)
                    val defaultColors = ThemeColors.defaultColors
                    // The divider color comes from the LocalAppColors composition local through
                    // ThemeColors.dividerColor.
                    ColumnSpacer(
                        0f, 6, 2,
                        ThemeColors.dividerColor(composer.consume(LocalAppColors), composer),
                        composer,
                        dividerModifier,
                    )
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            3 -> {
                val item = (items as ArrayList<*>)[index] as TimelinePostAudioUIModel
                composer.startReplaceableGroup(861218710)
                // posts in state, not items, sets both the load-more threshold and the last-item
                // check below. Example: with 10 posts, indices 6 to 9 call the callback because
                // index must exceed 5; the call runs during composition, each time such an item is
                // composed.
                val posts = state as ArrayList<*>
                // Request more posts once past the middle of the list
                if (index > posts.size / 2) {
                    (onClick as LoadMoreCallback).invoke()
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                composer.startReplaceableGroup(443428360)
                val navigator = selected as NavigationController
                // As in kind 1, both changed calls always run, and the ClickActionRunnable is
                // rebuilt only when the navigator or item changed or nothing is remembered.
                val invalid = composer.changed(navigator) or composer.changed(item)
                var clickAction = composer.rememberedValue()
                if (invalid || clickAction === Composer.Empty) {
                    clickAction = ClickActionRunnable(navigator, item, 0)
                    composer.updateRememberedValue(clickAction)
                }
                composer.endReplaceableGroup()
                // clickModifier, built from the fill modifier and the remembered action, is the
                // modifier materialized into the column node below.
                val clickModifier = androidx.compose.foundation.a_2.f(
                    fillModifier, false, null, null, clickAction as () -> Unit, 7,
                )
                // Column layout node
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(clickModifier)
                val factory = ComposeUiNode.Constructor
                // A new node is created on insertion and reused otherwise, then given the measure
                // policy, locals, key hash and modifier; the card and spacer that follow become
                // its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerOutlines.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                TimelineCommentComposablesKt.DraftItemCard(item, null, null, composer, 0)
                composer.startReplaceableGroup(-1543635819)
                // No spacer after the final post, judged against posts.size.
                if (index != posts.size - 1) {
                    ColumnSpacer(
                        0f, 6, 6, 0L, composer,
                        androidx.compose.foundation.layout.a_2.m(Modifier, 0f, 16f, 1),
                    )
                }
                // No endReplaceableGroup or endNode follows in this branch: the outer group, the
                // spacer group and the column node opened above are still open here, so the branch
                // relies on this call to close them.
                ComposerGroups.closeGroups(composer, false, true, false)
            }
            4 -> {
                val item = (items as List<*>)[index] as CrewMember
                composer.startReplaceableGroup(891443805)
                // spacing is used both by the padding modifier and by the gap after each item, so
                // changing it moves both.
                val spacing = 16f
                val paddingModifier = androidx.compose.foundation.layout.a_2.m(Modifier, spacing, 0f, 2)
                composer.startReplaceableGroup(-1772351958)
                val onItemClick = onClick as Function1<*, *>
                val invalid = composer.changed(onItemClick) or composer.changed(item)
                var clickAction = composer.rememberedValue()
                if (invalid || clickAction === Composer.Empty) {
                    // The first argument is 5 here against 0 in kind 1, while the handler and the
                    // item are passed the same way.
                    clickAction = ItemClickAction(5, onItemClick, item)
                    composer.updateRememberedValue(clickAction)
                }
                composer.endReplaceableGroup()
                val clickModifier = androidx.compose.foundation.a_2.f(
                    paddingModifier, false, null, null, clickAction as () -> Unit, 7,
                )
                ScreenComposablesKt.CrewMemberItem(item, state as Function1<*, *>, clickModifier, composer, 0)
                composer.startReplaceableGroup(-1772349921)
                // As in kind 1, the gap goes only between items and is checked against the size of
                // selected.
                if (index < (selected as List<*>).size - 1) {
                    ColumnSpacer(
                        0f, 6, 6, 0L, composer,
                        androidx.compose.foundation.layout.a_2.m(Modifier, 0f, spacing, 1),
                    )
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            5 -> {
                // items is cast to ArrayList, matching the constructor that fixes kind 5.
                val item = (items as ArrayList<*>)[index] as EpisodeUIModel
                composer.startReplaceableGroup(1283289288)
                val callback = selected as Function1<*, *>
                com.bumptech.glide.d_2.f(
                    item,
                    state as Function1<*, *>,
                    onClick as Function1<*, *>,
                    callback,
                    null,
                    composer,
                    0,
                    16,
                )
                // Spacer after every item, the last one included.
                ColumnSpacer(
                    0f, 0, 6, 0L, composer,
                    MinimumCount.modifyIf(
                        composer,
                        androidx.compose.foundation.layout.a_2.m(Modifier, 0f, 12f, 1),
                    ),
                )
                composer.endReplaceableGroup()
            }
            6 -> {
                // Unlike kind 5, items may be any List and all three callbacks are cast to
                // PodcastCallback, and a Spacer built by d_2.d with 24f follows every item in
                // place of a ColumnSpacer.
                val item = (items as List<*>)[index] as EpisodeUIModel
                composer.startReplaceableGroup(-1478531127)
                val podcastCallback = selected as PodcastCallback
                com.bumptech.glide.d_2.f(
                    item,
                    state as PodcastCallback,
                    onClick as PodcastCallback,
                    podcastCallback,
                    null,
                    composer,
                    0,
                    16,
                )
                Spacer(composer, androidx.compose.foundation.layout.d_2.d(Modifier, 24f))
                composer.endReplaceableGroup()
            }
            else -> {
                // Reached for kind 7 and any other value not matched above, negatives included.
                val item = (items as List<*>)[index] as ActionDispatchLambda
                composer.startReplaceableGroup(52502505)
                android.support.v4.media.session.b_2.f(
                    item,
                    state as ActionDispatcher,
                    onClick as ActionDispatcher,
                    composer,
                    0,
                )
                composer.startReplaceableGroup(971530379)
                // The last item is judged by the size of selected, and here the ColumnSpacer gets
                // a null modifier, unlike the other branches.
                if (index != (selected as List<*>).size - 1) {
                    ColumnSpacer(0f, 0, 7, 0L, composer, null)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}

/*
 * Holds three captured values plus a stored flags word, and when Compose restarts the scope it
 * calls one of twenty composables again with those values. The integer kind picks the target
 * inside invoke. The secondary constructors fix the kind and decide which slot each argument lands
 * in, and invoke casts the slots back in the order the target expects. The Int that invoke
 * receives from the runtime is never read, so the flags passed on always come from the stored
 * word. The file-level suppression lets this file call updateChangedFlags, which is internal to
 * the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import app.actions2.ViewModelActionInvoker
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import banners.ActionCardUiModel
import banners.BannerUiModel
import clicks.ItemClickHandler
import common.ContentStyle
import effects.PremiumPromo
import effects.bindViewEffect
import app.episode.flow.PodcastFunctionAdapter
import app.support2.EventPayload
import filters.SearchFilter
import grids.PodcastGrid
import h0.n_2
import app.sync2.ImportSubscriptionsViewModel
import lists.showItemList
import lists.showSortOrderRow
import app.podcast.ui2.MinimalMediaUIModel
import media.QueueAction
import mediatypes.MediaType
import app.ui.dialog.OpmlFilePickerLauncher
import playlists.PlaylistGrid
import premium.ActionCallback
import premium.PremiumType
import premium.TypeSelectionState
import queue.QueueActionButton
import queue.TypeSelectionHeader
import screens.NavigationHandler
import screens.PromoContent
import screens.SeeAllAction
import selection.SelectionHandler
import shared.SortOrderButton
import podcast.params.SortOrder
import text.AnnotatedTextBuilder
import androidx.compose.ui.Modifier

// Restart lambda shared by several composables; [kind] selects which one is called again.
class ComposableDispatchLambda(
    val changedFlags: Int,
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
) : (Composer, Int) -> Unit {

    // kind 14
    constructor(
        changedFlags: Int,
        onFollowClick: ((Nothing) -> Unit)?,
        onUnfollowClick: ((Nothing) -> Unit)?,
        followerId: String,
    ) : this(changedFlags, 14, followerId, onFollowClick, onUnfollowClick)

    // kind 15; the Int is passed on as an argument, not as changed flags
    constructor(
        modifier: h0.q_2?,
        count: Int,
        subtitle: String?,
        contentTitle: String,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) : this(count, 15, modifier, subtitle, contentTitle)

    // kind 13
    constructor(
        mediaId: String,
        queueAction: QueueAction,
        onClick: ((Nothing) -> Unit)?,
        changedFlags: Int,
    ) : this(changedFlags, 13, mediaId, onClick, queueAction)

    // kind 6
    constructor(
        podcasts: ArrayList<*>?,
        onItemClick: ItemClickHandler?,
        onSelect: ((Nothing) -> Unit)?,
        changedFlags: Int,
    ) : this(changedFlags, 6, podcasts, onSelect, onItemClick)

    // kind 7
    constructor(
        items: List<*>?,
        modifier: Modifier?,
        onToggle: ((Nothing) -> Unit)?,
        changedFlags: Int,
    ) : this(changedFlags, 7, items, modifier, onToggle)

    // kind 5
    constructor(
        model: MinimalMediaUIModel,
        options: List<*>,
        onClick: (Nothing) -> Unit,
        changedFlags: Int,
    ) : this(changedFlags, 5, model, onClick, options)

    /**
     * Each branch casts the captures back to the parameter types of its target. A capture whose
     * runtime type does not match throws when the restart runs, not when the lambda is built. The
     * fields are vals, so every restart passes the same values that were captured at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 4, 8 to 12 and 16 to 19 have no secondary constructor, so they must be built
        // through the primary one with the kind given directly. Any value outside 0 to 19 falls to
        // the else branch.
        when (kind) {
            // Every branch except 15 ORs 1 into the stored flags before running them through
            // updateChangedFlags. That sets the low bit, which Compose reads as forcing the call,
            // so the callee does not skip just because its inputs look unchanged.
            0 -> {
                PlaylistGrid(
                    firstCapture as List<*>?,
                    secondCapture as (Any?) -> Unit,
                    thirdCapture as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            1 -> {
                com.bumptech.glide.d_2.l(
                    firstCapture as OpmlFilePickerLauncher?,
                    secondCapture as ImportSubscriptionsViewModel,
                    thirdCapture as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            2 -> {
                SortOrderButton(
                    firstCapture as SortOrder?,
                    secondCapture as h0.q_2?,
                    thirdCapture as ViewModelActionInvoker?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            3 -> {
                com.bumptech.glide.f_2.k(
                    firstCapture as EventPayload?,
                    secondCapture as Modifier?,
                    thirdCapture as PodcastFunctionAdapter?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            4 -> {
                showSortOrderRow(
                    firstCapture as SearchFilter?,
                    secondCapture as h0.q_2?,
                    thirdCapture as SelectionHandler?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            // The kind 5 constructor stores the click lambda in the second slot and the options
            // list in the third. This call passes the third capture before the second, which
            // restores the order model, options, onClick.
            5 -> {
                com.bumptech.glide.e_2.q(
                    firstCapture as MinimalMediaUIModel,
                    thirdCapture as List<*>,
                    secondCapture as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            // This is the same swap as kind 5. The kind 6 constructor puts onSelect second and the
            // click handler third, and this call passes them back as podcasts, handler, onSelect.
            6 -> {
                PodcastGrid(
                    firstCapture as ArrayList<*>?,
                    thirdCapture as ItemClickHandler?,
                    secondCapture as ((Any?) -> Unit)?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            // The kind 7 constructor keeps its argument order, so the captures go out first,
            // second, third unchanged.
            7 -> {
                showItemList(
                    firstCapture as List<*>?,
                    secondCapture as Modifier?,
                    thirdCapture as ((Any?) -> Unit)?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            // The third capture is cast to Int?, so a kind 8 lambda must hold a boxed Int or null
            // in that slot.
            8 -> {
                bindViewEffect(
                    firstCapture as androidx.fragment.app.K_2?,
                    secondCapture as View?,
                    thirdCapture as Int?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            9 -> {
                // The first capture is cast to a non-null String and the second to a non-null ()
                // -> Unit, so a null in either slot throws at restart.
                android.support.v4.media.session.b_2.F(
                    firstCapture as String,
                    secondCapture as () -> Unit,
                    thirdCapture as h0.q_2?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            10 -> {
                PremiumPromo(
                    firstCapture as Modifier?,
                    secondCapture as PromoContent?,
                    thirdCapture as ContentStyle?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            11 -> {
                androidx.appcompat.app.a_2.E(
                    firstCapture as Modifier?,
                    secondCapture as MediaType?,
                    thirdCapture as NavigationHandler?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            12 -> {
                androidx.appcompat.widget.z_2.f(
                    firstCapture as NavigationHandler?,
                    secondCapture as String,
                    thirdCapture as Modifier?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            // The kind 13 constructor stores mediaId, onClick, queueAction, and this call reorders
            // them to mediaId, queueAction, onClick. For example, building it with ("m1", action,
            // click, 4) gives firstCapture "m1", secondCapture click and thirdCapture action. The
            // flags passed are then updateChangedFlags(5), since 4 or 1 is 5.
            13 -> {
                QueueActionButton(
                    firstCapture as String,
                    thirdCapture as QueueAction,
                    secondCapture as ((Any?) -> Unit)?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            // The kind 14 constructor takes followerId last but stores it in the first slot, with
            // the two click lambdas in the second and third. The target therefore receives
            // followerId first.
            14 -> {
                androidx.appcompat.app.a_2.a(
                    firstCapture as String,
                    secondCapture as ((Any?) -> Unit)?,
                    thirdCapture as ((Any?) -> Unit)?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            // For kind 15, changedFlags holds the count given to the constructor, and no caller
            // flags are kept, so only the forced bit goes out. Built with count 3, the target
            // receives 3 as its second argument and updateChangedFlags(1) as flags.
            15 -> {
                androidx.appcompat.app.b_2.p(
                    firstCapture as h0.q_2?,
                    changedFlags,
                    secondCapture as String?,
                    thirdCapture as String,
                    composer,
                    updateChangedFlags(1),
                )
            }
            16 -> {
                androidx.appcompat.app.b_2.L(
                    firstCapture as AnnotatedTextBuilder,
                    secondCapture as String,
                    thirdCapture as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            17 -> {
                androidx.core.widget.j.h(
                    firstCapture as Modifier?,
                    secondCapture as ArrayList<*>?,
                    thirdCapture as SeeAllAction?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            18 -> {
                androidx.core.widget.d_2.t(
                    firstCapture as BannerUiModel?,
                    secondCapture as ItemClickHandler?,
                    thirdCapture as ActionCallback?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            19 -> {
                androidx.core.widget.d_2.s(
                    firstCapture as ActionCardUiModel?,
                    secondCapture as ItemClickHandler?,
                    thirdCapture as ActionCallback?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            else -> {
                // This branch is reached for kind 20 and for every other unmatched value, negative
                // ones included. The second capture is cast to a non-null PremiumType, so a null
                // there throws.
                TypeSelectionHeader(
                    firstCapture as TypeSelectionState?,
                    secondCapture as PremiumType,
                    thirdCapture as ContentStyle?,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }
}

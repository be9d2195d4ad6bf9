/*
 * Stores three untyped arguments and an integer selector, and when Compose calls it with a
 * Composer it casts those arguments back and forwards them to one of thirty composables chosen by
 * type. Values 0 through 28 each pick one branch, and any other value falls to the banner branch.
 * The changed value given to the constructor is not kept, and the changed value passed to invoke
 * is not read. Each branch instead passes a fixed constant through updateChangedFlags. The two
 * secondary constructors fill the slots for types 11 and 12 so that invoke finds the arguments in
 * the order it casts them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import android.net.Uri
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.banner.BannerUiModel
import app.banner.actions.BannerActions
import app.comment.draft.DraftComposables
import app.comment.draft.model.DraftActions
import app.comment.draft.model.DraftState
import app.comment.model.CommentUiModel
import app.content.ContentUiModel
import app.crew.CrewComposables
import app.episode.actions.EpisodeContextActions
import app.events.ContentCallback
import app.home.model.CategorisedEpisodesUiModel
import app.home.model.PlaylistsSectionUIModel
import app.home.model.OblaViaModel
import app.home.model2.CrewMember
import app.podcast.model.PodcastActions
import app.podcast.model.PodcastHeaderState
import app.podcast.model.PodcastHeaderUiModel
import app.podcast.ui.PodcastDetailsComposables
import app.profile.actions.ProfileScreenActions
import app.profile.handler.ProfileActionHandler
import app.profile.model.ProfileItemUiModel
import app.profile.model.ProfileUiModel
import app.settings.SettingUiModel
import app.settings.actions.SettingAction
import app.timeline.actions.TimelineActions
import app.timeline.comment.TimelineCommentUiModel
import app.timeline.post.TimelinePostUiModel
import app.timeline.user.UserProfileUiState
import app.topic.model.TopicActions
import app.topic.model.TopicUiModel
import app.topic.ui.TopicComposables
import app.ui.common.CommentActions
import app.ui.compose3.ComposeUiHelpers
import app.ui4.PodcastComposables
import app.ui.compose4.MoreOptionRequest
import app.ui.compose4.MoreOptionShowRequest
import app.ui.design.BannerStyle
import app.ui.design.OptionSelection
import app.ui.design.OptionStyle
import app.ui.design.TextComposables
import app.ui.dialog.DialogStyle
import app.ui.items.ItemComposables
import app.ui.layout.LayoutComposables
import app.ui.list.TimelineState
import app.ui.screen.FullScreenState
import app.ui.screen.ListComposables
import app.ui.sheets.SheetComposables
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftItemUIModel

/**
 * Recomposition callback that re-invokes the composable selected by [type]
 * with the three captured arguments.
 */
class ComposeContentLambda(
    // The caller's changed flags; not stored.
    changed: Int,
    val type: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (Composer, Int) -> Unit {

    /**
     * Builds the type-11 callback for the crew list: the items go into first, onFirst into second
     * and onSecond into third, which is the order the type-11 branch casts them back.
     */
    constructor(
        items: List<*>,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
        changed: Int
    ) : this(changed, 11, items, onFirst, onSecond)

    /**
     * Builds the type-12 callback for a single crew member item, putting the member, click handler
     * and modifier into first, second and third in the order the type-12 branch expects.
     */
    constructor(
        crewMember: CrewMember,
        onClick: (Any?) -> Unit,
        modifier: Modifier,
        changed: Int
    ) : this(changed, 12, crewMember, onClick, modifier)

    /**
     * Every cast is unchecked against the generic slot types, so a null or mismatched argument
     * makes the cast throw at recomposition time, not when the callback is built. Each branch
     * passes an odd constant to updateChangedFlags, so the lowest bit, which Compose reads as
     * forcing the call to recompose, is always set. The file-level Suppress of invisible members
     * is what lets this file call updateChangedFlags at all.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The else branch is reached for any type outside 0 to 28, including negative values. An
        // unexpected type is therefore sent to the banner composable, and its casts will usually
        // throw.
        when (type) {
            // Types 0 to 2 forward the three slots unchanged as the composable's first three
            // parameters, each with flag constant 1.
            0 -> ComposeUiHelpers.ContentSection(
                first as ContentUiModel, second as ContentCallback, third as ProfileScreenActions,
                composer, updateChangedFlags(1)
            )
            1 -> PodcastComposables.PodcastHeader(
                first as OblaViaModel, second as PodcastActions, third as Modifier,
                composer, updateChangedFlags(1)
            )
            2 -> PodcastDetailsComposables.PodcastDetails(
                first as PodcastHeaderUiModel, second as PodcastHeaderState, third as PodcastActions,
                composer, updateChangedFlags(1)
            )
            // Here first is not a plain argument: it is cast to the fragment and used as the
            // receiver, so only second and third become parameters of ProfileContent.
            3 -> (first as UserTimelineProfileFragment).ProfileContent(
                second as UserProfileUiState, third as Uri,
                composer, updateChangedFlags(577)
            )
            // This branch casts second to a no-argument callback and uses 385 rather than 1 as the
            // flag constant. Like every other constant here, 385 is odd, so the force bit is still
            // set.
            4 -> LayoutComposables.ErrorScreen(
                first as FullScreenState, second as () -> Unit, third as d0.a_2,
                composer, updateChangedFlags(385)
            )
            5 -> com.bumptech.glide.e_2.y(
                first as TimelinePostUiModel, second as TimelineActions, third as TimelineState,
                composer, updateChangedFlags(1)
            )
            6 -> com.bumptech.glide.c_2.x(
                first as TimelineCommentUiModel, second as H.D0, third as TimelineActions,
                composer, updateChangedFlags(1)
            )
            // Types 7 and 9 both take a no-argument callback in second and share flag constant 49.
            7 -> com.bumptech.glide.d_2.m(
                first as MoreOptionRequest, second as () -> Unit, third as DialogStyle,
                composer, updateChangedFlags(49)
            )
            8 -> DraftComposables.CommentCard(
                first as CommentUiModel, second as Modifier, third as CommentActions,
                composer, updateChangedFlags(1)
            )
            9 -> DraftComposables.CancelConfirmButtons(
                first as DraftState, second as () -> Unit, third as DraftActions,
                composer, updateChangedFlags(49)
            )
            10 -> DraftComposables.DraftItemRow(
                first as DraftItemUIModel, second as TimelineActions, third as DraftActions,
                composer, updateChangedFlags(1)
            )
            // Both handlers are cast to one-argument functions, so the lambdas stored by the
            // type-11 constructor must accept an Any? argument.
            11 -> CrewComposables.CrewList(
                first as List<*>, second as (Any?) -> Unit, third as (Any?) -> Unit,
                composer, updateChangedFlags(9)
            )
            12 -> CrewComposables.CrewMemberItem(
                first as CrewMember, second as (Any?) -> Unit, third as Modifier,
                composer, updateChangedFlags(1)
            )
            // Types 13 and 14 put the dismiss-style no-argument callback in first rather than
            // second, so callers building these must fill the slots in that order.
            13 -> SheetComposables.PodcastContextSheet(
                first as () -> Unit, second as (Any?) -> Unit, third as MoreOptionShowRequest,
                composer, updateChangedFlags(7)
            )
            14 -> LayoutComposables.EpisodeOptionsSheet(
                first as () -> Unit, second as EpisodeContextActions, third as MoreOptionShowRequest,
                composer, updateChangedFlags(55)
            )
            15 -> ItemComposables.SectionItem(
                first as h0.q_2, second as CategorisedEpisodesUiModel, third as (Any?) -> Unit,
                composer, updateChangedFlags(1)
            )
            16 -> SheetComposables.CrewSection(
                first as List<*>, second as () -> Unit, third as Modifier,
                composer, updateChangedFlags(393)
            )
            17 -> com.bumptech.glide.c_2.o(
                first as PlaylistsSectionUIModel, second as (Any?) -> Unit, third as (Any?) -> Unit,
                composer, updateChangedFlags(1)
            )
            // Second and third are both cast to SettingAction, so swapping them still passes the
            // casts but changes which action the row receives.
            18 -> LayoutComposables.SettingRow(
                first as SettingUiModel, second as SettingAction, third as SettingAction,
                composer, updateChangedFlags(1)
            )
            19 -> androidx.core.widget.d_2.b(
                first as String, second as h0.q_2, third as P0.M_2,
                composer, updateChangedFlags(1)
            )
            // Types 20 and 21 both call composables on FullScreenState and share flag constant
            // 433. They differ only in the type expected for second.
            20 -> FullScreenState.ScreenLayout(
                first as h0.q_2, second as d0.a_2, third as d0.a_2,
                composer, updateChangedFlags(433)
            )
            21 -> FullScreenState.StateContent(
                first as h0.q_2, second as o0.w_2, third as d0.a_2,
                composer, updateChangedFlags(433)
            )
            22 -> TextComposables.LabeledText(
                first as Modifier, second as String, third as nd.l_2,
                composer, updateChangedFlags(1)
            )
            // The first slot must hold the alignment element itself, not a Modifier chain
            // containing it, or the cast fails.
            23 -> ListComposables.AlignedList(
                first as VerticalAlignElement, second as B.D_2, third as List<*>,
                composer, updateChangedFlags(513)
            )
            24 -> androidx.core.widget.j.z(
                first as List<*>, second as OptionSelection, third as OptionStyle,
                composer, updateChangedFlags(9)
            )
            // Types 25 to 27 all cast second and third to ProfileActionHandler, so nothing in the
            // types stops the two handlers being passed in the wrong order.
            25 -> android.support.v4.media.session.b_2.g(
                first as List<*>, second as ProfileActionHandler, third as ProfileActionHandler,
                composer, updateChangedFlags(9)
            )
            26 -> android.support.v4.media.session.b_2.f(
                first as ProfileUiModel, second as ProfileActionHandler, third as ProfileActionHandler,
                composer, updateChangedFlags(1)
            )
            27 -> androidx.appcompat.widget.z_2.o(
                first as ProfileItemUiModel, second as ProfileActionHandler, third as ProfileActionHandler,
                composer, updateChangedFlags(1)
            )
            // Type 28 is the last explicit selector, and every higher value goes to the else
            // branch below.
            28 -> TopicComposables.TopicItem(
                first as TopicUiModel, second as TopicActions, third as Modifier,
                composer, updateChangedFlags(385)
            )
            else -> androidx.appcompat.app.b_2.m(
                first as BannerUiModel, second as BannerActions, third as BannerStyle,
                composer, updateChangedFlags(1)
            )
        }
    }
}

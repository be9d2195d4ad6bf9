/*
 * Packs the arguments of one of twelve screen composables into seven untyped fields and, when
 * invoked with a Composer, casts them back and calls the composable that caseIndex selects. The
 * primary constructor takes caseIndex directly, while the two secondary constructors fix it at 4
 * and 9 and reorder their parameters into the shared fields. Each branch decides which field
 * carries which argument, so the roles of primaryArg, capturedC and the others change from case to
 * case. If a field's runtime type does not match its branch's cast, invoke throws
 * ClassCastException.
 */
package app.ui.compose

import androidx.appcompat.widget.z_2
import androidx.core.widget.j
import app.action.ActionDispatcher
import app.action.ItemActionDispatcher
import app.bookmarks.ActionFunction
import app.contextmenu.PrinoLinDetailsUiModel
import app.auth.AuthAction
import app.authoractions.AuthorCallback
import app.authoractions.AuthorItemCallback
import app.authorscreen.BookAuthorScreen
import app.authprovider.ProviderAction
import app.bookauthor2.BookAuthorUiModel
import app.channel5.ChannelDetailsUIModel
import app.details.DetailsAction
import app.dispatch.DispatcherProvider
import app.events.DeviceEvent
import androidx.compose.ui.Modifier
import app.downloads.AllHistoryViewModel
import app.downloads.DownloadsViewModel
import notifications2.ListItem
import notifications2.MentionInEpisodeCommentNotification
import app.notifications5.NotificationAction
import app.playback2.PlaybackHandler
import app.playback2.PlayerFunctionAdapter
import app.player.ui2.ActionInvoker
import app.playlist.PlaylistContent
import app.playlist2.PlaylistActions
import app.playlist2.PlaylistCommentAction
import app.premium2.FragmentArgumentLambda
import app.premium2.PremiumActionReference
import androidx.compose.runtime.Composer
import V.d_2
import app.screens.TimelineScreen
import app.home.model.ListSectionUiModel
import app.sections.SectionRepository
import app.series.PrinoLinDetailsScreen
import app.state.ScreenState
import app.subscription2.PremiumSubscriptionDialogUIModel
import app.timeline.TimelineUiModel
import app.timeline2.FragmentCallbackAdapter
import app.ui2.DelegatingFunction
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment
import com.telberia.podcast.modules.user.authentication.multi_auth.home.presentation.model.NormeNoHomeUIModel

/**
 * Field names do not fix a role: tertiaryArg is a Modifier in case 3 but a callback in cases 4 and
 * 9, and primaryArg is the call receiver in case 6.
 */
class ScreenContentLambda(
    @JvmField val primaryArg: Any?,
    @JvmField val secondaryArg: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val capturedE: Function<*>,
    @JvmField val capturedF: Function<*>,
    @JvmField val tertiaryArg: Any?,
    ignored: Int,
    @JvmField val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes caseIndex at 4 and puts onItemClicked in tertiaryArg, onEmptyEpisodesExploreClicked in
     * capturedD and onMoreOptionsClicked in capturedF; branch 4 restores this parameter order when
     * calling c_2.e.
     */
    constructor(
        section: ListSectionUiModel,
        secondaryArg: Function1<Any?, Unit>,
        onItemClicked: Function1<Any?, Unit>,
        capturedC: Function1<Any?, Unit>,
        onEmptyEpisodesExploreClicked: Function0<Unit>,
        capturedE: Function1<Any?, Unit>,
        onMoreOptionsClicked: Function1<Any?, Unit>,
        ignored: Int
    ) : this(
        section, secondaryArg, capturedC, onEmptyEpisodesExploreClicked,
        capturedE, onMoreOptionsClicked, onItemClicked, ignored, 4
    )

    /**
     * Fixes caseIndex at 9 and moves onEpisodeItemLongClicked into tertiaryArg; branch 9 passes it
     * back fifth, between capturedD and capturedE, matching this parameter order.
     */
    constructor(
        uiModel: MentionInEpisodeCommentNotification,
        secondaryArg: NotificationAction,
        capturedC: PlayerFunctionAdapter,
        capturedD: NotificationAction,
        onEpisodeItemLongClicked: Function1<Any?, Unit>,
        capturedE: PlayerFunctionAdapter,
        capturedF: ActionInvoker,
        ignored: Int
    ) : this(
        uiModel, secondaryArg, capturedC, capturedD,
        capturedE, capturedF, onEpisodeItemLongClicked, ignored, 9
    )

    /**
     * The changed argument is not read; each branch passes its own fixed constant through V.d_2.V
     * instead of a stored flag value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Each caseIndex restarts a different composable with its captured arguments.
        when (caseIndex) {
            // Branches 0 and 1 take the same argument types except for the model, which is a
            // DownloadsViewModel here and an AllHistoryViewModel in branch 1, with tertiaryArg as
            // the final callback.
            0 -> e_2.n(
                primaryArg as DownloadsViewModel, secondaryArg as DispatcherProvider,
                capturedC as PremiumActionReference, capturedD as PremiumActionReference,
                capturedE as DelegatingFunction, capturedF as SectionRepository,
                tertiaryArg as Function1<Any?, Unit>, composer, V.d_2.V(1)
            )
            1 -> com.bumptech.glide.UiHelpers.historyScreen(
                primaryArg as AllHistoryViewModel, secondaryArg as DispatcherProvider,
                capturedC as PremiumActionReference, capturedD as PremiumActionReference,
                capturedE as DelegatingFunction, capturedF as SectionRepository,
                tertiaryArg as Function1<Any?, Unit>, composer, V.d_2.V(1)
            )
            // primaryArg and secondaryArg are cast to Int?, so a null passes here; in branches
            // that cast to a non-null type, a null field fails the cast.
            2 -> e_2.t(
                primaryArg as Int?, secondaryArg as Int?, capturedC as PlaylistContent,
                capturedD as Modifier, capturedE as PlaylistCommentAction,
                capturedF as ComposerEmptyValue, tertiaryArg as PlaylistActions,
                composer, V.d_2.V(3073)
            )
            // capturedC must hold a String here, and tertiaryArg carries the Modifier.
            3 -> PrinoLinDetailsScreen(
                primaryArg as PrinoLinDetailsUiModel,
                secondaryArg as ActionFunction,
                capturedC as String,
                capturedD as ActionFunction,
                capturedE as DetailsAction,
                capturedF as ActionFunction,
                tertiaryArg as Modifier, composer, V.d_2.V(9)
            )
            // Arguments go out as primary, secondary and tertiary, then C through F, which undoes
            // the reordering done by the first secondary constructor.
            4 -> c_2.e(
                primaryArg as ListSectionUiModel,
                secondaryArg as Function1<Any?, Unit>,
                tertiaryArg as Function1<Any?, Unit>,
                capturedC as Function1<Any?, Unit>,
                capturedD as Function0<Unit>,
                capturedE as Function1<Any?, Unit>,
                capturedF as Function1<Any?, Unit>,
                composer, V.d_2.V(1572865)
            )
            5 -> BookAuthorScreen(
                primaryArg as BookAuthorUiModel,
                secondaryArg as AuthorItemCallback,
                capturedC as AuthorCallback,
                capturedD as ScreenState,
                capturedE as AuthorCallback,
                capturedF as AuthorItemCallback,
                tertiaryArg as AuthorCallback,
                composer, V.d_2.V(9)
            )
            // ChannelDetailsContent is a member, so the fragment stored in primaryArg is its
            // receiver and the remaining six fields become its arguments.
            6 -> (primaryArg as ChannelDetailsFragment).ChannelDetailsContent(
                secondaryArg as ChannelDetailsUIModel,
                capturedC as ActionDispatcher,
                capturedD as ItemActionDispatcher,
                capturedE as DeviceEvent,
                capturedF as ActionDispatcher,
                tertiaryArg as ActionDispatcher,
                composer, V.d_2.V(2097153)
            )
            7 -> j.o(
                primaryArg as NormeNoHomeUIModel,
                secondaryArg as AuthAction,
                capturedC as ProviderAction,
                capturedD as AuthAction,
                capturedE as AuthAction,
                capturedF as AuthAction,
                tertiaryArg as AuthAction,
                composer, V.d_2.V(1)
            )
            // capturedF is cast to Function0 here, while capturedD and capturedE both carry
            // PlayerFunctionAdapter.
            8 -> z_2.x(
                primaryArg as ListItem,
                secondaryArg as NotificationAction,
                capturedC as NotificationAction,
                capturedD as PlayerFunctionAdapter,
                capturedE as PlayerFunctionAdapter,
                capturedF as Function0<Unit>,
                tertiaryArg as ActionInvoker,
                composer, V.d_2.V(9)
            )
            // Uses the same argument types as the second secondary constructor, so every instance
            // built by that constructor lands in this branch.
            9 -> z_2.m(
                primaryArg as MentionInEpisodeCommentNotification,
                secondaryArg as NotificationAction,
                capturedC as PlayerFunctionAdapter,
                capturedD as NotificationAction,
                tertiaryArg as Function1<Any?, Unit>,
                capturedE as PlayerFunctionAdapter,
                capturedF as ActionInvoker,
                composer, V.d_2.V(24577)
            )
            // All five callback fields must hold FragmentCallbackAdapter instances; any caseIndex
            // above 10 or below 0 skips this branch and falls through to j.w.
            10 -> TimelineScreen(
                primaryArg as TimelineUiModel,
                secondaryArg as PlaybackHandler,
                capturedC as FragmentCallbackAdapter,
                capturedD as FragmentCallbackAdapter,
                capturedE as FragmentCallbackAdapter,
                capturedF as FragmentCallbackAdapter,
                tertiaryArg as FragmentCallbackAdapter,
                composer, V.d_2.V(1)
            )
            else -> j.w(
                primaryArg as FragmentArgumentLambda,
                secondaryArg as PremiumSubscriptionDialogUIModel,
                capturedC as PremiumActionReference,
                capturedD as PremiumActionReference,
                capturedE as PremiumActionReference,
                capturedF as PremiumActionReference,
                tertiaryArg as FragmentCallbackAdapter,
                composer, V.d_2.V(1)
            )
        }
    }
}

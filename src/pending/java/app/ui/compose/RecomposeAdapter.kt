/*
 * Stores a composable call's arguments so the Compose runtime can invoke it again with a Composer.
 * Each secondary constructor fixes caseIndex and copies its arguments into six slots plus
 * changedFlags. invoke switches on caseIndex and casts the slots back to the target's parameter
 * types. Only the third and fifth slots are typed as functions, which is why constructors reorder
 * their arguments. The slot a constructor writes and the slot invoke reads must agree, or the cast
 * throws. The file-level Suppress silences visibility errors for the runtime members referenced
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bookauthor.ClickActionHandler
import app.bookauthor.FollowClickHandler
import app.bookauthor2.BookAuthorUiModel
import app.common.BottomSheetUiModel
import app.common.ComposableContent
import app.common.ComposeSection
import app.common.SearchQuery
import podcast.ui.model.LibraryAudioBooksUIModel
import app.downloads.EvraLioEpisodeViewModel
import app.home.model.PlaylistAction
import app.home.model.PlaylistUIModel
import app.home.model.SubscribeAction
import app.home.ui.PlaylistComposables
import app.library.ui.LibraryFragmentCallbacks
import app.bookmarks.ActionFunction
import app.main.PremiumActionHandler
import app.premium2.PremiumActionReference
import app.podcast.ui2.EpisodeUIModel
import app.rating.RatingPromptState
import app.rating.RatingPromptUiModel
import app.subscription2.PremiumSubscriptionDialogUIModel
import app.timeline2.FragmentCallbackAdapter
import app.ui.compose3.ScreenComposables
import app.ui3.PodcastScreens
import app.ui4.PodcastComposables
import app.ui5.ScreenComposablesKt

/**
 * Recomposition adapter. The variant selected by [caseIndex] forwards its captured values
 * to the matching composable.
 */
class RecomposeAdapter private constructor(
    private val caseIndex: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Function<*>?,
    private val fourthCapture: Any?,
    private val fifthCapture: Function<*>?,
    private val sixthCapture: Any?,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Case 2: onSuggestBtnClicked and onLaterBtnClicked fill the function-typed third and fifth
     * slots. onSkipBtnClicked and onRateUsOnPlayStoreClicked sit in the second and fourth, and
     * invoke reads all six in stored order.
     */
    constructor(
        ratingState: RatingPromptState?,
        onSkipBtnClicked: Function0<*>,
        onSuggestBtnClicked: Function1<*, *>,
        onRateUsOnPlayStoreClicked: Function0<*>,
        onLaterBtnClicked: Function0<*>,
        uiModel: RatingPromptUiModel?,
        changed: Int,
    ) : this(2, ratingState, onSkipBtnClicked, onSuggestBtnClicked, onRateUsOnPlayStoreClicked, onLaterBtnClicked, uiModel, changed)

    /**
     * Case 1: onScrollDirectionChanged moves into the third slot, ahead of callbackAdapter and
     * callbacks. invoke reads fourth and fifth before third, which restores the screen's parameter
     * order.
     */
    constructor(
        viewModel: EvraLioEpisodeViewModel?,
        screen: ScreenComposables?,
        callbackAdapter: FragmentCallbackAdapter?,
        callbacks: LibraryFragmentCallbacks?,
        onScrollDirectionChanged: Function1<*, *>,
        content: ComposableContent?,
        changed: Int,
    ) : this(1, viewModel, screen, onScrollDirectionChanged, callbackAdapter, callbacks, content, changed)

    /**
     * Takes caseIndex last, and is the only constructor that can select case 6, case 8 or the else
     * branch. The parameter named fourthCapture fills the third slot, and the one named
     * thirdCapture fills the fourth.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        fourthCapture: Function<*>?,
        thirdCapture: kotlin.jvm.internal.FunctionReferenceImpl?,
        fifthCapture: kotlin.jvm.internal.FunctionReferenceImpl?,
        sixthCapture: kotlin.jvm.internal.FunctionReferenceImpl?,
        changedFlags: Int,
        caseIndex: Int,
    ) : this(caseIndex, firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, sixthCapture, changedFlags)

    /**
     * Case 7: arguments are stored in declaration order. onEpisodeClicked, the one non-null
     * callback, goes in the third slot, and invoke passes all six straight through.
     */
    constructor(
        episodes: ArrayList<*>?,
        onItemAction: Function1<*, *>?,
        onEpisodeClicked: Function1<*, *>,
        onSecondaryAction: Function1<*, *>?,
        onTertiaryAction: Function1<*, *>?,
        onPairAction: Function2<*, *, *>?,
        changed: Int,
    ) : this(7, episodes, onItemAction, onEpisodeClicked, onSecondaryAction, onTertiaryAction, onPairAction, changed)

    /**
     * Case 4: onItemClicked moves into the third slot. invoke reads fourth, fifth, sixth and then
     * third, so PlaylistsSection gets items, primaryAction, modifier, secondaryAction,
     * tertiaryAction, onItemClicked.
     */
    constructor(
        items: List<*>?,
        primaryAction: ActionFunction?,
        modifier: Modifier?,
        secondaryAction: ActionFunction?,
        tertiaryAction: ActionFunction?,
        onItemClicked: Function1<*, *>?,
        changed: Int,
    ) : this(4, items, primaryAction, onItemClicked, modifier, secondaryAction, tertiaryAction, changed)

    /**
     * Case 5: position is stored in the changedFlags field, and invoke passes it on as an ordinary
     * argument. onEpisodeClicked is stored third and onItemAction fourth, and invoke swaps them
     * back.
     */
    constructor(
        items: List<*>?,
        name: String,
        position: Int,
        onItemAction: Function1<*, *>?,
        onEpisodeClicked: Function1<*, *>,
        onSecondaryAction: Function1<*, *>?,
        modifier: Modifier?,
        flags: Int,
    ) : this(5, items, name, onEpisodeClicked, onItemAction, onSecondaryAction, modifier, position)

    /**
     * Case 9: onThirdAction is stored third and onSecondAction fourth. invoke reads fourth before
     * third, so the actions arrive first, second, third, followed by onAction and onDismiss.
     */
    constructor(
        uiModel: BottomSheetUiModel?,
        onFirstAction: Function1<*, *>?,
        onSecondAction: Function1<*, *>?,
        onThirdAction: Function1<*, *>?,
        onAction: Function0<*>?,
        onDismiss: Function0<*>,
        changed: Int,
    ) : this(9, uiModel, onFirstAction, onThirdAction, onSecondAction, onAction, onDismiss, changed)

    /**
     * Case 3: onTogglePlay and onItemClicked take the function-typed third and fifth slots, and
     * onMoreOptionsClicked takes the second. invoke calls with uiModel, onTogglePlay,
     * onItemClicked, onMoreOptionsClicked, modifier, secondaryAction.
     */
    constructor(
        uiModel: EpisodeUIModel,
        onTogglePlay: Function1<*, *>,
        onItemClicked: Function1<*, *>,
        onMoreOptionsClicked: Function1<*, *>,
        modifier: Modifier?,
        secondaryAction: Function0<*>?,
        changed: Int,
    ) : this(3, uiModel, onMoreOptionsClicked, onTogglePlay, modifier, onItemClicked, secondaryAction, changed)

    /**
     * Case 0: onBookClicked and onScrollDirectionChanged fill the third and fifth slots. invoke
     * passes uiModel, viewAction, itemAction, onBookClicked, listAction, onScrollDirectionChanged
     * in that order.
     */
    constructor(
        uiModel: LibraryAudioBooksUIModel,
        viewAction: ViewActionFunction?,
        itemAction: ActionFunction?,
        onBookClicked: Function1<*, *>,
        listAction: ActionFunction?,
        onScrollDirectionChanged: Function1<*, *>,
        changed: Int,
    ) : this(0, uiModel, viewAction, onBookClicked, itemAction, onScrollDirectionChanged, listAction, changed)

    /**
     * Called by the Compose runtime with the current Composer. Every branch except 5 ORs 1 into
     * the stored flags, setting the lowest bit, which Compose reads as forcing recomposition,
     * before updateChangedFlags. A caseIndex outside 0 to 9 takes the else branch and must carry
     * the premium dialog arguments.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            0 -> com.bumptech.glide.d_2.q(
                firstCapture as LibraryAudioBooksUIModel,
                secondCapture as ViewActionFunction?,
                fourthCapture as ActionFunction?,
                thirdCapture as (Any?) -> Unit,
                sixthCapture as ActionFunction?,
                fifthCapture as (Any?) -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            1 -> {
                PodcastComposables.EvraLioEpisodesScreen(
                    firstCapture as EvraLioEpisodeViewModel?,
                    secondCapture as ScreenComposables?,
                    fourthCapture as FragmentCallbackAdapter?,
                    fifthCapture as LibraryFragmentCallbacks?,
                    thirdCapture as (Any?) -> Unit,
                    sixthCapture as ComposableContent?,
                    p1,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // The three no-argument callbacks are cast to non-null function types. The constructor
            // for case 2 declares them non-null, so these casts do not meet null.
            2 -> com.bumptech.glide.e_2.b(
                firstCapture as RatingPromptState?,
                secondCapture as () -> Unit,
                thirdCapture as (Any?) -> Unit,
                fourthCapture as () -> Unit,
                fifthCapture as () -> Unit,
                sixthCapture as RatingPromptUiModel?,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            3 -> com.bumptech.glide.d_2.t(
                firstCapture as EpisodeUIModel,
                thirdCapture as (Any?) -> Unit,
                fifthCapture as (Any?) -> Unit,
                secondCapture as (Any?) -> Unit,
                fourthCapture as Modifier?,
                sixthCapture as (() -> Unit)?,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            4 -> PlaylistComposables.PlaylistsSection(
                firstCapture as List<Any?>?,
                secondCapture as ActionFunction?,
                fourthCapture as Modifier?,
                fifthCapture as ActionFunction?,
                sixthCapture as ActionFunction?,
                thirdCapture as ((Any?) -> Unit)?,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // Here the stored int is a regular argument and the changed flags are fixed
            5 -> PodcastScreens.EpisodesSection(
                firstCapture as List<Any?>?,
                secondCapture as String,
                changedFlags,
                fourthCapture as ((Any?) -> Unit)?,
                thirdCapture as (Any?) -> Unit,
                fifthCapture as ((Any?) -> Unit)?,
                sixthCapture as Modifier?,
                p1,
                updateChangedFlags(9)
            )
            // As in cases 8 and 9 and the else branch, the fourth slot is read before the third.
            // The caller of the explicit-index constructor must place values to match.
            6 -> ScreenComposablesKt.BookAuthorContent(
                firstCapture as BookAuthorUiModel,
                secondCapture as ClickActionHandler?,
                fourthCapture as SearchQuery?,
                thirdCapture as ClickActionHandler?,
                fifthCapture as FollowClickHandler?,
                sixthCapture as ClickActionHandler?,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            7 -> ComposeSection.EpisodeRows(
                firstCapture as ArrayList<Any?>?,
                secondCapture as ((Any?) -> Unit)?,
                thirdCapture as (Any?) -> Unit,
                fourthCapture as ((Any?) -> Unit)?,
                fifthCapture as ((Any?) -> Unit)?,
                sixthCapture as ((Any?, Any?) -> Unit)?,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            8 -> androidx.appcompat.app.a_2.k(
                firstCapture as PlaylistUIModel,
                secondCapture as List<Any?>?,
                fourthCapture as PlaylistAction?,
                thirdCapture as SubscribeAction?,
                fifthCapture as PlaylistAction?,
                sixthCapture as PlaylistAction?,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // sixthCapture is cast to a non-null () -> Unit. The case 9 constructor's non-null
            // onDismiss keeps that slot filled.
            9 -> androidx.core.widget.j.g(
                firstCapture as BottomSheetUiModel?,
                secondCapture as ((Any?) -> Unit)?,
                fourthCapture as ((Any?) -> Unit)?,
                thirdCapture as ((Any?) -> Unit)?,
                fifthCapture as (() -> Unit)?,
                sixthCapture as () -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            else -> androidx.core.widget.j.f(
                firstCapture as PremiumSubscriptionDialogUIModel,
                secondCapture as PremiumActionReference?,
                fourthCapture as PremiumActionHandler?,
                thirdCapture as PremiumActionHandler?,
                fifthCapture as PremiumActionHandler?,
                sixthCapture as FragmentCallbackAdapter?,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}

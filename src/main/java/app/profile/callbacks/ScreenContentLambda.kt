/*
 * Renders one of seven Compose screen bodies through a single two-argument function object, chosen
 * by caseIndex: user timeline profile content, search discover, search, book author, a row with
 * optional icon, title and trailing content, timeline feeds content, and the OTP screen. The four
 * untyped slots target, stateC, stateA and stateB mean different things in each case, and each
 * branch casts them to what it expects, so a slot built for another case fails with a
 * ClassCastException. Each branch first runs the Compose skip check. It then reads current values
 * from ValueState holders and builds method references bound to a fragment or its view model.
 * Callbacks that close over a state holder are cached in the composer's remembered slots. Finally
 * it calls the screen composable, plus a sheet or dialog when the matching state says so.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.profile.callbacks

import androidx.appcompat.widget.z_2
import androidx.fragment.app.Fragment as F_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import app.callbacks.StateAction as AuthorStateAction
import app.bookauthor.AuthorScreen
import app.bookauthor2.BookAuthorUIModel as AuthorUiState
import refs.ActionRef as AuthorActionRef
import refs.CallbackRef as AuthorCallbackRef
import app.bookauthor.AuthorContent
import app.bookauthor.BookAuthorViewModel
import app.callbacks.StateAction
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment
import com.telberia.podcast.modules.search.presentation.SearchDiscoverFragment
import com.telberia.podcast.modules.search.presentation.SearchFragment
import com.telberia.podcast.modules.timeline.presentation.TimelineFeedsFragment
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation.OtpFragment
import core.UnitValue
import app.profile.callbacks.Dialogs
import app.sheets.SheetState as PromptState
import app.sheets.SheetShown
import app.sheets.SheetState
import app.profile.callbacks.DiscoverScreen
import j2.a_2 as NoExtras
import refs.CallbackRef as FeedCallbackRef
import app.timeline2.CommentInteractionsViewModel as FeedViewModel
import app.timeline2.TimelineFeedUIState as FeedUiState
import functions.Func0
import functions.Func1
import functions.Func2
import androidx.compose.ui.window.DialogWindowProvider as GraphicsSpec
import l2.c_2 as KeyHashes
import lambdas.ComposableLambdaImpl
import d0.b_2 as ComposableLambdas
import A.k_2 as Arrangements
import A.t0_2 as RowPolicies
import A.x0_2 as RowScopeImpl
import A.b_2 as Spacers
import S.r0_2 as IconViews
import music.MusicRemovalState
import app.bookauthor.NavigateAction
import G0.j as NodeOps
import app.otp.OtpViewModel
import refs.ActionRef as OtpActionRef
import app.otp.OtpUiState
import k2.b_2 as LocalOwner
import refs.CallbackRef as ProfileFunctionRef
import refs.ActionRef
import refs.CallbackRef

import androidx.compose.runtime.Composer
import V.d_2 as Updaters
import runtime.ValueState
import app.profile.callbacks.StoreRatingAction as DiscoverAction
import search.DiscoverViewModel
import app.profile.callbacks.StoreRatingAction as SearchAction
import app.search.SearchViewModel
import app.profile.callbacks.SheetContent
import app.profile.callbacks.SearchScreen
import app.search.SearchDiscoverUIState as DiscoverUiState
import app.search.SearchUIState
import sheet.HomeSheetViewModel as SheetViewModel
import app.screen.ScreenMetrics as ScreenSize
import app.profile.callbacks.Dialogs as Sheets
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as ModifierRoot
import h0.a_2 as Modifiers
import app.units.DpValue
import app.state.UserTimelineProfileScreenUIModel as UserProfileState
import F3.a_2 as ViewModels

/**
 * Consolidated Lambda for screen content, selected by [caseIndex].
 */
class ScreenContentLambda(
    @JvmField val target: Any?,
    @JvmField val stateC: Any?,
    @JvmField val stateA: Any?,
    @JvmField val stateB: Any?,
    @JvmField val caseIndex: Int
) : Func2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the slots: the fragment becomes target, first goes to stateA,
     * second to stateB and third to stateC, which is the layout the fragment-based branches read
     * back.
     */
    constructor(fragment: F_2, first: ValueState, second: ValueState, third: ValueState, caseIndex: Int) :
            this(fragment as Any?, third, first, second, caseIndex)

    /**
     * Puts the view model into target and the fragment into stateC, with first and second in
     * stateA and stateB; this is the layout the timeline branches 0 and 5 cast back, view model
     * from target and fragment from stateC.
     */
    constructor(spec: GraphicsSpec, viewModel: ViewModel, fragment: F_2, first: ValueState, second: ValueState, caseIndex: Int) :
            this(viewModel, fragment, first, second, caseIndex)

    /**
     * Called by the Compose runtime with the composer as o1 and the change bitmask as o2; the
     * result is always Unit, and all output happens through composer calls made during the branch.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        // The bitmask arrives boxed, so it is read through Number rather than cast to Int
        // directly.
        val changed = (o2 as Number).toInt()
        // Any caseIndex outside 0 to 5 falls to the else branch and is treated as the OTP screen,
        // so an unexpected index still casts target to OtpFragment.
        when (caseIndex) {
            0 -> { // UserTimelineProfileFragment content
                // Standard skip test: with changed = 2, 2 and 0xB is 2, so if the composer is also
                // skipping the body is skipped; with changed = 3 or 0 the masked value is not 2
                // and the body always runs.
                if ((changed and 0x0000000B) != 2 || !composer.skipping) {
                    // Nullable cast, so a null target is passed on as null instead of failing
                    // here.
                    val viewModel = target as FeedViewModel?
                    composer.startReplaceGroup(1607898146)
                    // Reads the state value at this composition, so a change to the holder's value
                    // makes the next recomposition pass the new interactionId.
                    val plans = ((stateA as ValueState).getValue() as UserProfileState).interactionId
                    // The leading 1 is the arity of the referenced method, matching its
                    // descriptor's single String parameter; the bound receiver is the fragment
                    // from stateC and may be null.
                    val onNavigateToProfile = ProfileFunctionRef(1, stateC as UserTimelineProfileFragment?, UserTimelineProfileFragment::class.java, "navigateToUserDetails", "navigateToUserDetails(Ljava/lang/String;)V", 0, 13)
                    composer.startReplaceGroup(-1056503468)
                    // Remember pattern: the composer returns Composer.Empty only the first time
                    // this group position is composed, so the SetValueAction is built once and the
                    // same instance is reused on later recompositions, keeping the state holder it
                    // was built with.
                    var localContentColor = composer.rememberedValue()
                    if (localContentColor === androidx.compose.runtime.Composer.Empty) {
                        localContentColor = SetValueAction(stateB as ValueState?, 0)
                        // Storing the new object is what makes the next rememberedValue call
                        // return it; without this a fresh callback would be created on every pass.
                        composer.updateRememberedValue(localContentColor)
                    }
                    // Must close the group opened just above before the call that follows, so the
                    // remembered slot stays at a fixed position in the slot table.
                    composer.endReplaceGroup()
                    // Receives the nullable view model, the interaction id, the navigation
                    // reference and the remembered callback as a Func0.
                    z_2.c(
                        viewModel,
                        plans,
                        onNavigateToProfile,
                        localContentColor as Func0?,
                        composer,
                        3080
                    )
                    // Closes the outer replace group that wraps this whole branch.
                    composer.endReplaceGroup()
                } else {
                    // Taken only when nothing changed and the composer allows skipping; the
                    // previously emitted content is kept as is.
                    composer.skipToGroupEnd()
                }
            }
            1 -> { // SearchDiscoverScreen
                if ((changed and 0x0000000B) != 2 || !composer.skipping) {
                    // Nullable cast, so the discover screen can be given a null state while it has
                    // none.
                    val sectionsState = (stateA as ValueState).getValue() as DiscoverUiState?
                    val fragment = target as SearchDiscoverFragment
                    // References to methods with descriptor ()V carry arity 0 and those with one
                    // parameter carry arity 1; view model references are bound to the instance
                    // returned by fragment.viewModel() at this point.
                    DiscoverScreen.content(sectionsState, ActionRef(0, fragment.viewModel(), DiscoverViewModel::class.java, "getShows", "getShows()V", 0, 4), CallbackRef(1, fragment, SearchDiscoverFragment::class.java, "navigateToDetailsFragment", "navigateToDetailsFragment(Lcom/telberia/podcast/modules/home/presentation/components/SectionItemClickParams;)V", 0, 4), CallbackRef(1, fragment.viewModel(), DiscoverViewModel::class.java, "togglePlayingEpisode", "togglePlayingEpisode(Ljava/lang/String;)V", 0, 5), CallbackRef(1, fragment.viewModel(), DiscoverViewModel::class.java, "onContextActionClicked", "onContextActionClicked(Lkotlin/Pair;)V", 0, 6), CallbackRef(1, fragment, SearchDiscoverFragment::class.java, "navigateToUserTimeline", "navigateToUserTimeline(Ljava/lang/String;)V", 0, 7), composer, 0)
                    val cfg = stateB as ValueState
                    // The sheet state is read before the remembered dismiss callback is built, and
                    // only its type is checked below.
                    val pvmState = cfg.getValue() as SheetState?
                    composer.startReplaceGroup(-2119288342)
                    var bottomSheetState = composer.rememberedValue()
                    if (bottomSheetState === androidx.compose.runtime.Composer.Empty) {
                        // StateAction wraps the sheet state holder itself, not its current value,
                        // so the cached callback still reaches the live holder on later
                        // compositions.
                        bottomSheetState = StateAction(cfg, 17)
                        composer.updateRememberedValue(bottomSheetState)
                    }
                    val onDismissSheet = bottomSheetState as Func0?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1864763828)
                    composer.startReplaceableGroup(1729797275)
                    // The lookup result must be non-null; when it returns null this throws
                    // IllegalStateException with the message shown.
                    val owner = LocalOwner.a(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Creation extras come from the owner only when it implements
                    // HasDefaultViewModelProviderFactory; otherwise the fallback value NoExtras.b
                    // is used.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else NoExtras.b
                    // The object obtained here for SheetViewModel is passed into SheetContent
                    // below, together with the sheet height and the state holder.
                    val vm = ViewModels.e(SheetViewModel::class.java, owner, extras, composer, false)
                    val sheetStyle = Dialogs.defaultStyle
                    val screenHeight = ScreenSize.screenHeight(composer)
                    // Two candidate heights are built from the screen height and handed to the
                    // helper whose result becomes sheetState: for a height of 800 they are 720
                    // (0.9 times 800) and 700 (800 minus 100).
                    val sheetState = com.bumptech.glide.f_2.B(DpValue(0.9F * screenHeight), DpValue(screenHeight.minus(100))) as DpValue
                    // The bottom sheet is emitted only while the state value is a SheetShown; any
                    // other value or null emits nothing for it.
                    if (pvmState is SheetShown) {
                        // The sheet content is wrapped as a composable lambda keyed by the
                        // constant shown, so the composer can keep its identity across
                        // recompositions.
                        Sheets.bottomSheet(onDismissSheet, sheetStyle, ComposableLambdas.c(741349502, SheetContent(sheetState.value, vm, cfg, 0), composer), composer, 390, 0)
                    }
                    composer.endReplaceGroup()
                    val priraRaState = stateC as ValueState
                    // A null MusicRemovalState means no dialog; a non-null one both triggers the
                    // dialog and is passed to it.
                    val dialogState = priraRaState.getValue() as MusicRemovalState?
                    if (dialogState != null) {
                        val onWaitClicked = CallbackRef(1, fragment.viewModel(), DiscoverViewModel::class.java, "onWaitForPriraRaClicked", "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 8)
                        val onStayClicked = CallbackRef(1, fragment.viewModel(), DiscoverViewModel::class.java, "togglePlayingWithDisabledPriraRa", "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 9)
                        // Bound to the fragment rather than the view model, because navigation
                        // lives on the fragment; its descriptor takes one float parameter.
                        val onSupportClicked = CallbackRef(1, fragment, SearchDiscoverFragment::class.java, "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 10)
                        // The dismiss slot is a StoreRatingAction over the fragment, imported here
                        // under the alias DiscoverAction.
                        val onDismiss = DiscoverAction(fragment, 1)
                        composer.startReplaceGroup(1953443990)
                        // Cached like the sheet callback, but inside a group that exists only
                        // while the dialog state is non-null, so it is recreated after the dialog
                        // has gone and comes back.
                        var musicDialogContentState = composer.rememberedValue()
                        if (musicDialogContentState === androidx.compose.runtime.Composer.Empty) {
                            musicDialogContentState = StateAction(priraRaState, 18)
                            composer.updateRememberedValue(musicDialogContentState)
                        }
                        composer.endReplaceGroup()
                        // Receives the dialog state, the three references, the fragment action and
                        // the remembered state callback, in that order.
                        androidx.core.widget.j.g(dialogState, onWaitClicked, onStayClicked, onSupportClicked, onDismiss, musicDialogContentState as Func0?, composer, 196608)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> { // SearchFragmentScreen
                if ((changed and 0x0000000B) != 2 || !composer.skipping) {
                    // Nullable cast; the search screen is composed even when no state has been
                    // published yet.
                    val sectionsState = (stateA as ValueState).getValue() as SearchUIState?
                    val fragment = target as SearchFragment
                    // Each reference is built anew on every recomposition, unlike the remembered
                    // callbacks, and binds whichever view model fragment.viewModel() returns at
                    // that moment.
                    val onQueryUpdated = CallbackRef(1, fragment.viewModel(), SearchViewModel::class.java, "onQueryUpdated", "onQueryUpdated(Ljava/lang/String;)V", 0, 20)
                    val onSearchClicked = ActionRef(0, fragment.viewModel(), SearchViewModel::class.java, "onSearchClicked", "onSearchClicked()V", 0, 12)
                    val onOpenUserProfile = CallbackRef(1, fragment, SearchFragment::class.java, "navigateToUserDetailsFragment", "navigateToUserDetailsFragment(Ljava/lang/String;)V", 0, 21)
                    val onOpenPodcastDetails = CallbackRef(1, fragment, SearchFragment::class.java, "navigateToPodcastDetailsFragment", "navigateToPodcastDetailsFragment(Ljava/lang/String;)V", 0, 22)
                    val onOpenEpisodeDetails = CallbackRef(1, fragment, SearchFragment::class.java, "navigateToEpisodeDetailsFragment", "navigateToEpisodeDetailsFragment(Ljava/lang/String;)V", 0, 23)
                    val onNavigateToBookForEpisode = CallbackRef(1, fragment, SearchFragment::class.java, "navigateToAudioBookDetails", "navigateToAudioBookDetails(Ljava/lang/String;)V", 0, 24)
                    val onNavigateToAudioArticleDetails = CallbackRef(1, fragment, SearchFragment::class.java, "navigateToAudioArticleDetails", "navigateToAudioArticleDetails(Ljava/lang/String;)V", 0, 25)
                    val onTogglePlayingEpisode = CallbackRef(1, fragment.viewModel(), SearchViewModel::class.java, "togglePlayingEpisode", "togglePlayingEpisode(Ljava/lang/String;)V", 0, 26)
                    val onContextActionClicked = CallbackRef(1, fragment.viewModel(), SearchViewModel::class.java, "onContextActionClicked", "onContextActionClicked(Lkotlin/Pair;)V", 0, 27)
                    val onSubscribeToPodcastToggled = CallbackRef(1, fragment.viewModel(), SearchViewModel::class.java, "onSubscribeToPodcastToggled", "onSubscribeToPodcastToggled(Ljava/lang/String;)V", 0, 14)
                    val onFollowUserToggled = CallbackRef(1, fragment.viewModel(), SearchViewModel::class.java, "onFollowUserToggled", "onFollowUserToggled(Ljava/lang/String;)V", 0, 15)
                    val playPlaylist = CallbackRef(1, fragment.viewModel(), SearchViewModel::class.java, "playPlaylist", "playPlaylist(Ljava/lang/String;)V", 0, 16)
                    // The five load-more references take no argument (arity 0, descriptor ()V),
                    // one per result category.
                    val onLoadMoreEpisodes = ActionRef(0, fragment.viewModel(), SearchViewModel::class.java, "onLoadMoreEpisodes", "onLoadMoreEpisodes()V", 0, 7)
                    val onLoadMorePodcasts = ActionRef(0, fragment.viewModel(), SearchViewModel::class.java, "onLoadMorePodcasts", "onLoadMorePodcasts()V", 0, 8)
                    val onLoadMoreUsers = ActionRef(0, fragment.viewModel(), SearchViewModel::class.java, "onLoadMoreUsers", "onLoadMoreUsers()V", 0, 9)
                    val onLoadMoreArticles = ActionRef(0, fragment.viewModel(), SearchViewModel::class.java, "onLoadMoreArticles", "onLoadMoreArticles()V", 0, 10)
                    val onLoadMoreAudioBooks = ActionRef(0, fragment.viewModel(), SearchViewModel::class.java, "onLoadMoreAudioBooks", "onLoadMoreAudioBooks()V", 0, 11)
                    composer.startReplaceGroup(780318885)
                    var switchController = composer.rememberedValue()
                    if (switchController === androidx.compose.runtime.Composer.Empty) {
                        // StateSetter is passed on as a one-argument callback (Func1), unlike the
                        // zero-argument StateAction callbacks in the other branches, and is cached
                        // against the stateB holder.
                        switchController = StateSetter(stateB as ValueState?, 13)
                        composer.updateRememberedValue(switchController)
                    }
                    val onSwitch = switchController as Func1?
                    composer.endReplaceGroup()
                    // Receives the search state, all the references above and the remembered
                    // switch callback as its final argument before the composer.
                    SearchScreen.content(sectionsState, onQueryUpdated, onSearchClicked, onOpenUserProfile, onOpenPodcastDetails, onOpenEpisodeDetails, onNavigateToBookForEpisode, onNavigateToAudioArticleDetails, onTogglePlayingEpisode, onContextActionClicked, onSubscribeToPodcastToggled, onFollowUserToggled, playPlaylist, onLoadMoreEpisodes, onLoadMorePodcasts, onLoadMoreUsers, onLoadMoreAudioBooks, onLoadMoreArticles, onSwitch, composer, 0)
                    val priraRaState = stateC as ValueState
                    // Same dialog gating as the discover branch: nothing is shown while the value
                    // is null.
                    val dialogState = priraRaState.getValue() as MusicRemovalState?
                    if (dialogState != null) {
                        val onWaitClicked = CallbackRef(1, fragment.viewModel(), SearchViewModel::class.java, "onWaitForPriraRaClicked", "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 17)
                        val onStayClicked = CallbackRef(1, fragment.viewModel(), SearchViewModel::class.java, "togglePlayingWithDisabledPriraRa", "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 18)
                        val onSupportClicked = CallbackRef(1, fragment, SearchFragment::class.java, "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 19)
                        // StoreRatingAction over the search fragment, imported here under the
                        // alias SearchAction.
                        val onDismiss = SearchAction(fragment, 1)
                        composer.startReplaceGroup(162555455)
                        var musicDialogContentState = composer.rememberedValue()
                        if (musicDialogContentState === androidx.compose.runtime.Composer.Empty) {
                            // Remembered inside the dialog's own group, so it is built again each
                            // time the dialog state goes from null to non-null.
                            musicDialogContentState = StateAction(priraRaState, 19)
                            composer.updateRememberedValue(musicDialogContentState)
                        }
                        composer.endReplaceGroup()
                        androidx.core.widget.j.g(dialogState, onWaitClicked, onStayClicked, onSupportClicked, onDismiss, musicDialogContentState as Func0?, composer, 196608)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> { // BookAuthorScreen
                if ((changed and 0x0000000B) != 2 || !composer.skipping) {
                    // Nullable cast to the author UI model read from stateA.
                    val sectionsState = (stateA as ValueState).getValue() as AuthorUiState?
                    val fragment = target as BookAuthorFragment
                    // Passes two no-argument loaders (author data and more books) and one-argument
                    // view model references, plus a NavigateAction bound to the fragment.
                    AuthorScreen.content(sectionsState, AuthorActionRef(0, fragment.viewModel(), BookAuthorViewModel::class.java, "loadAuthorData", "loadAuthorData()V", 0, 0), AuthorCallbackRef(1, fragment.viewModel(), BookAuthorViewModel::class.java, "togglePlayingEpisode", "togglePlayingEpisode(Ljava/lang/String;)V", 0, 2), NavigateAction(fragment, 17), AuthorCallbackRef(1, fragment.viewModel(), BookAuthorViewModel::class.java, "trackOnLinkClicked", "trackOnLinkClicked(Ljava/lang/String;)V", 0, 3), AuthorActionRef(0, fragment.viewModel(), BookAuthorViewModel::class.java, "loadMoreBooks", "loadMoreBooks()V", 0, 1), AuthorCallbackRef(1, fragment.viewModel(), BookAuthorViewModel::class.java, "onContextActionClicked", "onContextActionClicked(Lkotlin/Pair;)V", 0, 4), composer, 8)
                    val cfg = stateB as ValueState
                    // Read as PromptState, an alias of the same SheetState type used in the
                    // discover branch.
                    val pvmState = cfg.getValue() as PromptState?
                    composer.startReplaceGroup(1914285362)
                    var bottomSheetState = composer.rememberedValue()
                    if (bottomSheetState === androidx.compose.runtime.Composer.Empty) {
                        // Cached zero-argument callback over the prompt state holder, built from
                        // StateAction under its AuthorStateAction alias.
                        bottomSheetState = AuthorStateAction(cfg, 9)
                        composer.updateRememberedValue(bottomSheetState)
                    }
                    val onDismissPrompt = bottomSheetState as Func0?
                    composer.endReplaceGroup()
                    // Unlike the discover branch, the state is passed through unconditionally,
                    // together with AuthorContent.INSTANCE as the content.
                    Dialogs.show(pvmState, onDismissPrompt, false, null, AuthorContent.INSTANCE, composer, 25008, 8)
                    val priraRaState = stateC as ValueState
                    val dialogState = priraRaState.getValue() as MusicRemovalState?
                    if (dialogState != null) {
                        val onWaitClicked = AuthorCallbackRef(1, fragment.viewModel(), BookAuthorViewModel::class.java, "onWaitForPriraRaClicked", "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 5)
                        val onStayClicked = AuthorCallbackRef(1, fragment.viewModel(), BookAuthorViewModel::class.java, "togglePlayingWithDisabledPriraRa", "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 6)
                        val onSupportClicked = AuthorCallbackRef(1, fragment, BookAuthorFragment::class.java, "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 7)
                        // The fifth dialog callback here is a reference to the fragment's
                        // openPlayStoreRating method, despite the variable name.
                        val onDismiss = AuthorActionRef(0, fragment, BookAuthorFragment::class.java, "openPlayStoreRating", "openPlayStoreRating()V", 0, 2)
                        composer.startReplaceGroup(1686854094)
                        var priraRaDialogState = composer.rememberedValue()
                        if (priraRaDialogState === androidx.compose.runtime.Composer.Empty) {
                            // Remembered per dialog appearance, because its group sits inside the
                            // non-null check.
                            priraRaDialogState = AuthorStateAction(priraRaState, 10)
                            composer.updateRememberedValue(priraRaDialogState)
                        }
                        composer.endReplaceGroup()
                        androidx.core.widget.j.g(dialogState, onWaitClicked, onStayClicked, onSupportClicked, onDismiss, priraRaDialogState as Func0?, composer, 196608)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // In this case target holds a zero-argument callback, stateC an optional Int resource
            // id, stateA the title text and stateB a composable lambda for the trailing content.
            4 -> { // Row with an optional icon, a title and trailing content
                if ((changed and 0x0000000B) != 2 || !composer.skipping) {
                    // The outer modifier is built from ModifierRoot with the scale and offset
                    // values shown.
                    val modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c(ModifierRoot, 1.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11)
                    val verticalArrangement = Arrangements.g(0.0F)
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    // The measure policy for the outer node is built from the arrangement and
                    // CenterVertically.
                    val rememberScrollState = RowPolicies.b(verticalArrangement, alignment, composer, 54)
                    // The key hash, the composition locals and the materialized modifier are
                    // captured before startNode, because they describe the node about to be
                    // emitted.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentComposer = composer.currentCompositionLocalMap
                    val materializeModifier = Modifiers.c(composer, modifier)
                    val Constructor = NodeOps.b
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and only its properties are updated.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(Constructor)
                    } else {
                        composer.useNode()
                    }
                    val policySetter = NodeOps.f
                    // Measure policy, then locals, then key hash, then modifier are applied to the
                    // current node in this order after it is started.
                    Updaters.R(policySetter, composer, rememberScrollState)
                    val localsSetter = NodeOps.e
                    Updaters.R(localsSetter, composer, currentComposer)
                    val keyHashSetter = NodeOps.g
                    // The key hash is written when the node is new or when the remembered hash
                    // differs from the current one, which avoids rewriting it on every pass.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        KeyHashes.p(currentCompositeKeyHash, composer, currentCompositeKeyHash, keyHashSetter)
                    }
                    val modifierMaterialized = NodeOps.d
                    Updaters.R(modifierMaterialized, composer, materializeModifier)
                    val boxColumnScopeInstance = RowScopeImpl.a
                    // Invoked with the callback from target; the cast is nullable, so a null
                    // target is passed through.
                    android.support.v4.media.session.b_2.d(target as Func0?, 0L, composer, 0, 2)
                    // Wraps the optional icon in its own group, so the slot table keeps the same
                    // shape whether the icon is present or not.
                    composer.startReplaceGroup(863450633)
                    val iconResId = stateC as Int?
                    if (iconResId != null) {
                        IconViews.b(me.l_2.s0(iconResId, composer, 0), null, androidx.compose.foundation.layout.d_2.k(ModifierRoot, 24.0F), 0L, composer, 440, 8)
                        Spacers.b(composer, androidx.compose.foundation.layout.d_2.o(ModifierRoot, 8.0F))
                    }
                    composer.endReplaceGroup()
                    // Title modifier built from the scope instance with 1.0F and then passed to
                    // the title composable.
                    val titleModifier = boxColumnScopeInstance.a(ModifierRoot, 1.0F)
                    android.support.v4.media.session.b_2.b(stateA as String?, titleModifier, 0L, null, composer, 0, 24)
                    val arrangement = Arrangements.a
                    // The inner node gets its own modifier and its own measure policy, aligned to
                    // Top.
                    val padding = androidx.compose.foundation.layout.a_2.o(ModifierRoot, 8.0F, 0.0F, 0.0F, 0.0F, 14)
                    val columnMeasurePolicy = RowPolicies.b(arrangement, androidx.compose.ui.Alignment.Top, composer, 6)
                    val currentCompositeKeyHash2 = composer.compoundKeyHash
                    val currentComposer2 = composer.currentCompositionLocalMap
                    val materializeModifier2 = Modifiers.c(composer, padding)
                    // Started before the outer node is ended, so the trailing content node is a
                    // child of the outer one.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.R(policySetter, composer, columnMeasurePolicy)
                    Updaters.R(localsSetter, composer, currentComposer2)
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                        KeyHashes.p(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, keyHashSetter)
                    }
                    Updaters.R(modifierMaterialized, composer, materializeModifier2)
                    // The trailing content must be a ComposableLambdaImpl; it is invoked with the
                    // scope instance, so it runs inside the inner node.
                    val headerContent = stateB as ComposableLambdaImpl
                    headerContent.invoke(boxColumnScopeInstance, composer, 6)
                    // The first endNode closes the inner node and the second closes the outer one;
                    // each must match one startNode above, or the node tree is left open.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Mirrors case 0, but reads the feed UI state and binds navigation to
            // TimelineFeedsFragment, so it expects the constructor that puts the view model in
            // target and the fragment in stateC.
            5 -> { // TimelineFeedsFragment content
                if ((changed and 0x0000000B) != 2 || !composer.skipping) {
                    val viewModel = target as FeedViewModel?
                    composer.startReplaceGroup(913887442)
                    val plans = ((stateA as ValueState).getValue() as FeedUiState).interactionId
                    // Arity 1 matches the single String parameter of navigateToUserDetails; the
                    // fragment receiver may be null.
                    val onNavigateToProfile = FeedCallbackRef(1, stateC as TimelineFeedsFragment?, TimelineFeedsFragment::class.java, "navigateToUserDetails", "navigateToUserDetails(Ljava/lang/String;)V", 0, 1)
                    composer.startReplaceGroup(1137866404)
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === androidx.compose.runtime.Composer.Empty) {
                        // Built once and cached against the stateB holder; later recompositions
                        // reuse this instance.
                        onDismiss = SetValueAction(stateB as ValueState?, 4)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceGroup()
                    z_2.c(viewModel, plans, onNavigateToProfile, onDismiss as Func0?, composer, 3080)
                    // Closes the outer replace group of this branch.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> { // Otp ScreenContent
                if ((changed and 0x0000000B) != 2 || !composer.skipping) {
                    // Integer division by 1000 truncates toward zero: 1500 gives 1 (true), 999
                    // gives 0 (false) and -2000 gives -2 (false).
                    val isTimerRunning = ((stateA as ValueState).getValue() as Number).toInt() / 1000 > 0
                    val phoneNumber = (stateB as ValueState).getValue() as String?
                    val fragment = target as OtpFragment
                    // The three references below each read the view model through this holder's
                    // getValue call.
                    val viewModel = fragment.viewModelLazy
                    val onResendButtonClicked = OtpActionRef(0, viewModel.getValue() as OtpViewModel?, OtpViewModel::class.java, "onResendClicked", "onResendClicked()V", 0, 14)
                    val onVerifyButtonClicked = OtpActionRef(0, viewModel.getValue() as OtpViewModel?, OtpViewModel::class.java, "onVerify", "onVerify()V", 0, 15)
                    // Unlike the two arity-0 actions, this reference takes the new OTP text, and
                    // its descriptor also returns a String.
                    val onOtpValueChanged = FeedCallbackRef(1, viewModel.getValue() as OtpViewModel?, OtpViewModel::class.java, "updateOtp", "updateOtp(Ljava/lang/String;)Ljava/lang/String;", 0, 26)
                    // The UI state comes straight from stateC with a nullable cast, not from a
                    // ValueState like the timer and the phone number.
                    fragment.screenContent(stateC as OtpUiState?, isTimerRunning, phoneNumber, onResendButtonClicked, onVerifyButtonClicked, onOtpValueChanged, composer, 2097152)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Always returns Unit, whichever branch ran or was skipped.
        return Unit
    }
}

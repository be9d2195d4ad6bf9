/*
 * Renders one of twenty composable bodies, chosen by caseIndex, from three untyped captured values
 * (target, extra, dependency) that each branch casts to the types it expects. Cases 0 to 16 are
 * handled inline in invoke, cases 17 to 19 go to private helpers, and every other caseIndex,
 * negative values included, falls through to the banner branch. Each branch first checks the
 * change flags and the composer's skipping state. When it does not skip, it either builds layout
 * nodes directly on the composer or calls a screen composable with bound method references and
 * state values. Some branches keep callbacks in the composer's remembered slots inside keyed
 * replace groups. A caseIndex paired with captured values of the wrong types fails with a
 * ClassCastException during composition, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import A.t0_2
import Ea.z0_2
import H.i0_2
import R8.t1_2
import S.O1_2
import S.V0_2
import S.V1_2
import S.W1_2
import S.X_2
import V.J0_2
import V.W_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment
import com.telberia.podcast.modules.home.sections.presentation.EpisodesSectionListingFragment
import com.telberia.podcast.modules.home.sections.presentation.EpisodesSectionListingScreen
import com.telberia.podcast.modules.home.sections.presentation.EpisodesSectionListingUiState
import com.telberia.podcast.modules.home.sections.presentation.EpisodesSectionListingViewModel
import com.telberia.podcast.modules.home.settings.presentation.MainNotificationsSettingsFragment
import com.telberia.podcast.modules.home.settings.presentation.NotificationPermissionDialogContent
import com.telberia.podcast.modules.home.settings.presentation.NotificationSettingsToggles
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment
import com.telberia.podcast.modules.search.presentation.SearchFragment
import com.telberia.podcast.modules.timeline.notifications.presentation.NotificationsFragment
import com.telberia.podcast.modules.timeline.presentation.TimelineFeedsFragment
import com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation.NormeNoOTPVerifyingFragment
import app.switching.SwitchingComposables
import app.ui.compose4.i1_2
import app.ui.compose4.k1_2
import app.ui.compose4.l1_2
import app.ui.compose4.o1_2
import app.switching.SwitchingContent
import W7.e_2 as j0_2
import app.switching.NotificationCallback as y0_2
import app.switching.NotificationsScreen
import app.switching.SearchActiveToggle
import app.switching.f
import app.switching.g
import app.switching.h
import app.switching.notificationText
import app.switching.navigateToSupportFragment
import app.switching.notificationsEffect
import app.episode.h1_2

/**
 * Composable content lambda shared by several screens; [caseIndex] selects which content is rendered.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingComposableLambda(
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val dependency: Any?,
    @JvmField val caseIndex: Int,
) : Bd.e_2<Any?, Any?, Any?> {

    /**
     * The parameter order differs from the primary constructor: the second argument here becomes
     * dependency and the third becomes extra. This constructor always fixes caseIndex at 0, the
     * branch that reads audioBooks from target and isEmpty from extra.
     */
    constructor(target: g9.a_2, dependency: Bd.a_2<*>, extra: g9.a_2) : this(target, extra, dependency, 0)

    /**
     * Case 17. Builds one clickable text for a notification item and emits no layout node of its
     * own, so it has no startReusableNode/endNode pair to keep balanced.
     */
    private fun renderContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as V.p_2
        // The body is skipped only when the masked flags equal 2 and the composer reports it is
        // skipping. For example, changedArg 6 gives 6 and 0xb = 2, so it skips if the composer is
        // skipping; changedArg 3 gives 3 and renders. changedArg must be a Number or the cast
        // throws. Every branch in this class uses this same check.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // target must be a Notification2. Both click callbacks built below capture this same item,
            // one together with extra as Bd.c_2 and the other with dependency as A6.C_2.
            val notificationItem = target as app.notifications4.Notification2
            // notificationContent feeds only the displayed text; the click callbacks capture the
            // whole item instead.
            val notification = notificationItem.notificationContent
            // h0.n_2.a is the plain starting modifier that the clickable wrapper is applied to.
            // The two callbacks are told apart by the codes 12 and 13 passed as their first
            // argument.
            val clickableModifier = androidx.compose.foundation.a_2.h(
                h0.n_2.a,
                y0_2(12, extra as Bd.c_2<*, *>, notificationItem),
                y0_2(13, dependency as A6.C_2, notificationItem)
            )
            // The changed flags passed on are 0, so the callee gets no hint about which of its
            // inputs are unchanged.
            android.support.v4.media.session.e_2.o(notificationText(notification), clickableModifier, composer, 0)
        }
        // Unit is returned on both paths, including the skipped one, because invoke returns this
        // value directly for case 17.
        return Unit
    }

    /**
     * Case 18. Reads the current value of two W_2 states on each call: extra holds the label,
     * which may be null, and dependency holds a TimelineHeaderState whose avatarUrl is passed first.
     */
    private fun renderAddPostAction(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The fragment reference is captured in the navigateToExplore lambda below, so that
            // lambda acts on this fragment instance whenever it is later called.
            val fragment = target as TimelineFeedsFragment
            // Bound to the object fragment.viewModel() returns during this call.
            val onAddPostClicked = j0_2(
                0, fragment.viewModel(), app.timeline2.TimelineFeedViewModel::class.java, "onAddPostClicked",
                "onAddPostClicked()V", 0, 21
            )
            // A non-String, non-null value in extra's state throws here, before TimelineHeader is
            // called.
            val label = (extra as W_2<*>).value as String?
            SwitchingComposables.TimelineHeader(
                ((dependency as W_2<*>).value as app.switching.TimelineHeaderState).avatarUrl, onAddPostClicked, { fragment.navigateToExplore() }, label,
                composer, 0
            )
        }
        // Unit is returned whether or not the body was skipped, matching what invoke returns for
        // case 18.
        return Unit
    }

    /**
     * Case 19. Emits a Box node that holds a Column (title, spacer, image, spacer) and then, still
     * inside the Box, an action row aligned with h0.b_2.s. The two endNode calls close the Column
     * first and then the Box, so the order of steps between them decides which node each child
     * lands in.
     */
    private fun renderEmptyState(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as V.p_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val contentAlignment = h0.b_2.e
            val modifier = h0.n_2.a
            // The Box measure policy is built from the alignment h0.b_2.e with false as its second
            // argument; both are fixed, so the policy does not depend on the captured values.
            val boxPolicy = A.r_2.e(contentAlignment, false)
            // The key hash, local map and materialized modifier are read before startReusableNode,
            // so they describe the position where the Box node is being placed.
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifier = h0.a_2.c(composer, modifier)
            val constructor = G0.j.b
            composer.startReusableNode()
            // On the first composition the node is created with constructor; on later compositions
            // the node already in the tree is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = G0.j.f
            V.d_2.R(setMeasurePolicy, composer, boxPolicy)
            val setLocalMap = G0.j.e
            V.d_2.R(setLocalMap, composer, boxLocalMap)
            val setCompositeKeyHash = G0.j.g
            // The key hash is written only when the node is new or the remembered value differs
            // from the current hash. A reused node with an unchanged hash skips the update.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                l2.c_2.p(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            val setModifier = G0.j.d
            V.d_2.R(setModifier, composer, boxModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The column's modifier wraps the base modifier with d_2.c at 1.0f and then a_2.k at
            // 16f. Only the Column uses it; the Box keeps the unpadded base.
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                16f
            )
            val centerHorizontally = h0.b_2.y
            val columnPolicy = A.y_2.a(A.k_2.c, centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = h0.a_2.c(composer, paddedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(setMeasurePolicy, composer, columnPolicy)
            V.d_2.R(setLocalMap, composer, columnLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                l2.c_2.p(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            V.d_2.R(setModifier, composer, columnModifier)
            // The title and the button text at 173 are read from resources through the composer on
            // each composition, so they follow the current configuration.
            val title = me.d_2.J(2131952663, composer)
            val fontSize = app.feature.S_2.S(20)
            val fontWeight = U0.s_2.Bold
            val textStyle = k7.e_2.a(k7.e_2.h(composer.consume(W1_2.a) as V1_2, composer), composer)
            O1_2.b(
                title, null, k7.c_2.g(composer.consume(X_2.a) as S.V_2, composer), fontSize, fontWeight, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, textStyle, composer, 199680, 0, 65490
            )
            // The same weighted spacer call appears above and below the image, placing the image
            // between two equal spacers in the column.
            A.b_2.b(composer, A.ColumnScopeCalls.b(modifier))
            Z3.u_2.c(
                2131231488, null,
                androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.d(modifier, 400f), 300f),
                null, composer, 432, 4088
            )
            A.b_2.b(composer, A.ColumnScopeCalls.b(modifier))
            // This endNode closes the Column. Everything emitted after it, up to the endNode at
            // 179, becomes a child of the Box.
            composer.endNode()
            // The Box scope applies alignment h0.b_2.s to the base modifier. This is valid here
            // only because composition is still inside the Box node.
            val bottomAligned = boxScope.a(modifier, h0.b_2.s)
            // target must be an EmptyScreenState; only its message is used. extra must be a
            // Function0 and dependency a j0_2, and both are handed on unchanged as the two
            // actions.
            val emptyState = target as app.switching.EmptyScreenState
            val buttonText = me.d_2.J(2131951678, composer)
            val onButtonAction = extra as Function0<*>
            val onSecondaryAction = dependency as j0_2
            androidx.appcompat.widget.z_2.r(
                emptyState.message, buttonText, bottomAligned, onButtonAction, onSecondaryAction, composer, 0
            )
            // Closes the Box opened at 117. Without it the node structure would stay unbalanced
            // for whatever the caller emits next.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. The inline branches fall through to the shared return at the end,
     * while cases 17 to 19 return their helper's result directly.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The composer's empty-slot sentinel. It is compared by identity (===) against
        // rememberedValue to tell an unset slot from a stored callback.
        val emptyValue: Any = V.l_2.a
        val modifier = h0.n_2.a
        // Shared result for every branch that does not return early; the skipped and rendered
        // paths return the same value.
        val unit = Unit
        when (caseIndex) {
            // Case 0. target and extra are both cast to g9.a_2, so they may be the same object or
            // two different ones; the list size is taken from target and the flag from extra.
            0 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // audioBooks must be a List, or the cast throws. An empty list gives a size of
                    // 0 and is passed on like any other size.
                    val size = ((target as g9.a_2).audioBooks as List<*>).size
                    val flag = (extra as g9.a_2).isEmpty
                    // The second argument is the constant 0, and the isEmpty flag is passed last,
                    // after the composer.
                    com.bumptech.glide.e_2.m(size, 0, dependency as Bd.a_2<*>, composer, flag)
                }
            }

            // Case 1. Builds bound references to the search view model and the fragment, reads the
            // active flag and the query from two states, and passes everything to fragment.g.
            1 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as SearchFragment
                    // fragment.h() is called again at 216, so onQueryUpdated and onSearchCleared
                    // are each bound to whatever object h() returns at the moment of that call.
                    val searchViewModel = fragment.h()
                    val onQueryUpdated = E9.c_2(
                        1, searchViewModel, z0_2::class.java, "onQueryUpdated",
                        "onQueryUpdated(Ljava/lang/String;)V", 0, 13
                    )
                    // The state object itself is kept as searchActiveState because
                    // SearchActiveToggle needs it, while searchActive below is only a snapshot of
                    // its Boolean value.
                    val searchActiveState: J0_2<*> = extra as W_2<*>
                    val searchActive = searchActiveState.value as Boolean
                    val navigateBack = app.bookmarks.ActionFunction(
                        0, fragment, SearchFragment::class.java, "navigateBack", "navigateBack()V", 0, 5
                    )
                    val clearViewModel = fragment.h()
                    val onSearchCleared = app.bookmarks.ActionFunction(
                        0, clearViewModel, z0_2::class.java, "onSearchCleared", "onSearchCleared()V", 0, 6
                    )
                    val query = ((dependency as W_2<*>).value as app.search.SearchUIState).query
                    // SearchActiveToggle gets the state, not the Boolean, so a toggle reads and
                    // writes the live value rather than the snapshot taken at 212.
                    fragment.g(
                        SearchActiveToggle(7, fragment, searchActiveState), onSearchCleared, query, navigateBack, onQueryUpdated,
                        searchActive, composer, 16777600
                    )
                }
            }

            // Case 2. Emits a Column holding a spacer of 4, a handle row, a spacer of 16, the
            // header item with horizontal padding 16, another spacer of 16, a V0_2.g call, and
            // then one row per option from extra's state.
            2 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column policy uses h0.b_2.x as its horizontal alignment, and the flags
                    // are 0, unlike the column in case 19, which uses 48.
                    val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = h0.a_2.c(composer, modifier)
                    val constructor = G0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, columnPolicy)
                    V.d_2.R(G0.j.e, composer, localMap)
                    val setCompositeKeyHash = G0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, materializedModifier)
                    // This spacer uses 4f, while the spacers after the handle use the shared
                    // spacing value of 16.
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 4f))
                    val handleModifier = androidx.compose.foundation.layout.d_2.l(modifier, 24f, 3)
                    V0_2.g(0.0f, 0, 6, 0L, composer, F3.a_2.i(h0.b_2.y, handleModifier))
                    val spacing = 16f
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing))
                    // a_2.m is called with spacing, 0.0f and the mask 2, giving the header 16 on
                    // one axis and 0 on the other. The divider built at 260 uses the same values.
                    val headerModifier = androidx.compose.foundation.layout.a_2.m(modifier, spacing, 0.0f, 2)
                    val headerItem = target as p8.q_2
                    com.bumptech.glide.e_2.l(headerItem, headerModifier, composer, 48)
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing))
                    V0_2.g(
                        0.0f, 6, 6, 0L, composer,
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1f),
                            spacing, 0.0f, 2
                        )
                    )
                    // The replace group wraps the whole loop, so the changing number of option
                    // rows stays inside a group of its own and does not shift the slots of the
                    // nodes around it.
                    composer.startReplaceGroup(2101244382)
                    // The list is read from extra's state on each composition. An empty list emits
                    // no option rows, but the group is still started and ended.
                    for (option in (extra as W_2<*>).value as List<p8.g_2>) {
                        val onOptionClick = dependency as Bd.c_2<*, *>
                        // Each row's callback captures the same header item together with its own
                        // option, so a click reports both. The dependency cast is repeated on each
                        // pass and throws if dependency is not a Bd.c_2.
                        com.bumptech.glide.e_2.p(option, Bb.u_2(onOptionClick, headerItem, option, 8), composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }

            // Case 3. Calls BackPress with the header action before opening the Column, so that
            // call is emitted outside the column node. The column then holds the title, the
            // illustration and the confirm buttons.
            3 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val headerAction = target as P7.c_2
                    // headerAction is passed both here and to ConfirmButtons at 322, so both calls
                    // share one action object.
                    SwitchingComposables.BackPress(6, 0, headerAction, composer, true)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.c,
                        16f
                    )
                    val centerHorizontally = h0.b_2.y
                    // A.k_2.g(0) is the vertical arrangement and h0.b_2.y the horizontal
                    // alignment; the same alignment is reused for the HorizontalAlignElement at
                    // 319.
                    val columnPolicy = A.y_2.a(A.k_2.g(0), centerHorizontally, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = h0.a_2.c(composer, paddedModifier)
                    val constructor = G0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, columnPolicy)
                    V.d_2.R(G0.j.e, composer, localMap)
                    val setCompositeKeyHash = G0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, materializedModifier)
                    // The same 48 spacing is placed above the title and between the title and the
                    // illustration.
                    val spacing = 48f
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing))
                    val title = me.d_2.J(2131952674, composer)
                    val textStyle = k7.e_2.a(k7.e_2.h(composer.consume(W1_2.a) as V1_2, composer), composer)
                    O1_2.b(
                        title, null, k7.c_2.g(composer.consume(X_2.a) as S.V_2, composer), 0L, null, null, 0L, null,
                        a1.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018
                    )
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing))
                    val screenState = extra as app.switching.ConfirmScreenState
                    SwitchingComposables.Illustration(screenState.illustration, composer, 0)
                    A.b_2.b(composer, A.ColumnScopeCalls.b(modifier))
                    // The alignment element is built directly from centerHorizontally and passed
                    // as a plain modifier argument to ConfirmButtons.
                    val alignElement = HorizontalAlignElement(centerHorizontally)
                    val footerAction = dependency as P7.c_2
                    val flag = screenState.isButtonEnabled
                    // The footer action from dependency comes first and the header action from
                    // target fourth. isButtonEnabled and buttonText both come from extra's
                    // ConfirmScreenState.
                    SwitchingComposables.ConfirmButtons(footerAction, screenState.buttonText, flag, headerAction, alignElement, composer, 0)
                    // Closes the Column opened at 294; the BackPress output from 283 is outside
                    // it.
                    composer.endNode()
                }
            }

            // Case 4. Renders the episodes listing from extra's UI state and then, only when
            // dependency's state holds a non-null h1_2, a second composable with its own callbacks
            // and a remembered dismiss action.
            4 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as EpisodesSectionListingFragment
                    val getEpisodesViewModel = fragment.viewModel()
                    // onInit and onReload both bind getEpisodes, with codes 3 and 4, so they are
                    // two separate objects that call the same method. Each bound reference is
                    // built from its own fragment.viewModel() call.
                    val onInit = W7.e_2(
                        0, getEpisodesViewModel, EpisodesSectionListingViewModel::class.java, "getEpisodes", "getEpisodes()V", 0, 3
                    )
                    val toggleViewModel = fragment.viewModel()
                    val onTogglePlaying = W7.c_2(
                        1, toggleViewModel, EpisodesSectionListingViewModel::class.java, "togglePlayingEpisode",
                        "togglePlayingEpisode(Ljava/lang/String;)V", 0, 10
                    )
                    val itemViewModel = fragment.viewModel()
                    val onItemClicked = W7.c_2(
                        1, itemViewModel, EpisodesSectionListingViewModel::class.java, "onItemClicked",
                        "onItemClicked(Ljava/lang/String;)V", 0, 11
                    )
                    val reloadViewModel = fragment.viewModel()
                    val onReload = W7.e_2(
                        0, reloadViewModel, EpisodesSectionListingViewModel::class.java, "getEpisodes", "getEpisodes()V", 0, 4
                    )
                    val contextViewModel = fragment.viewModel()
                    val onContextAction = W7.c_2(
                        1, contextViewModel, EpisodesSectionListingViewModel::class.java, "onContextActionClicked",
                        "onContextActionClicked(Lkotlin/Pair;)V", 0, 12
                    )
                    // extra must be an EpisodesSectionListingUiState. The callbacks follow the
                    // order init, reload, toggle, item, context, which the Content signature has
                    // to match.
                    EpisodesSectionListingScreen.Content(
                        extra as EpisodesSectionListingUiState, onInit, onReload, onTogglePlaying, onItemClicked, onContextAction,
                        composer, 0
                    )
                    val priraRaState = dependency as W_2<*>
                    // The value is read once per composition. If it is null, none of the extra
                    // callbacks are built and the replace group below is not emitted at all.
                    val priraRa = priraRaState.value as h1_2?
                    if (priraRa != null) {
                        val waitViewModel = fragment.viewModel()
                        val onWaitForPriraRa = W7.c_2(
                            1, waitViewModel, EpisodesSectionListingViewModel::class.java, "onWaitForPriraRaClicked",
                            "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 13
                        )
                        val disabledViewModel = fragment.viewModel()
                        val onPlayWithoutRemoval = W7.c_2(
                            1, disabledViewModel, EpisodesSectionListingViewModel::class.java, "togglePlayingWithDisabledPriraRa",
                            "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 14
                        )
                        val navigateToSupport = W7.c_2(
                            1, fragment, EpisodesSectionListingFragment::class.java,
                            "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 15
                        )
                        // This lambda ignores its argument and always navigates with 0f. It is
                        // passed alongside the bound navigateToSupport reference, which takes its
                        // Float from the caller.
                        val fragmentCallback = { _: Any? -> fragment.navigateToSupportFragment(0f) }
                        // onDismiss is built once, on the first call that finds the sentinel, from
                        // the priraRaState seen at that time, and later calls reuse it. Cases
                        // 7 and 10 follow the same pattern with their own keys.
                        composer.startReplaceGroup(-507933941)
                        // Because this replace group sits inside the null check, its slot exists
                        // only in compositions where the h1_2 value is non-null.
                        var remembered = composer.rememberedValue()
                        if (remembered === emptyValue) {
                            remembered = R8.V_2(priraRaState, 12)
                            composer.updateRememberedValue(remembered)
                        }
                        val onDismiss = remembered as Bd.a_2<*>
                        composer.endReplaceGroup()
                        androidx.core.widget.j.g(
                            priraRa, onWaitForPriraRa, onPlayWithoutRemoval, navigateToSupport,
                            fragmentCallback, onDismiss, composer, 196608
                        )
                    }
                }
            }

            // Case 5. Passes four toggle values and five callbacks to the settings toggles, then
            // shows a dialog whose content and dismiss action share the dialogState captured in
            // dependency.
            5 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 20f)
                    val settingsState = target as W_2<*>
                    // settingsState.value is read and cast separately for each of the four flags,
                    // so all four come from the value current during this call.
                    val firstToggle = (settingsState.value as app.settings.NotificationSettingUIState).notifyOnFollower
                    val secondToggle = (settingsState.value as app.settings.NotificationSettingUIState).notifyOnCommentLike
                    val thirdToggle = (settingsState.value as app.settings.NotificationSettingUIState).notifyOnMention
                    val fourthToggle = (settingsState.value as app.settings.NotificationSettingUIState).emailRecommendations
                    val fragment = extra as MainNotificationsSettingsFragment
                    val dialogState = dependency as W_2<*>
                    // The booleans are passed in the order follower, mention, comment-like, email,
                    // so the callee's parameter order must match. The first callback captures
                    // dialogState and the last captures settingsState; the three permission
                    // requests carry both states and differ only by codes 0 to 2.
                    NotificationSettingsToggles.Toggles(
                        app.settings.ui.NotificationToggleAction(fragment, dialogState, 0),
                        app.settings.ui.NotificationPermissionRequest(fragment, settingsState, dialogState, 0),
                        app.settings.ui.NotificationPermissionRequest(fragment, settingsState, dialogState, 1),
                        app.settings.ui.NotificationPermissionRequest(fragment, settingsState, dialogState, 2),
                        app.settings.ui.NotificationToggleAction(fragment, settingsState, 3), paddedModifier, firstToggle, thirdToggle, secondToggle,
                        fourthToggle, composer, 196608
                    )
                    val dialog = dialogState.value.let { if (it is app.ui.compose4.ValueState) app.ui.compose4.k1_2(it) else it as l1_2? } // the permission refusal (StateResetter 16-20) writes a ValueState: shown as the popup request that carries it
                    // The dismiss action is stored once in this group and then reused. It captures
                    // dialogState, so it acts on whatever value that state holds when it runs.
                    composer.startReplaceGroup(-273090010)
                    var remembered = composer.rememberedValue()
                    if (remembered === emptyValue) {
                        remembered = R8.V_2(dialogState, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Bd.a_2<*>
                    composer.endReplaceGroup()
                    // dialog is passed even when it is null. The content lambda receives the
                    // fragment and dialogState, not the resolved dialog value.
                    i1_2.b(
                        dialog, onDismiss, false, null,
                        d0.b_2.c(1403299659, NotificationPermissionDialogContent(fragment, dialogState), composer), composer, 24624, 12
                    )
                }
            }

            // Case 6. Emits a full-width Row and, inside a replace group, one playback-speed
            // option per entry of target.
            6 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val rowPolicy = t0_2.b(A.k_2.g, h0.b_2.u, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = h0.a_2.c(composer, fillWidth)
                    val constructor = G0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, rowPolicy)
                    V.d_2.R(G0.j.e, composer, localMap)
                    val setCompositeKeyHash = G0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, materializedModifier)
                    // The group keeps the variable-length option list apart from the Row's own
                    // slots. The index from forEachIndexed is ignored.
                    composer.startReplaceGroup(-1349051412)
                    (target as vd.a_2<*>).forEachIndexed { _, entry ->
                        val option = entry as player.ui.PlaybackSpeed
                        // An option is marked selected only when it is the very object held in
                        // extra (===), not an equal one. If extra is null, no option is selected.
                        // dependency is cast on each pass and passed to every option as its shared
                        // callback.
                        android.support.v4.media.session.e_2.d(
                            option, (extra as player.ui.PlaybackSpeed?) === option, dependency as Bd.c_2<*, *>, composer, 0
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }

            // Case 7. Same structure as case 4 for the channel screen: the details UI model comes
            // from extra, and an optional h1_2 section is read from dependency's state.
            7 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as ChannelDetailsFragment
                    val channelViewModel = fragment.viewModel()
                    // Each of the view-model references below calls fragment.viewModel() separately during
                    // this call.
                    val onInit = W7.e_2(0, channelViewModel, app.action.ChannelViewModel::class.java, "loadChannel", "loadChannel()V", 0, 27)
                    val toggleViewModel = fragment.viewModel()
                    val onTogglePlaying = A6.C_2(
                        1, toggleViewModel, app.action.ChannelViewModel::class.java, "togglePlayingEpisode",
                        "togglePlayingEpisode(Ljava/lang/String;)V", 0, 0
                    )
                    val contextViewModel = fragment.viewModel()
                    val onContextAction = A6.C_2(
                        1, contextViewModel, app.action.ChannelViewModel::class.java, "onContextActionClicked",
                        "onContextActionClicked(Lkotlin/Pair;)V", 0, 1
                    )
                    val subscriptionViewModel = fragment.viewModel()
                    val onToggleSubscription = A6.C_2(
                        1, subscriptionViewModel, app.action.ChannelViewModel::class.java, "toggleSubscription",
                        "toggleSubscription(Ljava/lang/String;)V", 0, 2
                    )
                    // Pops the back stack of the NavController found from this fragment; the
                    // Boolean that popBackStack returns is discarded by the caller's signature.
                    val fragmentCallback = { androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack() }
                    val emptyCallback = A6.q_2(2)
                    fragment.h(
                        extra as app.channel5.ChannelDetailsUIModel, onInit, fragmentCallback, onTogglePlaying, emptyCallback,
                        onToggleSubscription, onContextAction, composer, 16801792
                    )
                    val priraRaState = dependency as W_2<*>
                    val priraRa = priraRaState.value as h1_2?
                    if (priraRa != null) {
                        val waitViewModel = fragment.viewModel()
                        val onWaitForPriraRa = A6.C_2(
                            1, waitViewModel, app.action.ChannelViewModel::class.java, "onWaitForPriraRaClicked",
                            "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 3
                        )
                        val disabledViewModel = fragment.viewModel()
                        val onPlayWithoutRemoval = A6.C_2(
                            1, disabledViewModel, app.action.ChannelViewModel::class.java, "togglePlayingWithDisabledPriraRa",
                            "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 4
                        )
                        val navigateToSupport = A6.C_2(
                            1, fragment, ChannelDetailsFragment::class.java,
                            "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 5
                        )
                        // Unlike cases 4 and 10, which use an inline lambda that navigates with
                        // 0f, this branch passes t1_2 built with the fragment and code 9 as the
                        // fifth argument.
                        val supportCallback = t1_2(fragment, 9)
                        // Keyed replace group holding the remembered dismiss action built from
                        // priraRaState with code 26.
                        composer.startReplaceGroup(-490883332)
                        var remembered = composer.rememberedValue()
                        if (remembered === emptyValue) {
                            remembered = R8.V_2(priraRaState, 26)
                            composer.updateRememberedValue(remembered)
                        }
                        val onDismiss = remembered as Bd.a_2<*>
                        composer.endReplaceGroup()
                        androidx.core.widget.j.g(
                            priraRa, onWaitForPriraRa, onPlayWithoutRemoval, navigateToSupport,
                            supportCallback, onDismiss, composer, 196608
                        )
                    }
                }
            }

            // Case 8. Emits a Box clipped with the shape G.f_2.b(8) and places one text input
            // inside it, driven by target's TextInputState.
            8 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ae.e_2.K applies the shape to the base modifier before the modifier is
                    // materialized.
                    val clippedModifier = ae.e_2.K(modifier, G.f_2.b(8))
                    val boxPolicy = A.r_2.e(h0.b_2.a, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = h0.a_2.c(composer, clippedModifier)
                    val constructor = G0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, boxPolicy)
                    V.d_2.R(G0.j.e, composer, localMap)
                    val setCompositeKeyHash = G0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, materializedModifier)
                    val fieldState = target as app.switching.TextInputState
                    val text = fieldState.text
                    val inputOptions = i0_2(0, 6, 119)
                    // The field is disabled for as long as isSending is true; the flag is read
                    // again on each composition.
                    val enabled = !fieldState.isSending
                    val textColor = k7.c_2.e(composer.consume(X_2.a) as S.V_2, composer)
                    // The hint resource id is typed as Int?, so the value is passed boxed to the
                    // nullable hint parameter.
                    val hintResId: Int? = 2131952476
                    // extra must be an A6.C_2 and dependency a W7.e_2; both are passed unchanged
                    // as the input's two callbacks, in different argument positions.
                    androidx.core.widget.d_2.m(
                        text, extra as A6.C_2, null, 0, inputOptions, enabled, 0, null, hintResId, textColor, null,
                        false, true, dependency as W7.e_2, null, null, null, composer, 24576, 384, 117964
                    )
                    composer.endNode()
                }
            }

            // Case 9. Takes the a field of the k1_2 held in dependency and forwards it, together
            // with extra, to the d0.a_2 lambda in target.
            9 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The double cast throws unless dependency really is a k1_2. A value that is
                    // only an l1_2 fails at the second cast.
                    val contentValue = (dependency as l1_2 as k1_2).a
                    // changed is fixed at 8 and never null, so the !! below cannot throw.
                    val changed: Int? = 8
                    (target as d0.a_2).invoke(extra, contentValue, composer, changed!!)
                }
            }

            // Case 10. Same pattern as case 7 for the favorites playlist, with the view model
            // taken from fragment.f rather than a viewModel() call.
            10 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as FavoritesListDetailsFragment
                    // fragment.f is read through .value on each use, and every bound reference
                    // below casts it to library.favorites.presentation.FavoritesDetailsViewModel separately.
                    val viewModelLazy = fragment.f
                    val detailsViewModel = viewModelLazy.value as library.favorites.presentation.FavoritesDetailsViewModel
                    val onInit = W7.e_2(
                        0, detailsViewModel, library.favorites.presentation.FavoritesDetailsViewModel::class.java, "loadPlaylist",
                        "loadPlaylist()V", 0, 3
                    )
                    val toggleViewModel = viewModelLazy.value as library.favorites.presentation.FavoritesDetailsViewModel
                    val onTogglePlaying = A6.C_2(
                        1, toggleViewModel, library.favorites.presentation.FavoritesDetailsViewModel::class.java, "togglePlayingEpisode",
                        "togglePlayingEpisode(Ljava/lang/String;)V", 0, 16
                    )
                    val contextViewModel = viewModelLazy.value as library.favorites.presentation.FavoritesDetailsViewModel
                    val onContextAction = A6.C_2(
                        1, contextViewModel, library.favorites.presentation.FavoritesDetailsViewModel::class.java, "onContextActionClicked",
                        "onContextActionClicked(Lkotlin/Pair;)V", 0, 17
                    )
                    val episodeViewModel = viewModelLazy.value as library.favorites.presentation.FavoritesDetailsViewModel
                    val onEpisodeClicked = A6.C_2(
                        1, episodeViewModel, library.favorites.presentation.FavoritesDetailsViewModel::class.java, "onEpisodeClicked",
                        "onEpisodeClicked(Ljava/lang/String;)V", 0, 18
                    )
                    val playAllViewModel = viewModelLazy.value as library.favorites.presentation.FavoritesDetailsViewModel
                    // onPlayAll has no parameter and binds with code 4, while onInit binds
                    // loadPlaylist with code 3; both come from the same W7.e_2 type.
                    val onPlayAll = W7.e_2(0, playAllViewModel, library.favorites.presentation.FavoritesDetailsViewModel::class.java, "onPlayAll", "onPlayAll()V", 0, 4)
                    val navigateBack = W7.e_2(
                        0, fragment, FavoritesListDetailsFragment::class.java, "navigateBack",
                        "navigateBack()V", 0, 5
                    )
                    val emptyCallback = A6.q_2(2)
                    // The fragment.h argument order here is init, play-all, toggle, empty
                    // callback, episode click, back, context. It differs from case 7's call, so
                    // each branch has to match its own fragment's signature.
                    fragment.h(
                        extra as app.favorites.FavoritesPlaylistDetailsUIModel, onInit, onPlayAll, onTogglePlaying, emptyCallback, onEpisodeClicked,
                        navigateBack, onContextAction, composer, 134242304
                    )
                    // The h1_2 section is built only when this value is non-null, as in cases 4
                    // and 7. Its remembered dismiss action uses code 29.
                    val priraRaState = dependency as W_2<*>
                    val priraRa = priraRaState.value as h1_2?
                    if (priraRa != null) {
                        val waitViewModel = viewModelLazy.value as library.favorites.presentation.FavoritesDetailsViewModel
                        val onWaitForPriraRa = A6.C_2(
                            1, waitViewModel, library.favorites.presentation.FavoritesDetailsViewModel::class.java, "onWaitForPriraRaClicked",
                            "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 19
                        )
                        val disabledViewModel = viewModelLazy.value as library.favorites.presentation.FavoritesDetailsViewModel
                        val onPlayWithoutRemoval = A6.C_2(
                            1, disabledViewModel, library.favorites.presentation.FavoritesDetailsViewModel::class.java, "togglePlayingWithDisabledPriraRa",
                            "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 20
                        )
                        val navigateToSupport = A6.C_2(
                            1, fragment, FavoritesListDetailsFragment::class.java,
                            "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 21
                        )
                        val fragmentCallback = { _: Any? -> fragment.navigateToSupportFragment(0f) }
                        composer.startReplaceGroup(-149750450)
                        var remembered = composer.rememberedValue()
                        if (remembered === emptyValue) {
                            remembered = R8.V_2(priraRaState, 29)
                            composer.updateRememberedValue(remembered)
                        }
                        val onDismiss = remembered as Bd.a_2<*>
                        composer.endReplaceGroup()
                        androidx.core.widget.j.g(
                            priraRa, onWaitForPriraRa, onPlayWithoutRemoval, navigateToSupport,
                            fragmentCallback, onDismiss, composer, 196608
                        )
                    }
                }
            }

            // Case 11. Emits a Row whose modifier comes from target rather than from the base
            // modifier, and puts one read-only field in it.
            11 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowPolicy = t0_2.b(A.k_2.a, h0.b_2.u, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // target must be an h0.q_2; it is materialized as the Row's modifier, so the
                    // caller controls the row's size and decoration.
                    val materializedModifier = h0.a_2.c(composer, target as h0.q_2)
                    val constructor = G0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, rowPolicy)
                    V.d_2.R(G0.j.e, composer, localMap)
                    val setCompositeKeyHash = G0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, materializedModifier)
                    val configuration = null
                    val textStyle = dependency as P0.M_2
                    // extra is used twice, once in the styled label lambda with the textStyle from
                    // dependency and again as the field's text, so both show the same string.
                    val label = d0.b_2.c(1805047884, SwitchingComposables.styledLabel(extra as String, textStyle), composer)
                    // The empty string and the null arguments are passed as constants. The label
                    // from 683 is the only composable slot supplied.
                    SwitchingComposables.ReadOnlyField(extra as String, null, configuration, null, "", null, label, composer, 1597824, 42)
                    composer.endNode()
                }
            }

            // Case 12. Passes five fields of extra's OtpVerifyingState, the OTP string from
            // dependency and three bound view-model references to fragment.g.
            12 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val otpState = extra as app.switching.OtpVerifyingState
                    val destination = otpState.destination
                    val fragment = target as NormeNoOTPVerifyingFragment
                    val viewModelLazy = fragment.f
                    // Each reference reads viewModelLazy.value separately and casts it to
                    // NormeNoOtpViewModel, so a value of any other type throws at the first cast.
                    val resendViewModel = viewModelLazy.value as auth.otp.NormeNoOtpViewModel
                    val onResend = W7.e_2(
                        0, resendViewModel, auth.otp.NormeNoOtpViewModel::class.java, "onResendClicked", "onResendClicked()V", 0, 12
                    )
                    val verifyViewModel = viewModelLazy.value as auth.otp.NormeNoOtpViewModel
                    val onVerify = W7.e_2(
                        0, verifyViewModel, auth.otp.NormeNoOtpViewModel::class.java, "startVerifyingOtp", "startVerifyingOtp()V", 0, 13
                    )
                    val updateViewModel = viewModelLazy.value as auth.otp.NormeNoOtpViewModel
                    val onUpdateOtp = A6.C_2(
                        1, updateViewModel, auth.otp.NormeNoOtpViewModel::class.java, "updateOTP",
                        "updateOTP(Ljava/lang/String;)Ljava/lang/String;", 0, 23
                    )
                    // dependency must be a String; a null or non-String value throws here, after
                    // the three references above have been built.
                    val otpValue = dependency as String
                    fragment.g(
                        destination, otpState.canResend, otpState.isVerifying, otpState.wrapContent, otpState.showCountdown, otpValue, onResend, onVerify,
                        onUpdateOtp, composer, 1073741824
                    )
                }
            }

            // Case 13. Builds a shape from the current value in target's J0_2 and transparent
            // colors, then calls V0_2.e with SwitchingContent code 20 as its content.
            13 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Two values are read in a row: the J0_2's value, cast to b1.e_2, and then
                    // that object's own value, which goes into V0_2.o with 62.
                    val shape = V0_2.o(((target as J0_2<*>).value as b1.e_2).value, 62)
                    val colors = V0_2.n(o0.w_2.Transparent.value.toLong(), 0L, composer, 6, 14)
                    val onClick = dependency as Function1<*, *>
                    val item = extra
                    V0_2.e(
                        null, null, colors, shape, d0.b_2.c(-1068421277, SwitchingContent(20, item, onClick), composer),
                        composer, 221184, 3
                    )
                }
            }

            // Case 14. Identical to case 13 except for the lambda key and SwitchingContent code
            // 21, so the two render different content with the same shape and colors.
            14 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = V0_2.o(((target as J0_2<*>).value as b1.e_2).value, 62)
                    val colors = V0_2.n(o0.w_2.Transparent.value.toLong(), 0L, composer, 6, 14)
                    val onClick = dependency as Function1<*, *>
                    val item = extra
                    V0_2.e(
                        null, null, colors, shape, d0.b_2.c(920193753, SwitchingContent(21, item, onClick), composer),
                        composer, 221184, 3
                    )
                }
            }

            // Case 15. Hands target's list, the selection in extra and dependency to
            // OptionListContent with code 10. dependency is not cast here, so its type is checked
            // only where OptionListContent uses it.
            15 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onItemClick = dependency
                    val items = target as List<*>
                    val selected = extra
                    // The seven leading nulls and false are constant defaults; only the content
                    // argument varies between calls.
                    a.a_2.j(
                        null, null, null, null, null, null, false, app.switching.OptionListContent(items, selected, onItemClick, 10),
                        composer, 0, 255
                    )
                }
            }

            // Case 16. Renders the notifications screen from extra's state, runs an effect tied to
            // the notifications list, and shows a dialog whose value comes from dependency's
            // state.
            16 -> {
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val notificationsState = extra as W_2<*>
                    // This snapshot is what NotificationsScreen receives. The list at 838 is read
                    // again from the state and not taken from this snapshot.
                    val notifications = notificationsState.value as app.notifications5.NotificationsUIState
                    val fragment = target as NotificationsFragment
                    val loadViewModel = fragment.notificationsViewModel
                    val getUserNotifications = j0_2(
                        0, loadViewModel, app.notifications5.NotificationsViewModel::class.java, "collectNotifications", "collectNotifications()V", 0,
                        10
                    )
                    val contextViewModel = fragment.notificationsViewModel
                    val onContextAction = A6.C_2(
                        1, contextViewModel, app.notifications5.NotificationsViewModel::class.java, "onContextActionClicked",
                        "onContextActionClicked(Lkotlin/Pair;)V", 0, 0
                    )
                    val navigateToEpisodeDetails = A6.C_2(
                        1, fragment, NotificationsFragment::class.java, "navigateToEpisodeDetails",
                        "navigateToEpisodeDetails(Ljava/lang/String;)V", 0, 1
                    )
                    val navigateToPlaylistScreen = A6.C_2(
                        1, fragment, NotificationsFragment::class.java, "navigateToPlaylistScreen",
                        "navigateToPlaylistScreen(Ljava/lang/String;)V", 0, 2
                    )
                    val followViewModel = fragment.notificationsViewModel
                    val onFollowUser = A6.C_2(
                        1, followViewModel, app.notifications5.NotificationsViewModel::class.java, "onFollowUserClicked",
                        "onFollowUserClicked(Ljava/lang/String;)V", 0, 3
                    )
                    val navigateToUserDetails = A6.C_2(
                        1, fragment, NotificationsFragment::class.java, "navigateToUserDetails",
                        "navigateToUserDetails(Ljava/lang/String;)V", 0, 4
                    )
                    val acceptViewModel = fragment.notificationsViewModel
                    val onAcceptFollower = A6.C_2(
                        1, acceptViewModel, app.notifications5.NotificationsViewModel::class.java, "acceptFollowRequest",
                        "onAcceptFollowerClicked(Ljava/lang/String;)V", 0, 5
                    )
                    val dismissViewModel = fragment.notificationsViewModel
                    val onDismissFollower = A6.C_2(
                        1, dismissViewModel, app.notifications5.NotificationsViewModel::class.java, "declineFollowRequest",
                        "onDismissFollowerClicked(Ljava/lang/String;)V", 0, 6
                    )
                    // The show-dialog action is built once for this group with code 8. The dismiss
                    // action at 851 uses code 9 on the same dialogState, so both act on one shared
                    // state.
                    composer.startReplaceGroup(586058794)
                    var rememberedShow = composer.rememberedValue()
                    // The cast runs on every composition, before the sentinel check, so a wrong
                    // dependency type throws even when the stored action is reused.
                    val dialogState = dependency as W_2<*>
                    if (rememberedShow === emptyValue) {
                        rememberedShow = app.switching.NotificationsDialogAction(dialogState, 8)
                        composer.updateRememberedValue(rememberedShow)
                    }
                    val onShowDialog = rememberedShow as Bd.a_2<*>
                    composer.endReplaceGroup()
                    val showMoreViewModel = fragment.notificationsViewModel
                    val onShowMore = ja.i_2(
                        1, showMoreViewModel, app.notifications5.NotificationsViewModel::class.java, "onShowMoreClicked",
                        "onShowMoreClicked(Ljava/lang/String;)V", 0, 25
                    )
                    val navigateToPodcastScreen = ja.i_2(
                        1, fragment, NotificationsFragment::class.java, "navigateToPodcastScreen",
                        "navigateToPodcastScreen(Ljava/lang/String;)V", 0, 26
                    )
                    // stateCallback captures the state object itself together with the fragment,
                    // so it works on the live state rather than on the snapshot from 772.
                    val stateCallback = y0_2(3, notificationsState, fragment)
                    val signInViewModel = fragment.notificationsViewModel
                    // The sign-in reference is built inline as the fourteenth callback. The order
                    // of all callbacks has to match the NotificationsScreen.q signature exactly.
                    NotificationsScreen.q(
                        notifications, getUserNotifications, onContextAction, navigateToEpisodeDetails,
                        navigateToPlaylistScreen, onFollowUser, navigateToUserDetails, onAcceptFollower,
                        onDismissFollower, onShowDialog, onShowMore, navigateToPodcastScreen, stateCallback,
                        j0_2(0, signInViewModel, app.notifications5.NotificationsViewModel::class.java, "onSignInClicked", "onSignInClicked()V", 0, 9),
                        composer, 805306376
                    )
                    // The notifications list is read fresh here and passed to V.d_2.f below along
                    // with the effect.
                    val items = (notificationsState.value as app.notifications5.NotificationsUIState).notifications
                    composer.startReplaceGroup(586076231)
                    // composer.changed is called before rememberedValue on every composition. The
                    // effect is rebuilt whenever the state object differs from the previous one,
                    // and also on the first run when the slot holds the sentinel.
                    val stateChanged = composer.changed(notificationsState)
                    var rememberedEffect = composer.rememberedValue()
                    if (stateChanged || rememberedEffect === emptyValue) {
                        rememberedEffect = notificationsEffect(notificationsState, dialogState)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    val effect = rememberedEffect as Bd.e_2<*, *, *>
                    composer.endReplaceGroup()
                    // The effect from 846 and the items list from 838 are passed to V.d_2.f.
                    V.d_2.f(effect, composer, items)
                    // dependency's value must be an o1_2 or null; the resulting dialog is passed
                    // to i1_2.a even when it is null.
                    val dialog = dialogState.value as o1_2?
                    composer.startReplaceGroup(586087082)
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss === emptyValue) {
                        rememberedDismiss = app.switching.NotificationsDialogAction(dialogState, 9)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Bd.a_2<*>
                    composer.endReplaceGroup()
                    // The dialog content is SwitchingContent with code 22, the fragment and the
                    // notifications state, so it reads the state itself, not the dialog value
                    // resolved at 849.
                    i1_2.a(
                        dialog, onDismiss, false, false, null, 0.0f,
                        d0.b_2.c(-404242389, SwitchingContent(22, fragment, notificationsState), composer), composer,
                        1572912, 60
                    )
                }
            }

            // Cases 17 to 19 return their helper's Unit directly and skip the shared return at the
            // end.
            17 -> return renderContent(composerArg, changedArg)
            18 -> return renderAddPostAction(composerArg, changedArg)
            19 -> return renderEmptyState(composerArg, changedArg)
            else -> {
                // Skip check for the fallback banner, the same as in every other branch.
                val composer = composerArg as V.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Fallback for every caseIndex without its own branch; target must be a
                    // BannerState.
                    val uiState = target as app.switching.BannerState
                    // hasContent is false only when uiState.content is null.
                    val hasContent = uiState.content != null
                    // The banner modifier fills the width of the base modifier and is then aligned
                    // with h0.b_2.y through F3.a_2.i.
                    val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val alignedModifier = F3.a_2.i(h0.b_2.y, fillWidth)
                    // The action is kept in a keyed replace group so it is rebuilt only when the
                    // handler changes.
                    composer.startReplaceGroup(804483476)
                    val handler = extra as qb.i_2
                    val handlerChanged = composer.changed(handler)
                    var remembered = composer.rememberedValue()
                    // HandlerAction is rebuilt with code 5 when the handler object changes or on
                    // the first composition; otherwise the stored action is reused.
                    if (handlerChanged || remembered === emptyValue) {
                        remembered = app.switching.HandlerAction(handler, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val onAction = remembered as Bd.c_2<*, *>
                    composer.endReplaceGroup()
                    // dependency must be a wa.t_2; it is cast inline and passed together with
                    // uiState.link, the content flag and the remembered action.
                    SwitchingComposables.Banner(
                        hasContent, alignedModifier, 0, onAction, dependency as wa.t_2, uiState.link, composer, 0
                    )
                }
            }
        }
        // Shared Unit result for cases 0 to 16 and the fallback, on both the skipped and rendered
        // paths.
        return unit
    }
}

/*
 * Each invoke runs as a composable body. It takes a Composer and a changed-flags integer, and
 * skips the body when the flags and composer allow it. Otherwise it composes the screen picked by
 * caseIndex. The five constructor fields are untyped and hold different things per case, so each
 * branch casts them, and a mismatch throws ClassCastException during composition. The home and
 * timeline branches read MutableValueState holders and bind view model and fragment methods as
 * reference objects for the screen composables. They then compose a sheet, dialog or prompt, with
 * dismiss callbacks remembered once per replace group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.screen

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.actions.NoArgFunctionReference
import app.alignment.Alignments
import app.alignment.BaseModifier
import h0.a_2 as ModifierMaterializer
import app.callbacks.CallbackReference
import app.callbacks.StateResetLambda
import app.comments.CommentsSheetContent
import app.composition.ComposableLambdas
import app.effects.Effects
import app.episode.EpisodeActionsState
import app.extras.EmptyExtras
import app.factories.ComposeViewModels
import app.feeds.FeedUi
import app.fonts.FontWeightValue
import app.follow.FollowReference
import app.handlers.EventHandler
import app.home.model.HomeUiModel
import app.home.model.RecommendedShowsUIModel
import app.keys.CompositeKeys
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import app.layoutcore.InsetsPadding

import app.material.ColorLocals
import app.material.MaterialColors
import app.material.MaterialComponents
import app.material.TextComponents
import app.material.TypographyLocals
import app.material.TypographySet
import app.navigation.NavigationReference
import app.navigation.StateResetCallback
import G0.j as NodeSetters
import app.player.PriraRaPrompt
import app.player.StateSetter
import app.references.BiFunctionReference
import app.runtime.ComposerDefaults
import app.runtime.MutableValueState
import V.d_2 as NodeUpdates
import androidx.compose.runtime.Composer
import app.screen.BottomSheetHost
import app.screen.ScreenMetrics
import app.sections.ActionsSheetContent
import app.shapes.ShapeTokens
import app.sheetcontent.SheetBodyLambda
import app.ui.compose4.DialogState
import app.sheets.SheetComponents
import app.sheets.SheetShown
import app.sheets.SheetState
import app.strings.StringLookup
import app.support.SupportDialogLambda
import app.theme.ThemeColors
import app.theme.ThemeTypography
import app.timeline.model.TimelineUiState
import app.timeline.screen.TimelineFragmentLambda
import app.timeline.screen.TimelineReference
import app.timeline.screen.TimelineSheetViewModel
import app.timeline.screen.TimelineSupportLambda
import app.timeline.screen.TimelineViewModel
import app.units.DpValue
import com.telberia.podcast.modules.home.presentation.HomeFragment
import com.telberia.podcast.modules.timeline.presentation.TimelineFeedsFragment

// Composable content chosen by caseIndex: home screen, episode actions sheet, timeline feeds, recommended shows.
class ScreenContentLambda(
    val host: Any?,
    val stateHolder: Any?,
    val viewModelState: Any?,
    val contentState: Any?,
    val sectionsState: Any?,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {
    /**
     * p1 is the Composer and p2 the changed flags. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the sentinel the composer returns for a slot with nothing remembered yet. The
        // remember blocks below compare against it by identity to decide whether to create a
        // callback.
        val empty = ComposerDefaults.empty
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the masked flags equal 2 and the composer reports
                // skipping. For example, p2 = 2 gives 2 and skips, p2 = 6 also gives 2 and skips,
                // and p2 = 3 gives 3 and composes.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In this case stateHolder carries the HomeUiModel, host the HomeFragment,
                    // viewModelState the sheet state, contentState the dialog state and
                    // sectionsState the optional prompt.
                    val homeState = stateHolder as MutableValueState
                    val value = homeState.value as HomeUiModel
                    val fragment = host as HomeFragment
                    // viewModel() is called once per reference, so each reference is bound to
                    // whatever instance that call returns during this composition.
                    val viewModel = fragment.viewModel()
                    // The leading number of each reference equals the parameter count in its
                    // signature string. It is 0 here for refreshHome()V and 1 for the
                    // String-taking methods below.
                    val refresh = NoArgFunctionReference(0, viewModel, HomeViewModel::class.java, "refreshHome", "refreshHome()V", 0, 13)
                    val viewModel1 = fragment.viewModel()
                    val togglePlaying = CallbackReference(1, viewModel1, HomeViewModel::class.java, "togglePlayingEpisode",
                        "togglePlayingEpisode(Ljava/lang/String;)V", 0, 29)
                    val viewModel2 = fragment.viewModel()
                    val contextAction = HomeViewModelReference(1, viewModel2, HomeViewModel::class.java, "onContextActionClicked",
                        "onContextActionClicked(Lkotlin/Pair;)V", 0, 0)
                    // This reference is bound to the fragment rather than the view model, so the
                    // call runs on HomeFragment.
                    val exploreMore = NoArgFunctionReference(0, fragment, HomeFragment::class.java, "navigateToExploreMore",
                        "navigateToExploreMore()V", 0, 14)
                    val firstAction = Effects.rememberCallback(HomeNavigationLambda(fragment, 4), composer)
                    val secondAction = Effects.rememberCallback(HomeNavigationLambda(fragment, 5), composer)
                    // The holder is read a second time here, and showPaginationLoader is passed as
                    // its own argument next to the full model.
                    val loadingMore = (homeState.value as HomeUiModel).showPaginationLoader
                    val viewModel3 = fragment.viewModel()
                    val loadMore = NoArgFunctionReference(0, viewModel3, HomeViewModel::class.java, "onLoadMore", "onLoadMore()V", 0, 15)
                    val viewModel4 = fragment.viewModel()
                    val tabSelected = HomeViewModelReference(1, viewModel4, HomeViewModel::class.java, "onTabSelected",
                        "onTabSelected(Ljava/lang/String;)V", 0, 1)
                    // homeScreen is composed first, so the sheet, dialog and prompt composed after
                    // it come later in the same group.
                    fragment.homeScreen(value, refresh, HomeFragmentAction(fragment, 0), togglePlaying, HomeFragmentAction(fragment, 1),
                        NoOpLambda(0), contextAction, exploreMore, firstAction, secondAction, loadingMore, loadMore, tabSelected,
                        composer, 196608)
                    // The SheetState drives the modal sheet. The holder itself goes to the dismiss
                    // callback and the sheet body.
                    val sheetHolder = viewModelState as MutableValueState
                    val sheetState = sheetHolder.value as SheetState
                    val sheetModifier = SheetComponents.sheetPadding(12)
                    // The replace group keeps the remembered dismiss callback in a fixed slot.
                    // Start and end must stay paired around the remember block, or the slots after
                    // it shift.
                    composer.startReplaceGroup(-1710861965)
                    var dismissSheet = composer.rememberedValue()
                    // The callback is created only on the first composition of this group. Later
                    // passes reuse the stored StateResetLambda, so modalSheet receives the same
                    // instance each time.
                    if (dismissSheet === empty) {
                        dismissSheet = StateResetLambda(sheetHolder, 21)
                        composer.updateRememberedValue(dismissSheet)
                    }
                    val onDismissSheet = dismissSheet as Function0<*>
                    composer.endReplaceGroup()
                    // The sheet body is wrapped by composableLambda with its own key and bound to
                    // the same holder that the dismiss callback resets.
                    SheetComponents.modalSheet(sheetState, onDismissSheet, false, false, sheetModifier, 0.0f,
                        ComposableLambdas.composableLambda(-772698767, SheetBodyLambda(sheetHolder, 2), composer), composer,
                        1572912, 44)
                    // contentState holds the DialogState, and its reset callback follows the same
                    // remember-once pattern as the sheet above.
                    val dialogHolder = contentState as MutableValueState
                    val dialogState = dialogHolder.value as DialogState
                    composer.startReplaceGroup(-1710849515)
                    var dismissDialog = composer.rememberedValue()
                    if (dismissDialog === empty) {
                        dismissDialog = StateResetLambda(dialogHolder, 22)
                        composer.updateRememberedValue(dismissDialog)
                    }
                    val onDismissDialog = dismissDialog as Function0<*>
                    composer.endReplaceGroup()
                    // The dialog content gets the fragment and the dialog holder through
                    // SupportDialogLambda.
                    SheetComponents.alertDialog(dialogState, onDismissDialog, false, null,
                        ComposableLambdas.composableLambda(-1811714881, SupportDialogLambda(2, fragment, dialogHolder), composer),
                        composer, 25008, 8)
                    // sectionsState holds a nullable PriraRaPrompt. When it is null, nothing below
                    // is composed and none of the prompt references are built.
                    val musicHolder = sectionsState as MutableValueState
                    val priraRa = musicHolder.value as PriraRaPrompt?
                    if (priraRa != null) {
                        val viewModel5 = fragment.viewModel()
                        val waitForRemoval = CallbackReference(1, viewModel5, HomeViewModel::class.java, "onWaitForPriraRaClicked",
                            "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 26)
                        val viewModel6 = fragment.viewModel()
                        val playWithoutRemoval = CallbackReference(1, viewModel6, HomeViewModel::class.java,
                            "togglePlayingWithDisabledPriraRa",
                            "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 27)
                        val navigateToSupport = CallbackReference(1, fragment, HomeFragment::class.java, "navigateToSupportFragment",
                            "navigateToSupportFragment(F)V", 0, 28)
                        // closePrompt is created fresh on each composition, unlike the remembered
                        // dismiss callback below.
                        val closePrompt = HomeNavigationLambda(fragment, 6)
                        // This replace group exists only while a prompt is present, so its
                        // remembered reset callback lives only as long as this branch is composed.
                        composer.startReplaceGroup(-1706580847)
                        var dismissPrompt = composer.rememberedValue()
                        if (dismissPrompt === empty) {
                            dismissPrompt = StateResetLambda(musicHolder, 23)
                            composer.updateRememberedValue(dismissPrompt)
                        }
                        val onDismissPrompt = dismissPrompt as Function0<*>
                        composer.endReplaceGroup()
                        // The prompt gets its two view model actions, the fragment's support
                        // method, the close action and the remembered reset callback.
                        androidx.core.widget.j.g(priraRa, waitForRemoval, playWithoutRemoval, navigateToSupport, closePrompt,
                            onDismissPrompt, composer, 196608)
                    }
                }
                return Unit
            }
            // Here the fields carry other types: host is an EpisodeActionsState, stateHolder an
            // InsetsPadding, viewModelState and sectionsState EventHandlers, and contentState a
            // BiFunctionReference. No state holder is read.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The container colors take the background of the MaterialColors provided
                    // through ColorLocals at this point in the tree.
                    val colors = MaterialComponents.containerColors(
                        (composer.consume(ColorLocals.localColors) as MaterialColors).background, 0L, composer, 0, 14)
                    val shape = ShapeTokens.roundedTop
                    val elevation = MaterialComponents.containerElevation(0, 62)
                    val padding = stateHolder as InsetsPadding
                    val firstHandler = viewModelState as EventHandler
                    val state = host as EpisodeActionsState
                    val reference = contentState as BiFunctionReference
                    val secondHandler = sectionsState as EventHandler
                    // The container uses the rounded-top shape and passes all five values into
                    // ActionsSheetContent as its body.
                    MaterialComponents.container(null, shape, colors, elevation,
                        ComposableLambdas.composableLambda(-963149418,
                            ActionsSheetContent(state, padding, firstHandler, reference, secondHandler, 0), composer),
                        composer, 221232, 1)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For the timeline, stateHolder holds the TimelineUiState, host the
                    // TimelineFeedsFragment, viewModelState a holder the feed writes through a
                    // StateSetter, contentState the comments sheet state and sectionsState the
                    // prompt.
                    val feedsHolder = stateHolder as MutableValueState
                    val value = feedsHolder.value as TimelineUiState
                    val fragment = host as TimelineFeedsFragment
                    val viewModel = fragment.viewModel()
                    // getFeeds and getAllFeeds each take a Boolean, as their (Z)V signatures show,
                    // and the feed supplies it when calling them.
                    val getFeeds = TimelineReference(1, viewModel, TimelineViewModel::class.java, "getFeeds", "getFeeds(Z)V", 0, 0)
                    val viewModel1 = fragment.viewModel()
                    val getAllFeeds = TimelineReference(1, viewModel1, TimelineViewModel::class.java, "getAllFeeds", "getAllFeeds(Z)V", 0, 5)
                    val navigateToExplore = NavigationReference(0, fragment, TimelineFeedsFragment::class.java, "navigateToExplore",
                        "navigateToExplore()V", 0, 20)
                    val viewModel2 = fragment.viewModel()
                    val episodeContextAction = TimelineReference(1, viewModel2, TimelineViewModel::class.java, "onFeedEpisodeContextAction",
                        "onFeedEpisodeContextAction(Lcom/telberia/podcast/modules/timeline/presentation/component/FeedEpisodeContextAction;)V",
                        0, 6)
                    val viewModel3 = fragment.viewModel()
                    // BiFunctionReference, with a leading 2, is used for the two-argument methods
                    // that also take a TimelineType.
                    val interactWithComment = BiFunctionReference(2, viewModel3, TimelineViewModel::class.java, "onInteractWithComment",
                        "onInteractWithComment(Lcom/telberia/podcast/modules/timeline/domain/AddCommentInteractionParams;Lcom/telberia/podcast/modules/timeline/domain/model/TimelineType;)V",
                        0, 8)
                    val viewModel4 = fragment.viewModel()
                    val openCommentInteractions = TimelineReference(1, viewModel4, TimelineViewModel::class.java,
                        "openCommentInteractionsDialog", "openCommentInteractionsDialog(Ljava/lang/String;)V", 0, 7)
                    val viewModel5 = fragment.viewModel()
                    val togglePlaylistSubscription = BiFunctionReference(2, viewModel5, TimelineViewModel::class.java,
                        "togglePlaylistSubscription",
                        "togglePlaylistSubscription(Ljava/lang/String;Lcom/telberia/podcast/modules/timeline/domain/model/TimelineType;)V",
                        0, 9)
                    // This reference is bound to the fragment, not the view model, and so is the
                    // later navigateToSupport reference.
                    val navigateToPodcastDetails = TimelineReference(1, fragment, TimelineFeedsFragment::class.java,
                        "navigateToPodcastDetails", "navigateToPodcastDetails(Ljava/lang/String;)V", 0, 8)
                    val viewModel6 = fragment.viewModel()
                    val showMore = TimelineReference(1, viewModel6, TimelineViewModel::class.java, "onShowMoreClicked",
                        "onShowMoreClicked(Ljava/lang/String;)V", 0, 9)
                    val viewModel7 = fragment.viewModel()
                    val showMoreFollowing = FollowReference(1, viewModel7, TimelineViewModel::class.java, "onShowMoreFollowingClicked",
                        "onShowMoreFollowingClicked(Ljava/lang/String;)V", 0, 27)
                    val viewModel8 = fragment.viewModel()
                    val followUser = FollowReference(1, viewModel8, TimelineViewModel::class.java, "onFollowUserClicked",
                        "onFollowUserClicked(Ljava/lang/String;)V", 0, 28)
                    val viewModel9 = fragment.viewModel()
                    val tabChange = FollowReference(1, viewModel9, TimelineViewModel::class.java, "onTabChange",
                        "onTabChange(Lcom/telberia/podcast/modules/timeline/domain/model/TimelineType;)V", 0, 29)
                    // These are five fragment actions told apart only by the kind number passed to
                    // TimelineFragmentLambda.
                    val firstAction = TimelineFragmentLambda(fragment, 1)
                    val secondAction = TimelineFragmentLambda(fragment, 2)
                    val thirdAction = TimelineFragmentLambda(fragment, 3)
                    val fourthAction = TimelineFragmentLambda(fragment, 4)
                    val fifthAction = TimelineFragmentLambda(fragment, 5)
                    composer.startReplaceGroup(1520920471)
                    // The StateSetter is remembered once, so the feed gets a stable callback that
                    // writes into viewModelState. The holder is looked up only when the slot is
                    // empty.
                    var updateState = composer.rememberedValue()
                    if (updateState === empty) {
                        val sheetHolder = viewModelState as MutableValueState
                        updateState = StateSetter(sheetHolder, 10)
                        composer.updateRememberedValue(updateState)
                    }
                    val onUpdateState = updateState as Function1<*, *>
                    composer.endReplaceGroup()
                    // The feed receives the state and all callbacks. The comments sheet and the
                    // prompt are composed after it.
                    FeedUi.timelineFeeds(value, getFeeds, getAllFeeds, navigateToExplore, firstAction, secondAction, thirdAction,
                        fourthAction, togglePlaylistSubscription, episodeContextAction, fifthAction, interactWithComment,
                        openCommentInteractions, navigateToPodcastDetails, followUser, onUpdateState, showMore, showMoreFollowing,
                        tabChange, composer, 0)
                    val sheetHolder = contentState as MutableValueState
                    val sheetState = sheetHolder.value as SheetState
                    composer.startReplaceGroup(1520929501)
                    // This uses the same remember-once pattern, here with a StateResetCallback
                    // bound to the comments sheet holder.
                    var dismissSheet = composer.rememberedValue()
                    if (dismissSheet === empty) {
                        dismissSheet = StateResetCallback(sheetHolder, 20)
                        composer.updateRememberedValue(dismissSheet)
                    }
                    val onDismissSheet = dismissSheet as Function0<*>
                    composer.endReplaceGroup()
                    // This outer replace group is closed after the optional sheet block below.
                    composer.startReplaceGroup(-1864763828)
                    composer.startReplaceableGroup(1729797275)
                    // Throws IllegalStateException when no ViewModelStoreOwner is provided, so
                    // this content must run beneath a provider of one.
                    val owner = app.viewmodel.ViewModelStoreOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Creation extras come from the owner only when it offers a default factory;
                    // otherwise the empty instance is used.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else EmptyExtras.instance
                    // The sheet view model is obtained on every composition of this branch,
                    // whether or not the sheet is shown.
                    val sheetViewModel = ComposeViewModels.obtain(TimelineSheetViewModel::class.java, owner, extras, composer, false)
                    val modifier = SheetComponents.fillModifier
                    val height = ScreenMetrics.screenHeight(composer)
                    // Two height candidates are built from the screen height: for a height of 800
                    // they are 720 (0.9 times) and 700 (minus 100). The combined result is cast
                    // back to DpValue.
                    val maxHeight = com.bumptech.glide.f_2.B(DpValue(0.9f * height), DpValue(height - 100)) as DpValue
                    // Only a SheetShown state puts the comments sheet on screen; any other
                    // SheetState composes nothing here.
                    if (sheetState is SheetShown) {
                        val sheetHeight = maxHeight.value
                        // This is the same holder as sheetHolder, passed into the sheet content
                        // alongside the feeds holder, the fragment and the sheet view model.
                        val sheetStateHolder = contentState as MutableValueState
                        BottomSheetHost.show(onDismissSheet, modifier,
                            ComposableLambdas.composableLambda(741349502,
                                CommentsSheetContent(sheetHeight, sheetViewModel, fragment, feedsHolder, sheetStateHolder, 1), composer),
                            composer, 390, 0)
                    }
                    composer.endReplaceGroup()
                    // The prompt follows the same flow as the home case, bound to
                    // TimelineViewModel and TimelineFeedsFragment methods and to a
                    // StateResetCallback.
                    val musicHolder = sectionsState as MutableValueState
                    val priraRa = musicHolder.value as PriraRaPrompt?
                    if (priraRa != null) {
                        val viewModel10 = fragment.viewModel()
                        val waitForRemoval = TimelineReference(1, viewModel10, TimelineViewModel::class.java,
                            "onWaitForPriraRaClicked", "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 2)
                        val viewModel11 = fragment.viewModel()
                        val playWithoutRemoval = TimelineReference(1, viewModel11, TimelineViewModel::class.java,
                            "togglePlayingWithDisabledPriraRa",
                            "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 3)
                        val navigateToSupport = TimelineReference(1, fragment, TimelineFeedsFragment::class.java,
                            "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 4)
                        val closePrompt = TimelineSupportLambda(fragment, 1)
                        composer.startReplaceGroup(1137891832)
                        var dismissPrompt = composer.rememberedValue()
                        if (dismissPrompt === empty) {
                            dismissPrompt = StateResetCallback(musicHolder, 21)
                            composer.updateRememberedValue(dismissPrompt)
                        }
                        val onDismissPrompt = dismissPrompt as Function0<*>
                        composer.endReplaceGroup()
                        androidx.core.widget.j.g(priraRa, waitForRemoval, playWithoutRemoval, navigateToSupport, closePrompt,
                            onDismissPrompt, composer, 196608)
                    }
                }
                return Unit
            }
            else -> {
                // For recommended shows, host is the RecommendedShowsUIModel, stateHolder a String
                // label, viewModelState and contentState NavigationReferences, and sectionsState
                // the TimelineReference for the show list.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A box node is built by hand. Its measure policy, key hash, local map and
                    // modifier are computed first, then the node is started and each value is
                    // written into it.
                    val boxAlignment = Alignments.boxAlignment
                    val modifier = BaseModifier.instance
                    val boxPolicy = A.r_2.e(boxAlignment, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ModifierMaterializer.c(composer, modifier)
                    val nodeFactory = NodeSetters.b
                    // On insertion a new node is created from the factory. On recomposition the
                    // existing node is reused, and the setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.f
                    NodeUpdates.R(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = NodeSetters.e
                    NodeUpdates.R(setLocalMap, composer, boxLocals)
                    val setCompositeKeyHash = NodeSetters.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        CompositeKeys.updateHash(boxKey, composer, boxKey, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.d
                    NodeUpdates.R(setModifier, composer, boxModifier)
                    // This box scope is used later to align the footer inside the box.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val spacing = 16f
                    // The full-width modifier gets 16 for three spacing values and 0 for the
                    // fourth.
                    val padded = androidx.compose.foundation.layout.a_2.o(fullWidth, spacing, spacing, spacing, 0.0f, 8)
                    val rowAlignment = Alignments.rowAlignment
                    // The row places its children from the start with rowAlignment. It is then
                    // opened as a child node the same way as the box, reusing the same factory and
                    // setters.
                    val rowPolicy = A.t0_2.b(androidx.compose.foundation.layout.Arrangement.Start, rowAlignment, composer, 48)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.c(composer, padded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.R(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdates.R(setLocalMap, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        CompositeKeys.updateHash(rowKey, composer, rowKey, setCompositeKeyHash)
                    }
                    NodeUpdates.R(setModifier, composer, rowModifier)
                    // The title and subtitle come from string resources looked up by id through
                    // StringLookup.
                    val title = StringLookup.string(2131952046, composer)
                    val titleStyle = ThemeTypography.applyTheme(
                        ThemeTypography.headline(composer.consume(TypographyLocals.localTypography) as TypographySet, composer), composer)
                    val palette = ThemeColors.palette
                    val localColors = ColorLocals.localColors
                    // The title uses the themed headline style and the primary text color from the
                    // current MaterialColors.
                    TextComponents.text(title, null, ThemeColors.primaryText(composer.consume(localColors) as MaterialColors, composer), 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                    val subtitle = StringLookup.string(2131951792, composer)
                    // The subtitle sets size 12, line height 21 and weight 400 directly with the
                    // secondary text color, instead of taking a full style.
                    val fontSize = FeedUi.sp(12)
                    val lineHeight = FeedUi.sp(21)
                    val weight = FontWeightValue(400)
                    TextComponents.text(subtitle, null, ThemeColors.secondaryText(composer.consume(localColors) as MaterialColors, composer),
                        fontSize, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002)
                    // The divider gets a full-width modifier with 8 applied through a_2.k.
                    MaterialComponents.divider(0.0f, 6, 6, 0L, composer,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 8f))
                    val model = host as RecommendedShowsUIModel
                    val shows = model.shows
                    // A weight must be greater than zero. The constant 1.0 passes, so the element
                    // below always gets weight 1.0 with fill set to true.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    // The show list receives the shows, the sectionsState reference and the weight
                    // element.
                    androidx.core.widget.d_2.F(shows, sectionsState as TimelineReference, element, composer, 8)
                    // This closes the row, so the footer below is composed directly in the box.
                    composer.endNode()
                    // The footer modifier is aligned within the box by the overlay alignment
                    // through the box scope.
                    val aligned = boxScope.a(modifier, Alignments.overlayAlignment)
                    val firstReference = viewModelState as NavigationReference
                    val secondReference = contentState as NavigationReference
                    val label = stateHolder as String
                    // The footer gets the model's footer, the label and both navigation
                    // references.
                    androidx.appcompat.widget.z_2.r(model.footer, label, aligned, firstReference, secondReference, composer, 0)
                    // This closes the box opened first. The node start and end calls must stay
                    // balanced.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}

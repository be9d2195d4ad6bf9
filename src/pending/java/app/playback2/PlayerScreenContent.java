/*
 * Composable content for the full player screen that installs a back handler, then shows a series
 * of dialogs and sheets, each driven by one captured MutableState. The back handler calls the
 * fragment's handleOnBackPressed, and the loading dialog, option request, progress request,
 * media-action dialog, skip-silence section and error sheet are each read from their state on
 * every composition. Their callbacks are mostly DialogResetAction instances, one variant per
 * state, created once and remembered in the composer so recompositions reuse the same object.
 * Calls into the fragment's home view model are passed as bound function adapters that name the
 * method they invoke.
 */
package app.playback2;

import app.details.compose.DetailsContentLambda;
import app.episode.MediaAction;
import app.home.compose.SectionRenderLambda;
import app.playersheet.EpisodeStateTransform;
import app.podcast.ui2.CommentsDialogUIModel;
import app.bookmarks.ActionFunction;
import app.ui.ComposeSwitchLambda;
import app.ui.compose4.MoreOptionRequest;
import app.ui.compose4.RequestDialogKt;
import app.ui.compose4.SheetRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import player.ui.FullPlayerUIModel;
import player.ui.PlayerControlBarUIModel;

public final class PlayerScreenContent implements Function2 {
    public final MiniPlayerDialogFragment $fragment;
    /**
     * Read on each composition; while true, the loading dialog branch runs and is given two
     * remembered DialogResetAction callbacks, variants 0 and 1.
     */
    public final androidx.compose.runtime.MutableState $isLoadingDialogVisible;
    public final androidx.compose.runtime.MutableState $playbackState;
    public final FullPlayerUIModel $episode;
    public final androidx.compose.runtime.MutableState $showControls;
    public final androidx.compose.runtime.MutableState $isLandscape;
    public final androidx.compose.runtime.MutableState $isPlaying;
    public final PlayerControlBarUIModel $playerActions;
    public final CommentsDialogUIModel $playerSettings;
    public final androidx.compose.runtime.MutableState $progressState;
    public final androidx.compose.runtime.MutableState $volumeState;
    public final androidx.compose.runtime.MutableState $priraRaState;
    public final androidx.compose.runtime.MutableState $skipSilenceEnabled;
    public final androidx.compose.runtime.MutableState $errorState;
    public final androidx.compose.ui.unit.Density $navigator;
    public final S.K_2 $coroutineScope;
    public final androidx.compose.runtime.State $colorScheme;
    /**
     * This and $shape are passed straight into the back handler's content and are not read here.
     */
    public final d0.a_2 $sheetState;
    public final d0.a_2 $shape;

    public PlayerScreenContent(
            MiniPlayerDialogFragment miniPlayerDialogFragment,
            FullPlayerUIModel fullPlayerUIModel,
            androidx.compose.runtime.MutableState mutableState,
            androidx.compose.runtime.MutableState mutableState2,
            androidx.compose.ui.unit.Density density,
            S.K_2 scopeHolder,
            androidx.compose.runtime.MutableState mutableState3,
            d0.a_2 composableLambda,
            androidx.compose.runtime.State state,
            d0.a_2 composableLambda2,
            androidx.compose.runtime.MutableState mutableState4,
            androidx.compose.runtime.MutableState mutableState5,
            PlayerControlBarUIModel playerControlBarUIModel,
            androidx.compose.runtime.MutableState mutableState6,
            CommentsDialogUIModel commentsDialogUIModel,
            androidx.compose.runtime.MutableState mutableState7,
            androidx.compose.runtime.MutableState mutableState8,
            androidx.compose.runtime.MutableState mutableState9,
            androidx.compose.runtime.MutableState mutableState10) {
        this.$fragment = miniPlayerDialogFragment;
        this.$episode = fullPlayerUIModel;
        this.$showControls = mutableState;
        this.$isLandscape = mutableState2;
        this.$navigator = density;
        this.$coroutineScope = scopeHolder;
        this.$isPlaying = mutableState3;
        this.$sheetState = composableLambda;
        this.$colorScheme = state;
        this.$shape = composableLambda2;
        this.$isLoadingDialogVisible = mutableState4;
        this.$playbackState = mutableState5;
        this.$playerActions = playerControlBarUIModel;
        this.$progressState = mutableState6;
        this.$playerSettings = commentsDialogUIModel;
        this.$volumeState = mutableState7;
        this.$priraRaState = mutableState8;
        this.$skipSilenceEnabled = mutableState9;
        this.$errorState = mutableState10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Draws only when the masked change flag differs from 2 or the composer is not skipping;
        // otherwise the whole screen's group is skipped as a unit.
        boolean i = (((Number) object2).intValue() & 0xB) != 2 || !composer.getSkipping();
        if (i) {
            MiniPlayerDialogFragment fragment = this.$fragment;
            // The back callback is a bound reference to the fragment's handleOnBackPressed, made
            // fresh on each composition.
            ActionFunction onBackPressed = new ActionFunction(0, fragment, MiniPlayerDialogFragment.class, "handleOnBackPressed", "handleOnBackPressed()V", 0, 15);
            // The back handler is enabled only when controls are shown and the screen is
            // landscape: shown controls in portrait give false.
            boolean backHandlerEnabled = ((Boolean) this.$showControls.getValue()).booleanValue() && ((Boolean) this.$isLandscape.getValue()).booleanValue();
            // The handler's content lambda is an EpisodeStateTransform, variant 2, built afresh
            // each composition from the navigator, scope, isPlaying, isLandscape, sheet state,
            // color scheme and shape.
            androidx.appcompat.app.a_2.D(null, onBackPressed, backHandlerEnabled, d0.b_2.c(-77086710, new EpisodeStateTransform(this.$navigator, this.$coroutineScope, this.$isPlaying, this.$isLandscape, this.$sheetState, this.$colorScheme, this.$shape, 2), composer), composer, 3072, 1);
            // Each startReplaceGroup below is matched by an endReplaceGroup on every path,
            // including when the guarded branch is skipped; dropping one would unbalance the
            // composer's groups.
            composer.startReplaceGroup(728429207);
            androidx.compose.runtime.MutableState isLoadingDialogVisible = this.$isLoadingDialogVisible;
            boolean loadingDialogVisible = ((Boolean) isLoadingDialogVisible.getValue()).booleanValue();
            // A remembered slot equal to this value has never been filled, so each callback is
            // built once and then reused on later compositions.
            Object empty = V.l_2.a;
            if (loadingDialogVisible) {
                composer.startReplaceGroup(728432528);
                Object object4 = composer.rememberedValue();
                if (object4 == empty) {
                    object4 = new DialogResetAction(isLoadingDialogVisible, 0);
                    composer.updateRememberedValue(object4);
                }
                Function0 zeroArgFunction = (Function0) object4;
                // The second callback, variant 1, follows the same check against the value this
                // call returns.
                Object object5 = androidx.fragment.app.D0.h(728437072, composer, false);
                if (object5 == empty) {
                    object5 = new DialogResetAction(isLoadingDialogVisible, 1);
                    composer.updateRememberedValue(object5);
                }
                Function0 zeroArgFunction1 = (Function0) object5;
                composer.endReplaceGroup();
                androidx.core.widget.j.e(zeroArgFunction, zeroArgFunction1, false, 2131952394, 0, 0, false, composer, 12583350, 112);
            }
            // Closes the group opened before the loading check, whether or not the dialog branch
            // ran.
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState playbackState = this.$playbackState;
            MoreOptionRequest moreOptionRequest = (MoreOptionRequest) playbackState.getValue();
            composer.startReplaceGroup(728451633);
            Object object6 = composer.rememberedValue();
            if (object6 == empty) {
                object6 = new DialogResetAction(playbackState, 2);
                composer.updateRememberedValue(object6);
            }
            Function0 zeroArgFunction2 = (Function0) object6;
            composer.endReplaceGroup();
            // The option request dialog gets the remembered variant 2 callback and a
            // DetailsContentLambda, variant 7, that sees the player actions, fragment and the same
            // playbackState.
            RequestDialogKt.showRequestDialog(moreOptionRequest, zeroArgFunction2, false, false, null, 0.0f, d0.b_2.c(-1878223938, new DetailsContentLambda(this.$playerActions, fragment, playbackState, 7), composer), composer, 1572912, 60);
            androidx.compose.runtime.MutableState progressState = this.$progressState;
            MoreOptionRequest moreOptionRequest2 = (MoreOptionRequest) progressState.getValue();
            // Unlike the other dismiss callbacks, this PlayerActionRunner is built anew on every
            // composition instead of being remembered.
            PlayerActionRunner playerActionRunner = new PlayerActionRunner(fragment, progressState, 0);
            // Its content is a ComposeSwitchLambda, variant 4, over the episode, fragment, player
            // settings and volume state.
            RequestDialogKt.showRequestDialog(moreOptionRequest2, playerActionRunner, false, false, null, 0.0f, d0.b_2.c(-708969305, new ComposeSwitchLambda(this.$episode, fragment, this.$playerSettings, this.$volumeState, 4), composer), composer, 1573248, 56);
            androidx.compose.runtime.MutableState priraRaState = this.$priraRaState;
            MediaAction mediaAction = (MediaAction) priraRaState.getValue();
            composer.startReplaceGroup(728542305);
            // A null media action draws nothing, but the surrounding group is still opened and
            // closed.
            if (mediaAction != null) {
                // getHomeViewModel is called once per adapter, and each adapter binds the value
                // returned at that moment.
                FullPlayerViewModel viewModel = fragment.getHomeViewModel();
                // Per the signatures, both view-model targets take a String and
                // navigateToSupportFragment takes a float.
                PlayerFunctionAdapter playerFunctionAdapter = new PlayerFunctionAdapter(1, viewModel, FullPlayerViewModel.class, "onWaitForPriraRaClicked", "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 3);
                FullPlayerViewModel viewModel2 = fragment.getHomeViewModel();
                PlayerFunctionAdapter playerFunctionAdapter2 = new PlayerFunctionAdapter(1, viewModel2, FullPlayerViewModel.class, "togglePlayingWithDisabledPriraRa", "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 4);
                PlayerFunctionAdapter playerFunctionAdapter3 = new PlayerFunctionAdapter(1, fragment, MiniPlayerDialogFragment.class, "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 5);
                FragmentProvider fragmentProvider = new FragmentProvider(fragment, 1);
                composer.startReplaceGroup(1820454906);
                Object object7 = composer.rememberedValue();
                if (object7 == empty) {
                    object7 = new DialogResetAction(priraRaState, 3);
                    composer.updateRememberedValue(object7);
                }
                Function0 zeroArgFunction3 = (Function0) object7;
                composer.endReplaceGroup();
                androidx.core.widget.j.g(mediaAction, playerFunctionAdapter, playerFunctionAdapter2, playerFunctionAdapter3, fragmentProvider, zeroArgFunction3, composer, 196608);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(728565617);
            // The skip-silence section is drawn only when an episode model is present; its
            // visibility flag comes from skipSilenceEnabled, paired with the remembered variant 4
            // callback.
            if (this.$episode != null) {
                androidx.compose.runtime.MutableState skipSilenceEnabled = this.$skipSilenceEnabled;
                boolean booleanValue = ((Boolean) skipSilenceEnabled.getValue()).booleanValue();
                composer.startReplaceGroup(1820465134);
                Object object8 = composer.rememberedValue();
                if (object8 == empty) {
                    object8 = new DialogResetAction(skipSilenceEnabled, 4);
                    composer.updateRememberedValue(object8);
                }
                Function0 zeroArgFunction4 = (Function0) object8;
                composer.endReplaceGroup();
                // Besides the episode and player actions, it gets FullPlayerCallbacks variant 4, a
                // toggleSkipSilence reference bound to the home view model, and a
                // PlayerActionRunner variant 1 over the same state.
                sd.g_2.r(booleanValue, zeroArgFunction4, this.$episode, this.$playerActions, new FullPlayerCallbacks(fragment, 4), new ActionFunction(0, fragment.getHomeViewModel(), FullPlayerViewModel.class, "toggleSkipSilence", "toggleSkipSilence()V", 0, 14), new PlayerActionRunner(fragment, skipSilenceEnabled, 1), composer, 48);
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState errorState = this.$errorState;
            // The error sheet is shown from a SheetRequest in errorState, with remembered variant
            // 5 and SectionRenderLambda content that holds the fragment and that state.
            SheetRequest sheetRequest = (SheetRequest) errorState.getValue();
            composer.startReplaceGroup(728598174);
            Object object9 = composer.rememberedValue();
            if (object9 == empty) {
                object9 = new DialogResetAction(errorState, 5);
                composer.updateRememberedValue(object9);
            }
            Function0 zeroArgFunction5 = (Function0) object9;
            composer.endReplaceGroup();
            RequestDialogKt.showSheet(sheetRequest, zeroArgFunction5, false, null, d0.b_2.c(1236099628, new SectionRenderLambda(5, fragment, errorState), composer), composer, 24624, 12);
        } else {
            // Skipping keeps the back handler and every dialog as last composed, since none of the
            // states are read on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

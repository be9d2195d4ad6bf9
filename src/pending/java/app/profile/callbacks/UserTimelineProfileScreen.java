/*
 * Composable body of the user timeline profile screen. It renders the main content from the
 * timeline state, then overlays driven by the other MutableState fields. Callbacks into the
 * fragment and its profile view model are wrapped as ActionDispatcher objects that carry the
 * receiver, its class, a method name and a JVM signature. Each overlay reads its state and
 * remembers a StateResetAction as its dismiss callback. The composer's group start and end calls
 * are paired in a fixed order that must stay the same on every run.
 */
package app.profile.callbacks;

import app.playlist2.ActionDispatcher;

import app.ui.compose.ViewActionFunction;

import app.ui.compose.StateResetAction;

import app.flow.UserActivityProfileViewModel;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment;

import app.ui.compose4.RequestDialogKt;
import app.ui.compose4.ErrorState;
import app.ui.compose4.MoreOptionRequest;

import app.episode.MediaAction;

import app.state.UserTimelineProfileScreenUiModel;

import app.ui.compose3.ScreenComposables;
import app.ui.compose3.ComposeUiHelpers;

import app.ui4.PodcastComposables;

import app.timeline2.CommentInteractionsViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import app.util.HashCombiner;

import app.units.FloatUtils;

import app.dialog.DialogOptions;

import app.persistentmap.ComposableLambdas;

import app.viewmodel.LocalStoreOwner;

import kotlin.Unit;

/**
 * Composable content of the user timeline profile screen and its dialogs.
 */
public final class UserTimelineProfileScreen implements Function2 {
    public final UserTimelineProfileFragment fragment;
    /**
     * Each state backs one overlay. podcastState drives the sheet using the comment view model,
     * priraRaState the MediaAction panel, and playlistState and userState the two request dialogs;
     * timelineState holds the screen model.
     */
    public final MutableState userState;
    public final MutableState priraRaState;
    public final MutableState timelineState;
    public final MutableState podcastState;
    public final MutableState playlistState;

    /**
     * The parameter order (timeline, user, podcast, priraRa, playlist) differs from the field
     * order, so callers must pass the states in this sequence.
     */
    public UserTimelineProfileScreen(UserTimelineProfileFragment fragment, MutableState timelineState, MutableState userState, MutableState podcastState, MutableState priraRaState, MutableState playlistState) {
        this.fragment = fragment;
        this.timelineState = timelineState;
        this.userState = userState;
        this.podcastState = podcastState;
        this.priraRaState = priraRaState;
        this.playlistState = playlistState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int flags = ((Number) changed).intValue();
        
        // The mask 11 keeps bits 0, 1 and 3. Only when the result is exactly 2 and the composer
        // allows skipping is the whole body skipped and the previous output reused. For example,
        // flags 6 gives 6 & 11 = 2, so the body is skipped.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The screen model is read from timelineState on every run, so a change to that state
        // leads to this body running again.
        UserTimelineProfileScreenUiModel state = (UserTimelineProfileScreenUiModel) timelineState.getValue();
        // The leading 1 matches the single parameter in each signature, as the 0 for onTreeClicked
        // matches its empty one. These dispatchers are rebuilt on every run, unlike the remembered
        // dismiss callbacks below.
        ActionDispatcher navigateToFollowers = new ActionDispatcher(1, fragment, UserTimelineProfileFragment.class, "navigateToUserFollowers",
                "navigateToUserFollowers(Lcom/telberia/podcast/modules/timeline/followers/presentation/model/UserData;)V", 0, 17);
        ActionDispatcher onTimelineItemClicked = new ActionDispatcher(1, fragment.getProfileViewModel(), UserActivityProfileViewModel.class, "onTimelineItemClicked",
                "onTimelineItemClicked(Ljava/lang/String;)V", 0, 19);
        ActionDispatcher openCommentInteractions = new ActionDispatcher(1, fragment.getProfileViewModel(), UserActivityProfileViewModel.class, "openCommentInteractionsDialog",
                "openCommentInteractionsDialog(Ljava/lang/String;)V", 0, 20);
        ActionDispatcher onInteractWithComment = new ActionDispatcher(1, fragment.getProfileViewModel(), UserActivityProfileViewModel.class, "onInteractWithComment",
                "onInteractWithComment(Lcom/telberia/podcast/modules/timeline/domain/AddCommentInteractionParams;)V", 0, 21);
        ActionDispatcher onDeleteComment = new ActionDispatcher(1, fragment.getProfileViewModel(), UserActivityProfileViewModel.class, "onDeleteComment",
                "onDeleteComment(Ljava/lang/String;)V", 0, 22);
        ActionDispatcher togglePlaylistSubscription = new ActionDispatcher(1, fragment.getProfileViewModel(), UserActivityProfileViewModel.class, "togglePlaylistSubscription",
                "togglePlaylistSubscription(Ljava/lang/String;)V", 0, 23);
        ActionDispatcher onFeedEpisodeContextAction = new ActionDispatcher(1, fragment.getProfileViewModel(), UserActivityProfileViewModel.class, "onFeedEpisodeContextAction",
                "onFeedEpisodeContextAction(Lcom/telberia/podcast/modules/timeline/presentation/component/FeedEpisodeContextAction;)V", 0, 24);
        
        FillElement modifier = androidx.compose.foundation.layout.d_2.c;
        ActionDispatcher navigateToUserDetails = new ActionDispatcher(1, fragment, UserTimelineProfileFragment.class, "navigateToUserDetails",
                "navigateToUserDetails(Ljava/lang/String;)V", 0, 25);
        ActionDispatcher navigateToPodcastDetails = new ActionDispatcher(1, fragment, UserTimelineProfileFragment.class, "navigateToPodcastDetails",
                "navigateToPodcastDetails(Ljava/lang/String;)V", 0, 26);
        ViewActionFunction viewAction = new ViewActionFunction(0, fragment.getProfileViewModel(), UserActivityProfileViewModel.class, "onTreeClicked",
                "onTreeClicked()V", 0, 28);
        ActionDispatcher onShowMoreClicked = new ActionDispatcher(1, fragment.getProfileViewModel(), UserActivityProfileViewModel.class, "onShowMoreClicked",
                "onShowMoreClicked(Ljava/lang/String;)V", 0, 12);
        
        // Besides the dispatchers above, ContentState receives ProfileFragmentAction(fragment, 1)
        // and an app.ui.compose.ActionDispatcher over userState. That dispatcher is a different
        // class from the ActionDispatcher used above, despite the shared simple name.
        PodcastComposables.ContentState(state, navigateToFollowers, new ProfileFragmentAction(fragment, 1), onTimelineItemClicked, openCommentInteractions,
                onInteractWithComment, togglePlaylistSubscription, onDeleteComment, modifier, onFeedEpisodeContextAction,
                navigateToUserDetails, navigateToPodcastDetails, viewAction, onShowMoreClicked,
                new app.ui.compose.ActionDispatcher(6, fragment, userState), composer, 805306368);
        
        // Only an ErrorState value in podcastState opens the sheet further down.
        MoreOptionRequest oblaVia = (MoreOptionRequest) podcastState.getValue();
        // The dismiss callback is created once and stored in this group's slot; later runs find
        // the slot filled and reuse the same StateResetAction. Each numeric group key marks one
        // call site, so reusing a key elsewhere could mix up remembered values.
        composer.startReplaceGroup(-1075276403);
        Object podcastOnDismiss = composer.rememberedValue();
        if (podcastOnDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            podcastOnDismiss = new StateResetAction(podcastState, 12);
            composer.updateRememberedValue(podcastOnDismiss);
        }
        Function0 podcastDismissCallback = (Function0) podcastOnDismiss;
        composer.endReplaceGroup();
        
        composer.startReplaceGroup(-1864763828);
        composer.startReplaceableGroup(1729797275);
        // The store owner comes from the composition; without one, this throws
        // IllegalStateException instead of creating the view model.
        ViewModelStoreOwner podcastStoreOwner = LocalStoreOwner.current(composer);
        if (podcastStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras podcastCreationExtras;
        // Owners with a default factory supply their own creation extras, and any other owner gets
        // CreationExtras.Empty.
        if (podcastStoreOwner instanceof HasDefaultViewModelProviderFactory) {
             podcastCreationExtras = ((HasDefaultViewModelProviderFactory) podcastStoreOwner).getDefaultViewModelCreationExtras();
        } else {
             podcastCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        // The comment view model is obtained before the ErrorState check, so it is looked up even
        // when the sheet stays closed.
        ViewModel commentViewModel = HashCombiner.obtainViewModel(CommentInteractionsViewModel.class, podcastStoreOwner, podcastCreationExtras, composer, false);

        DialogOptions requestDialogProperties = RequestDialogKt.DefaultProperties;

        float screenHeight = ScreenComposables.rememberScreenHeightDp(composer);
        // Two candidate heights are computed and passed to f_2.B, whose result sets the sheet
        // height. For example, a screen height of 800 gives candidates 720 and 700.
        FloatUtils sheetHeight = (FloatUtils) com.bumptech.glide.f_2.B(new FloatUtils(0.9f * screenHeight), new FloatUtils(screenHeight - 100));
        
        // Any other value, null included, shows nothing for podcastState.
        if (oblaVia instanceof ErrorState) {
            ComposeUiHelpers.ComposeViewHost(podcastDismissCallback, requestDialogProperties,
                    ComposableLambdas.remember(741349502, new UserProfileDialogContent(sheetHeight.value, commentViewModel, fragment, timelineState, podcastState, 0), composer), composer, 390, 0);
        }
        composer.endReplaceGroup();
        
        // priraRaState holds a nullable MediaAction; a null value skips the whole panel, including
        // building its extra callbacks.
        MediaAction musicAction = (MediaAction) priraRaState.getValue();
        composer.startReplaceGroup(-1075255281);
        if (musicAction != null) {
            ActionDispatcher onWaitForPriraRaClicked = new ActionDispatcher(1, fragment.getProfileViewModel(), UserActivityProfileViewModel.class, "onWaitForPriraRaClicked",
                    "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 14);
            ActionDispatcher togglePlayingWithDisabledPriraRa = new ActionDispatcher(1, fragment.getProfileViewModel(), UserActivityProfileViewModel.class, "togglePlayingWithDisabledPriraRa",
                    "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 15);
            ActionDispatcher navigateToSupportFragment = new ActionDispatcher(1, fragment, UserTimelineProfileFragment.class, "navigateToSupportFragment",
                    "navigateToSupportFragment(F)V", 0, 16);
            ProfileFragmentAction onShowSpecialWeekContent = new ProfileFragmentAction(fragment, 2);
            composer.startReplaceGroup(-1056478040);
            Object musicOnDismiss = composer.rememberedValue();
            if (musicOnDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Same remember pattern as above, with its own group key, here resetting
                // priraRaState.
                musicOnDismiss = new StateResetAction(priraRaState, 13);
                composer.updateRememberedValue(musicOnDismiss);
            }
            Function0 musicDismissCallback = (Function0) musicOnDismiss;
            composer.endReplaceGroup();
            // Passes the action, three dispatchers, a fragment action and the remembered reset for
            // priraRaState on to j.g.
            androidx.core.widget.j.g(musicAction, onWaitForPriraRaClicked, togglePlayingWithDisabledPriraRa,
                    navigateToSupportFragment, onShowSpecialWeekContent, musicDismissCallback, composer, 196608);
        }
        composer.endReplaceGroup();
        
        // playlistState's value is passed to showRequestDialog on every run, with no null or type
        // check here, unlike the two overlays above.
        MoreOptionRequest playlistUi = (MoreOptionRequest) playlistState.getValue();
        composer.startReplaceGroup(-1075231164);
        Object playlistOnDismiss = composer.rememberedValue();
        if (playlistOnDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            playlistOnDismiss = new StateResetAction(playlistState, 14);
            composer.updateRememberedValue(playlistOnDismiss);
        }
        Function0 playlistDismissCallback = (Function0) playlistOnDismiss;
        composer.endReplaceGroup();
        // The content for this dialog is ProfileSubscribeContent variant 0, bound to the fragment
        // and timelineState.
        RequestDialogKt.showRequestDialog(playlistUi, playlistDismissCallback, false, false, null, 0.0f,
                ComposableLambdas.remember(672444751, new ProfileSubscribeContent(fragment, timelineState, 0), composer),
                composer, 1572912, 60);
        
        // userState follows the same path as playlistState, using its own remembered reset and
        // ProfileSubscribeContent variant 1. The same state is also handed to ContentState above
        // through its dispatcher, so actions in the content and this dialog share it.
        MoreOptionRequest dialogUi = (MoreOptionRequest) userState.getValue();
        composer.startReplaceGroup(-1075205676);
        Object dialogOnDismiss = composer.rememberedValue();
        if (dialogOnDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            dialogOnDismiss = new StateResetAction(userState, 15);
            composer.updateRememberedValue(dialogOnDismiss);
        }
        Function0 dialogDismissCallback = (Function0) dialogOnDismiss;
        composer.endReplaceGroup();
        RequestDialogKt.showRequestDialog(dialogUi, dialogDismissCallback, false, false, null, 0.0f,
                ComposableLambdas.remember(427007302, new ProfileSubscribeContent(fragment, timelineState, 1), composer),
                composer, 1572912, 60);
        return Unit.INSTANCE;
    }
}

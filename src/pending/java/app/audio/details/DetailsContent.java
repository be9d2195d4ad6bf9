/*
 * Draws one of four details screens as a Compose content lambda, choosing the screen by classId: 0
 * article, 1 audiobook, 2 channel, and any other value episode. The nine slots keep whatever the
 * matching constructor stored, so their types are known only per branch, and each branch casts
 * them back. The article, audiobook and episode branches share one order of steps: read playback
 * state, build callbacks bound to the fragment or its view model, draw the fragment's main
 * content, then the more-options sheet, the request dialog and, when present, the media-action
 * prompt. The channel branch instead picks error, empty or content drawing from the model's screen
 * state.
 */
package app.audio.details;

import app.ui.details.FunctionDispatcher;

import app.ui2.PlayingLogEntity;

import app.lambda.ActionLambda;

import androidx.compose.runtime.MutableState;

import app.prinolin.HomeActionFunction;

import app.home.screen.ReceiverCallback;

import app.audiobook.details.AudioBookDetailsActions;
import app.audiobook.details.AudioBookDetailsCallbacks;
import app.audiobook.details.AudioBookDetailsUiState;
import app.audiobook.details.AudioBookDetailsViewModel;

import app.audiobook.details2.AudioBookDetailsUiModel;

import app.bookauthor.ClickActionHandler;

import app.channel5.ChannelDetailsUIModel;

import app.channeldetails.ChannelDetailsExtras;

import app.settings.ui.ChannelAction;
import app.settings.ui.StateReducer;

import app.details.compose.DetailsContentLambda;

import app.ui.compose3.ComposeUiHelpers;

import app.ui.compose4.MoreOptionRequest;
import app.ui.compose4.RequestDialogKt;
import app.ui.compose4.SheetRequest;

import app.playback2.DialogResetAction;
import app.playback2.MethodReference;

import app.player.ui2.ActionInvoker;

import app.action.FunctionReferenceAdapter;

import app.episode.DispatchingAction;
import app.episode.EpisodeDetailsActionHandler;
import app.episode.EpisodeDetailsCallback;
import app.episode.EpisodeDetailsViewModel;
import app.episode.EpisodeStateUpdater;
import app.episode.MediaAction;
import app.episode.PlayableMediaDetailsUIState;

import app.podcast.ui2.CommentsDialogUIModel;
import app.podcast.ui2.EpisodeDetailsUIModel;

import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment;
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment;
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment;
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.article.MoreOptionsUiState;

/**
 * Called with a Composer and a Number of changed flags; both are cast without checks, so other
 * argument types throw ClassCastException.
 */
public final class DetailsContent implements Function2 {

    /**
     * Chooses the branch in invoke; every value other than 0, 1 and 2 falls into the episode
     * branch.
     */
    public final int classId;
    /**
     * For classId 0, 1 and the episode default, first is the fragment, second the UI model, third
     * the MutableState of screen UI state, fourth the PlayingLogEntity, fifth the MutableState of
     * a MoreOptionRequest, sixth a MutableState handed to a remembered Function1, seventh the
     * MutableState of a SheetRequest, eighth the comments dialog model and ninth the MutableState
     * of a nullable MediaAction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Used for the article, audiobook and episode screens. The caller must pass a fragment
     * matching i and must never pass 2, because branch 2 casts first to ChannelDetailsUIModel and
     * would throw ClassCastException.
     */
    public DetailsContent(androidx.fragment.app.F_2 f_2, Object obj, MutableState mutableState, PlayingLogEntity playingLogEntity, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CommentsDialogUIModel commentsDialogUIModel, MutableState mutableState5, int i) {
        // Nothing checks the fragment type here; a mismatch with i fails only later, as a
        // ClassCastException when invoke casts first.
        this.classId = i;
        this.first = f_2;
        this.second = obj;
        this.third = mutableState;
        this.fourth = playingLogEntity;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
        this.seventh = mutableState4;
        this.eighth = commentsDialogUIModel;
        this.ninth = mutableState5;
    }

    /**
     * Channel screen only; classId is fixed at 2. The two ChannelDetailsUIModel arguments go to
     * different slots: first decides which screen state is shown, fourth is passed on to
     * renderChannelContent.
     */
    public DetailsContent(ChannelDetailsUIModel channelDetailsUiModel, ClickActionHandler clickActionHandler, ChannelDetailsFragment channelDetailsFragment, ChannelDetailsUIModel channelDetailsUiModel2, ChannelAction channelAction, StateReducer stateReducer, ChannelDetailsExtras channelDetailsExtras, ChannelAction channelAction2, ChannelAction channelAction3) {
        // Only the channel branch reads these slots, so none of the MutableState casts used by the
        // other branches apply to them.
        this.classId = 2;
        this.first = channelDetailsUiModel;
        this.second = clickActionHandler;
        this.third = channelDetailsFragment;
        this.fourth = channelDetailsUiModel2;
        this.fifth = channelAction;
        this.sixth = stateReducer;
        this.seventh = channelDetailsExtras;
        this.eighth = channelAction2;
        this.ninth = channelAction3;
    }

    /**
     * Every path that does not throw returns Unit.INSTANCE; the screen is drawn as a side effect
     * on the Composer passed in obj.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Example: classId 1 draws the audiobook screen, while 3 and 7 both reach default and draw
        // the episode screen.
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // With obj2 = 2 and a skipping composer, the group is skipped and nothing is
                // redrawn; with obj2 = 3, 3 & 11 = 3, so the screen is drawn.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Reading the state value during composition ties this lambda to that state, so a
                // new UI state redraws the screen; the value is read twice, once for playerState
                // and once for isPlaying.
                ArticleDetailsUIState articleDetailsUiState = (ArticleDetailsUIState) ((MutableState) this.third).getValue();
                int playerState = articleDetailsUiState.playerState;
                boolean isPlaying = ((ArticleDetailsUIState) ((MutableState) this.third).getValue()).isPlaying;
                // Throws ClassCastException if the constructor got a fragment other than
                // ArticleDetailsFragment for classId 0.
                ArticleDetailsFragment articleDetailsFragment = (ArticleDetailsFragment) this.first;
                // Callbacks naming view-model methods are bound to whatever getViewModel() returns
                // at this recomposition, and those naming fragment methods are bound to the
                // fragment itself; all of them are rebuilt each time this branch runs.
                FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, articleDetailsFragment.getViewModel(), ArticleDetailsViewModel.class, "getAudioArticle", "getAudioArticle()V", 0, 23);
                FragmentFunction fragmentFunction = new FragmentFunction(articleDetailsFragment, 0);
                FunctionReferenceAdapter functionReferenceAdapter2 = new FunctionReferenceAdapter(0, articleDetailsFragment.getViewModel(), ArticleDetailsViewModel.class, "togglePlaying", "togglePlaying()V", 0, 24);
                PlayerController playerController = new PlayerController(articleDetailsFragment, 2);
                ActivityComponentImpl activityComponentImpl = new ActivityComponentImpl(articleDetailsFragment, (MutableState) this.third, 0);
                FunctionDispatcher functionDispatcher = new FunctionDispatcher(1, articleDetailsFragment.getViewModel(), ArticleDetailsViewModel.class, "trackOnLinkClicked", "trackOnLinkClicked(Ljava/lang/String;)V", 0, 15);
                PlayingLogFunction playingLogFunction = new PlayingLogFunction((PlayingLogEntity) this.fourth, 0);
                // Each startReplaceGroup must be closed by its endReplaceGroup before the next
                // call that emits content, so the composer's groups stay balanced.
                composer.startReplaceGroup(380292441);
                MoreOptionsUiState moreOptionsUiState = (MoreOptionsUiState) this.second;
                // The dispatcher captures moreOptionsUiState, so it is rebuilt when
                // composer.changed reports a different model, and on first composition when the
                // slot still holds the value kept in empty; otherwise the stored one is reused.
                boolean modelChanged = composer.changed(moreOptionsUiState);
                Object remembered = composer.rememberedValue();
                Object empty = V.l_2.a;
                if (modelChanged || remembered == empty) {
                    remembered = new app.ui.compose.ActionDispatcher(11, moreOptionsUiState, (MutableState) this.fifth);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 zeroArgFunction = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                FunctionReferenceAdapter functionReferenceAdapter3 = new FunctionReferenceAdapter(0, articleDetailsFragment.getViewModel(), ArticleDetailsViewModel.class, "onAddToFavoriteClicked", "onAddToFavoriteClicked()V", 0, 25);
                FunctionReferenceAdapter functionReferenceAdapter4 = new FunctionReferenceAdapter(0, articleDetailsFragment, ArticleDetailsFragment.class, "onNavigateToSeeAllRelatedAudioBooks", "onNavigateToSeeAllRelatedAudioBooks()V", 0, 19);
                FunctionDispatcher functionDispatcher2 = new FunctionDispatcher(1, articleDetailsFragment, ArticleDetailsFragment.class, "onNavigateToArticle", "onNavigateToArticle(Ljava/lang/String;)V", 0, 4);
                composer.startReplaceGroup(380312664);
                Object remembered2 = composer.rememberedValue();
                // Only the MutableState reference is captured, so this Function1 is built once for
                // its slot and, unlike the dispatcher above, is never rebuilt when the model
                // changes.
                if (remembered2 == empty) {
                    remembered2 = new app.ui.compose.ViewStateSetter((MutableState) this.sixth, 17);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 function1 = (Function1) remembered2;
                composer.endReplaceGroup();
                // The fragment's main content is emitted first, so the sheet and dialogs below
                // come after it in composition order.
                articleDetailsFragment.Content(moreOptionsUiState, playerState, isPlaying, functionReferenceAdapter, fragmentFunction, functionReferenceAdapter2, playerController, activityComponentImpl, functionDispatcher, playingLogFunction, zeroArgFunction, functionReferenceAdapter3, functionReferenceAdapter4, functionDispatcher2, function1, composer, 0);
                // The sheet follows whatever MoreOptionRequest fifth holds, and the remembered
                // zero-argument action passed beside it is built over that same state.
                MoreOptionRequest moreOptionRequest = (MoreOptionRequest) ((MutableState) this.fifth).getValue();
                composer.startReplaceGroup(380321212);
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == empty) {
                    remembered3 = new app.ui.compose.StateResetAction((MutableState) this.fifth, 20);
                    composer.updateRememberedValue(remembered3);
                }
                kotlin.jvm.functions.Function0 zeroArgFunction2 = (kotlin.jvm.functions.Function0) remembered3;
                composer.endReplaceGroup();
                // The sheet body gets the model, the fragment and the fifth state, so its content
                // works from the same request state the sheet reads.
                RequestDialogKt.showSheet(moreOptionRequest, zeroArgFunction2, false, null, d0.b_2.c(-901571318, new NotificationModuleImpl(moreOptionsUiState, articleDetailsFragment, (MutableState) this.fifth, 0), composer), composer, 24624, 12);
                // The request dialog reads seventh and its callback is built over seventh too; its
                // content combines eighth with the fragment and the screen state in third.
                RequestDialogKt.showRequestDialog((SheetRequest) ((MutableState) this.seventh).getValue(), new ActivityComponentImpl(articleDetailsFragment, (MutableState) this.seventh, 1), true, false, null, 0.0f, d0.b_2.c(-174387516, new DetailsContentLambda((CommentsDialogUIModel) this.eighth, articleDetailsFragment, (MutableState) this.third, 2), composer), composer, 1573248, 56);
                // A null MediaAction means no prompt at all; the prompt's callbacks and the
                // remembered action over ninth are built only inside this branch, in their own
                // replace group.
                MediaAction mediaAction = (MediaAction) ((MutableState) this.ninth).getValue();
                if (mediaAction != null) {
                    FunctionDispatcher functionDispatcher3 = new FunctionDispatcher(1, articleDetailsFragment.getViewModel(), ArticleDetailsViewModel.class, "onWaitForPriraRaClicked", "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 12);
                    FunctionDispatcher functionDispatcher4 = new FunctionDispatcher(1, articleDetailsFragment.getViewModel(), ArticleDetailsViewModel.class, "togglePlayingWithDisabledPriraRa", "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 13);
                    FunctionDispatcher functionDispatcher5 = new FunctionDispatcher(1, articleDetailsFragment, ArticleDetailsFragment.class, "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 14);
                    FragmentFunction fragmentFunction2 = new FragmentFunction(articleDetailsFragment, 1);
                    composer.startReplaceGroup(-746969284);
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = new app.ui.compose.StateResetAction((MutableState) this.ninth, 21);
                        composer.updateRememberedValue(remembered4);
                    }
                    kotlin.jvm.functions.Function0 zeroArgFunction3 = (kotlin.jvm.functions.Function0) remembered4;
                    composer.endReplaceGroup();
                    androidx.core.widget.j.g(mediaAction, functionDispatcher3, functionDispatcher4, functionDispatcher5, fragmentFunction2, zeroArgFunction3, composer, 196608);
                }
                return Unit.INSTANCE;
            // Mirrors the article branch step for step with audiobook types, including the same
            // remember rules for second, sixth, fifth and ninth.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Reading third here also makes this branch redraw when the audiobook UI state
                // changes.
                AudioBookDetailsUiState audioBookDetailsUiState = (AudioBookDetailsUiState) ((MutableState) this.third).getValue();
                int playerState2 = audioBookDetailsUiState.playerState;
                boolean isPlaying2 = ((AudioBookDetailsUiState) ((MutableState) this.third).getValue()).isPlaying;
                // Throws ClassCastException if the fragment given for classId 1 is not an
                // AudioBookDetailsFragment.
                AudioBookDetailsFragment audioBookDetailsFragment = (AudioBookDetailsFragment) this.first;
                // Unlike the article branch, there is an extra view-model callback for
                // onAuthorClicked, so Content receives the callbacks in a different order.
                HomeActionFunction homeActionFunction = new HomeActionFunction(0, audioBookDetailsFragment.getViewModel(), AudioBookDetailsViewModel.class, "getAudioBook", "getAudioBook()V", 0, 24);
                HomeActionFunction homeActionFunction2 = new HomeActionFunction(0, audioBookDetailsFragment.getViewModel(), AudioBookDetailsViewModel.class, "onAuthorClicked", "onAuthorClicked()V", 0, 25);
                HomeActionFunction homeActionFunction3 = new HomeActionFunction(0, audioBookDetailsFragment.getViewModel(), AudioBookDetailsViewModel.class, "togglePlaying", "togglePlaying()V", 0, 26);
                AudioBookDetailsActions audioBookDetailsActions = new AudioBookDetailsActions(audioBookDetailsFragment, 2);
                AudioBookDetailsCallbacks audioBookDetailsCallbacks = new AudioBookDetailsCallbacks(audioBookDetailsFragment, (MutableState) this.third, 0);
                ReceiverCallback receiverCallback = new ReceiverCallback(1, audioBookDetailsFragment.getViewModel(), AudioBookDetailsViewModel.class, "trackOnLinkClicked", "trackOnLinkClicked(Ljava/lang/String;)V", 0, 28);
                PlayingLogFunction playingLogFunction2 = new PlayingLogFunction((PlayingLogEntity) this.fourth, 3);
                composer2.startReplaceGroup(1365389242);
                AudioBookDetailsUiModel audioBookDetailsUiModel = (AudioBookDetailsUiModel) this.second;
                // The zero-argument action over the audiobook model and fifth is rebuilt only when
                // the model changes or the slot is still empty.
                boolean modelChanged2 = composer2.changed(audioBookDetailsUiModel);
                Object remembered5 = composer2.rememberedValue();
                Object empty2 = V.l_2.a;
                if (modelChanged2 || remembered5 == empty2) {
                    remembered5 = new app.lambda.ActionDispatcher(13, audioBookDetailsUiModel, (MutableState) this.fifth);
                    composer2.updateRememberedValue(remembered5);
                }
                kotlin.jvm.functions.Function0 zeroArgFunction4 = (kotlin.jvm.functions.Function0) remembered5;
                composer2.endReplaceGroup();
                HomeActionFunction homeActionFunction4 = new HomeActionFunction(0, audioBookDetailsFragment.getViewModel(), AudioBookDetailsViewModel.class, "onAddToFavoriteClicked", "onAddToFavoriteClicked()V", 0, 27);
                HomeActionFunction homeActionFunction5 = new HomeActionFunction(0, audioBookDetailsFragment, AudioBookDetailsFragment.class, "onNavigateToSeeAllRelatedAudioBooks", "onNavigateToSeeAllRelatedAudioBooks()V", 0, 20);
                ReceiverCallback receiverCallback2 = new ReceiverCallback(1, audioBookDetailsFragment, AudioBookDetailsFragment.class, "onNavigateToAudioBook", "onNavigateToAudioBook(Ljava/lang/String;)V", 0, 17);
                composer2.startReplaceGroup(1365409719);
                // Built once per slot because only sixth is captured.
                Object remembered6 = composer2.rememberedValue();
                if (remembered6 == empty2) {
                    remembered6 = new app.lambda.StateSetter((MutableState) this.sixth, 4);
                    composer2.updateRememberedValue(remembered6);
                }
                Function1 function12 = (Function1) remembered6;
                composer2.endReplaceGroup();
                audioBookDetailsFragment.Content(audioBookDetailsUiModel, playerState2, isPlaying2, homeActionFunction, homeActionFunction2, homeActionFunction3, audioBookDetailsActions, audioBookDetailsCallbacks, receiverCallback, playingLogFunction2, zeroArgFunction4, homeActionFunction4, homeActionFunction5, receiverCallback2, function12, composer2, 0);
                // The sheet is driven by the current request in fifth; its remembered action is
                // created once over the same state.
                MoreOptionRequest moreOptionRequest2 = (MoreOptionRequest) ((MutableState) this.fifth).getValue();
                composer2.startReplaceGroup(1365418267);
                Object remembered7 = composer2.rememberedValue();
                if (remembered7 == empty2) {
                    remembered7 = new app.lambda.StateResetter((MutableState) this.fifth, 7);
                    composer2.updateRememberedValue(remembered7);
                }
                kotlin.jvm.functions.Function0 zeroArgFunction5 = (kotlin.jvm.functions.Function0) remembered7;
                composer2.endReplaceGroup();
                RequestDialogKt.showSheet(moreOptionRequest2, zeroArgFunction5, false, null, d0.b_2.c(1745867058, new NotificationModuleImpl(audioBookDetailsUiModel, audioBookDetailsFragment, (MutableState) this.fifth, 2), composer2), composer2, 24624, 12);
                // The dialog callback and the comments content reuse seventh, eighth and third
                // exactly as the article branch does.
                RequestDialogKt.showRequestDialog((SheetRequest) ((MutableState) this.seventh).getValue(), new AudioBookDetailsCallbacks(audioBookDetailsFragment, (MutableState) this.seventh, 1), true, false, null, 0.0f, d0.b_2.c(-1850648008, new DetailsContentLambda((CommentsDialogUIModel) this.eighth, audioBookDetailsFragment, (MutableState) this.third, 5), composer2), composer2, 1573248, 56);
                MediaAction mediaAction2 = (MediaAction) ((MutableState) this.ninth).getValue();
                // The prompt and its callbacks exist only while ninth holds a MediaAction.
                if (mediaAction2 != null) {
                    ReceiverCallback receiverCallback3 = new ReceiverCallback(1, audioBookDetailsFragment.getViewModel(), AudioBookDetailsViewModel.class, "onWaitForPriraRaClicked", "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 25);
                    ReceiverCallback receiverCallback4 = new ReceiverCallback(1, audioBookDetailsFragment.getViewModel(), AudioBookDetailsViewModel.class, "togglePlayingWithDisabledPriraRa", "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 26);
                    ReceiverCallback receiverCallback5 = new ReceiverCallback(1, audioBookDetailsFragment, AudioBookDetailsFragment.class, "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 27);
                    ActionLambda actionLambda = new ActionLambda(audioBookDetailsFragment, 2);
                    composer2.startReplaceGroup(-201624869);
                    Object remembered8 = composer2.rememberedValue();
                    if (remembered8 == empty2) {
                        remembered8 = new app.lambda.StateResetter((MutableState) this.ninth, 8);
                        composer2.updateRememberedValue(remembered8);
                    }
                    kotlin.jvm.functions.Function0 zeroArgFunction6 = (kotlin.jvm.functions.Function0) remembered8;
                    composer2.endReplaceGroup();
                    androidx.core.widget.j.g(mediaAction2, receiverCallback3, receiverCallback4, receiverCallback5, actionLambda, zeroArgFunction6, composer2, 196608);
                }
                return Unit.INSTANCE;
            // This branch reads no MutableState; what is drawn depends only on
            // getShowScreenState() of the model in first.
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Throws ClassCastException if first is not a ChannelDetailsUIModel, which happens
                // when the first constructor is given i = 2.
                ChannelDetailsUIModel channelDetailsUiModel = (ChannelDetailsUIModel) this.first;
                ComposeUiHelpers composeUiHelpers = channelDetailsUiModel.getShowScreenState();
                // States are checked in the order error, empty, content, and each branch opens and
                // closes its own replace group with its own key, so the composer keeps the three
                // layouts apart on recomposition.
                if (composeUiHelpers instanceof app.screenstate.ErrorMessageState) {
                    composer3.startReplaceGroup(1613428896);
                    app.screenstate.ErrorMessageState errorMessageState = (app.screenstate.ErrorMessageState) channelDetailsUiModel.getShowScreenState();
                    // The error value of the state goes on together with the click handler from
                    // second.
                    android.support.v4.media.session.e_2.h((ClickActionHandler) this.second, errorMessageState.error, 0, composer3, 0);
                    composer3.endReplaceGroup();
                } else if (composeUiHelpers instanceof app.screenstate.EmptyState) {
                    composer3.startReplaceGroup(1613434862);
                    android.support.v4.media.session.e_2.n(null, composer3, 0);
                    composer3.endReplaceGroup();
                } else if (composeUiHelpers instanceof app.screenstate.ContentState) {
                    // The fragment in third draws the content, using the handlers and extras from
                    // fifth to ninth.
                    composer3.startReplaceGroup(1613438283);
                    ((ChannelDetailsFragment) this.third).renderChannelContent((ChannelDetailsUIModel) this.fourth, (ChannelAction) this.fifth, (StateReducer) this.sixth, (ChannelDetailsExtras) this.seventh, (ChannelAction) this.eighth, (ChannelAction) this.ninth, composer3, 2097152);
                    composer3.endReplaceGroup();
                } else {
                    // Any other screen-state type ends in this throw, so a new kind of screen
                    // state needs its own branch here.
                    throw androidx.fragment.app.D0.e(1613427199, composer3, false);
                }
                return Unit.INSTANCE;
            // Reached for every classId other than 0, 1 and 2; it follows the article order but
            // calls renderEpisode on an EpisodeDetailsFragmentFragment and adds a view-model
            // callback for onPodcastClicked.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // As in the other branches, reading third here redraws the screen when the episode
                // UI state changes.
                PlayableMediaDetailsUIState playableMediaDetailsUIState = (PlayableMediaDetailsUIState) ((MutableState) this.third).getValue();
                int playerState3 = playableMediaDetailsUIState.playerState;
                boolean isPlaying3 = ((PlayableMediaDetailsUIState) ((MutableState) this.third).getValue()).isPlaying;
                // Throws ClassCastException if first is not an EpisodeDetailsFragmentFragment,
                // which happens for any unexpected classId.
                EpisodeDetailsFragmentFragment episodeDetailsFragmentFragment = (EpisodeDetailsFragmentFragment) this.first;
                MethodReference methodReference = new MethodReference(0, episodeDetailsFragmentFragment.getViewModel(), EpisodeDetailsViewModel.class, "getEpisode", "getEpisode()V", 0, 15);
                MethodReference methodReference2 = new MethodReference(0, episodeDetailsFragmentFragment.getViewModel(), EpisodeDetailsViewModel.class, "togglePlaying", "togglePlaying()V", 0, 16);
                EpisodeDetailsActionHandler episodeDetailsActionHandler = new EpisodeDetailsActionHandler(episodeDetailsFragmentFragment, 2);
                MethodReference methodReference3 = new MethodReference(0, episodeDetailsFragmentFragment.getViewModel(), EpisodeDetailsViewModel.class, "onPodcastClicked", "onPodcastClicked()V", 0, 17);
                EpisodeDetailsCallback episodeDetailsCallback = new EpisodeDetailsCallback(episodeDetailsFragmentFragment, (MutableState) this.third, 0);
                app.notifications5.ActionDispatcher actionDispatcher = new app.notifications5.ActionDispatcher(1, episodeDetailsFragmentFragment.getViewModel(), EpisodeDetailsViewModel.class, "trackOnLinkClicked", "trackOnLinkClicked(Ljava/lang/String;)V", 0, 20);
                PlayingLogFunction playingLogFunction3 = new PlayingLogFunction((PlayingLogEntity) this.fourth, 4);
                composer4.startReplaceGroup(-721961011);
                EpisodeDetailsUIModel episodeDetailsUIModel = (EpisodeDetailsUIModel) this.second;
                // The ActionInvoker captures the episode model, so it is rebuilt when the model
                // changes or on first composition, and reused otherwise.
                boolean modelChanged3 = composer4.changed(episodeDetailsUIModel);
                Object remembered9 = composer4.rememberedValue();
                Object empty3 = V.l_2.a;
                if (modelChanged3 || remembered9 == empty3) {
                    remembered9 = new ActionInvoker(6, episodeDetailsUIModel, (MutableState) this.fifth);
                    composer4.updateRememberedValue(remembered9);
                }
                kotlin.jvm.functions.Function0 zeroArgFunction7 = (kotlin.jvm.functions.Function0) remembered9;
                composer4.endReplaceGroup();
                MethodReference methodReference4 = new MethodReference(0, episodeDetailsFragmentFragment.getViewModel(), EpisodeDetailsViewModel.class, "onAddToFavoriteClicked", "onAddToFavoriteClicked()V", 0, 18);
                MethodReference methodReference5 = new MethodReference(0, episodeDetailsFragmentFragment, EpisodeDetailsFragmentFragment.class, "onNavigateToSeeAllRelatedEpisodes", "onNavigateToSeeAllRelatedEpisodes()V", 0, 11);
                app.notifications5.ActionDispatcher actionDispatcher2 = new app.notifications5.ActionDispatcher(1, episodeDetailsFragmentFragment, EpisodeDetailsFragmentFragment.class, "navigateToEpisode", "navigateToEpisode(Ljava/lang/String;)V", 0, 9);
                composer4.startReplaceGroup(-721938808);
                Object remembered10 = composer4.rememberedValue();
                // Created once for its slot because it captures only the sixth state.
                if (remembered10 == empty3) {
                    remembered10 = new EpisodeStateUpdater((MutableState) this.sixth, 2);
                    composer4.updateRememberedValue(remembered10);
                }
                Function1 function13 = (Function1) remembered10;
                composer4.endReplaceGroup();
                // Draws the episode's main content before the sheet and dialogs, keeping the same
                // emission order as the other two branches.
                episodeDetailsFragmentFragment.renderEpisode(episodeDetailsUIModel, playerState3, isPlaying3, methodReference, methodReference2, episodeDetailsActionHandler, methodReference3, episodeDetailsCallback, actionDispatcher, playingLogFunction3, zeroArgFunction7, methodReference4, methodReference5, actionDispatcher2, function13, composer4, 0);
                // The more-options sheet reads fifth, and its remembered action is bound to that
                // same state.
                MoreOptionRequest moreOptionRequest3 = (MoreOptionRequest) ((MutableState) this.fifth).getValue();
                composer4.startReplaceGroup(-721930260);
                Object remembered11 = composer4.rememberedValue();
                if (remembered11 == empty3) {
                    remembered11 = new DialogResetAction((MutableState) this.fifth, 15);
                    composer4.updateRememberedValue(remembered11);
                }
                kotlin.jvm.functions.Function0 zeroArgFunction8 = (kotlin.jvm.functions.Function0) remembered11;
                composer4.endReplaceGroup();
                RequestDialogKt.showSheet(moreOptionRequest3, zeroArgFunction8, false, null, d0.b_2.c(-2063451553, new NotificationModuleImpl(episodeDetailsUIModel, episodeDetailsFragmentFragment, (MutableState) this.fifth, 3), composer4), composer4, 24624, 12);
                // The dialog callback is built over seventh, and the comments content combines
                // eighth, the fragment and third.
                RequestDialogKt.showRequestDialog((SheetRequest) ((MutableState) this.seventh).getValue(), new EpisodeDetailsCallback(episodeDetailsFragmentFragment, (MutableState) this.seventh, 1), true, false, null, 0.0f, d0.b_2.c(-1886268903, new DetailsContentLambda((CommentsDialogUIModel) this.eighth, episodeDetailsFragmentFragment, (MutableState) this.third, 9), composer4), composer4, 1573248, 56);
                MediaAction mediaAction3 = (MediaAction) ((MutableState) this.ninth).getValue();
                // No prompt while ninth holds null; otherwise its callbacks and the remembered
                // action over ninth are built inside their own replace group.
                if (mediaAction3 != null) {
                    app.notifications5.ActionDispatcher actionDispatcher3 = new app.notifications5.ActionDispatcher(1, episodeDetailsFragmentFragment.getViewModel(), EpisodeDetailsViewModel.class, "onWaitForPriraRaClicked", "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 17);
                    app.notifications5.ActionDispatcher actionDispatcher4 = new app.notifications5.ActionDispatcher(1, episodeDetailsFragmentFragment.getViewModel(), EpisodeDetailsViewModel.class, "togglePlayingWithDisabledPriraRa", "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 18);
                    app.notifications5.ActionDispatcher actionDispatcher5 = new app.notifications5.ActionDispatcher(1, episodeDetailsFragmentFragment, EpisodeDetailsFragmentFragment.class, "navigateToSupportFragment", "navigateToSupportFragment(F)V", 0, 19);
                    DispatchingAction dispatchingAction = new DispatchingAction(episodeDetailsFragmentFragment, 2);
                    composer4.startReplaceGroup(868881196);
                    Object remembered12 = composer4.rememberedValue();
                    if (remembered12 == empty3) {
                        remembered12 = new DialogResetAction((MutableState) this.ninth, 16);
                        composer4.updateRememberedValue(remembered12);
                    }
                    kotlin.jvm.functions.Function0 zeroArgFunction9 = (kotlin.jvm.functions.Function0) remembered12;
                    composer4.endReplaceGroup();
                    androidx.core.widget.j.g(mediaAction3, actionDispatcher3, actionDispatcher4, actionDispatcher5, dispatchingAction, zeroArgFunction9, composer4, 196608);
                }
                // Ends the episode branch with Unit.INSTANCE, like every branch that does not
                // throw.
                return Unit.INSTANCE;
        }
    }
}

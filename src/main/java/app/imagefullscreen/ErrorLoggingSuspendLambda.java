/*
 * Implements one three-argument suspend function type whose behaviour is set by the kind number
 * fixed at construction. invoke casts its three arguments for that kind and builds a fresh
 * instance of the same kind, with the captured object and the call's values in L$0 and L$1. It
 * then runs invokeSuspend on that instance at once, and no branch ever suspends. Most kinds take a
 * flow collector and a throwable, and either log it under a fixed tag or turn it into a view-model
 * state update; the default kind logs it and then throws a mapped error. Kinds 1, 4 and 12 instead
 * combine their two values into a Triple, a PriraRaRequestsUpdate or a Pair and return it.
 */
package app.imagefullscreen;

import kotlin.jvm.functions.Function3;

import app.action.ChannelViewModel;
import app.analytics.IdentifyUserEvent;
import app.prinolin.StateReducer;
import app.auth5.SyncJob;
import app.playback2.EpisodeStateUpdate;
import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import app.downloader.DownloadLatestSubscriptionsPlayableMediaHandler;
import app.episode.RelatedEpisodesViewModel;
import app.home.bundle.PriraRaRequestsUpdate;
import app.home.bundle.MusicSetting;
import app.home.envelope.DownloadedMedia;
import app.home.model2.Episode;
import app.label.SearchQuery;
import app.main.AppLogger;
import app.network.ErrorMappingKt;
import app.playback2.FullPlayerViewModel;
import app.playback2.MiniPlayerViewModel;
import app.playback2.PlayerStateUpdater;
import app.screens2.EmailViewModel;
import app.share.SocialShareController;
import app.startup.StartupInitializer;
import app.timeline2.IntStateUpdate;
import app.timeline2.MixedStateUpdate;
import app.ui.compose3.ScreenComposables;

import androidx.media3.session.l0_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.services.AppServices;

/**
 * The kind field drives both invoke and invokeSuspend, so the two switches must stay in step:
 * invoke always creates its copy with the same kind number, hard-coding 5 through the two-value
 * constructor and 17 in its default branch.
 */
public final class ErrorLoggingSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Values 0 to 16 have their own cases in both switches. Any other number, such as the 17 that
     * invoke's default branch passes on, falls into the search-error branch.
     */
    public final int kind;
    /**
     * Holds the first per-call value: the throwable for the error kinds, the Pair, List or
     * DownloadedMedia for kinds 1, 4 and 12, and the captured FullPlayerViewModel for kind 5.
     */
    public Object L$0;
    /**
     * For error kinds this holds the captured owner, cast to a different type per kind. It holds
     * the second combined value for kinds 1, 4 and 12, and the Episode for kind 5.
     */
    public Object L$1;

    /**
     * Used by the combining kinds 1, 4 and 12, which capture nothing; invoke fills L$0 and L$1
     * right after construction. The arity goes straight to SuspendLambda, and invoke always passes
     * 3.
     */
    public ErrorLoggingSuspendLambda(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Fixes kind 5, which captures two values instead of one. Both slots are filled here, so L$0
     * never receives the throwable for this kind.
     */
    public ErrorLoggingSuspendLambda(FullPlayerViewModel viewModel, Episode episode, Continuation continuation) {
        super(3, continuation);
        this.kind = 5;
        this.L$0 = viewModel;
        this.L$1 = episode;
    }

    /**
     * Puts the captured owner in L$1 and leaves L$0 null until invoke places the throwable there.
     * The argument order differs from the first constructor, with kind last; ExploreUsersViewModel
     * uses this form with kind 0.
     */
    public ErrorLoggingSuspendLambda(Object captured, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.L$1 = captured;
    }

    /**
     * Runs one call. It writes the call's values into a new instance, never into this one, so the
     * same object can be invoked again for every emission or error without one call overwriting
     * another's throwable. Error kinds return Unit whatever invokeSuspend produces; combining
     * kinds return invokeSuspend's result, the combined object.
     */
    @Override
    public final Object invoke(Object receiver, Object value, Object completion) {
        int i = this.kind;
        // Kind 0 is handled before the switch and reads L$1 directly. It is the kind
        // ExploreUsersViewModel builds, passing itself as the captured object.
        if (i == 0) {
            FlowCollector2 flowCollector = (FlowCollector2) receiver;
            Throwable throwable = (Throwable) value;
            Continuation continuation = (Continuation) completion;

            ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                    new ErrorLoggingSuspendLambda(
                            (ExploreUsersViewModel) this.L$1, continuation, 0);
            errorLoggingSuspendLambda.L$0 = throwable;
            Unit unit = Unit.INSTANCE;
            // invokeSuspend runs to completion here, because no branch suspends; invoke then
            // returns Unit itself.
            errorLoggingSuspendLambda.invokeSuspend(unit);
            return unit;
        }

        // All remaining error kinds take their owner from this local. Kind 5 ignores it and reads
        // both slots itself, and kinds 1, 4 and 12 capture nothing.
        Object captured = this.L$1;

        switch (i) {
            // Kind 1 receives a Pair and a List; invokeSuspend flattens them into a Triple.
            case 1: {
                Pair pair = (Pair) receiver;
                List list = (List) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(3, 1, continuation);
                errorLoggingSuspendLambda.L$0 = pair;
                errorLoggingSuspendLambda.L$1 = (List) list;
                // The Triple is handed back to the caller, unlike the Unit that the error kinds
                // return.
                return errorLoggingSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }

            // Kind 2 mirrors kind 0, but reports the failure on a ChannelViewModel.
            case 2: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (ChannelViewModel) captured, continuation, 2);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            // Kind 3 only logs the throwable; the captured object is cast but none of its state is
            // read.
            case 3: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (l0_2) captured, continuation, 3);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            // Kind 4 receives the list first and the MusicSetting second, and invokeSuspend passes
            // them to PriraRaRequestsUpdate in the opposite order.
            case 4: {
                List list = (List) receiver;
                MusicSetting setting = (MusicSetting) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(3, 4, continuation);
                errorLoggingSuspendLambda.L$0 = (List) list;
                errorLoggingSuspendLambda.L$1 = setting;
                // Returns the PriraRaRequestsUpdate built from the two values.
                return errorLoggingSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }

            // Kind 5 drops the throwable. The new instance gets only the view model and episode,
            // so its invokeSuspend branch applies the same update whatever the error was.
            case 5: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                // This is the one kind where L$0 is read as a captured value instead of a per-call
                // one.
                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (FullPlayerViewModel) this.L$0,
                                (Episode) this.L$1,
                                continuation);
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            // Kinds 6, 7, 8, 13, 14, 15 and 16 share this shape. Each stores the throwable and
            // captured owner, and only the tag, message and log level used in invokeSuspend set
            // them apart.
            case 6: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (MiniPlayerViewModel) captured, continuation, 6);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            // Kinds 7, 15 and 16 all capture a StartupInitializer, but each logs under its own
            // tag. The kind number, not the captured type, picks the message.
            case 7: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (StartupInitializer) captured, continuation, 7);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            case 8: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (SyncJob) captured, continuation, 8);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            // Kind 9's log entry carries only throwable.toString(), not the throwable itself.
            case 9: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (RelatedEpisodesViewModel) captured, continuation, 9);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            // Kind 10 logs under the tag held in the captured SocialShareController's logTag
            // field, not under a fixed string.
            case 10: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (SocialShareController) captured, continuation, 10);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            // Kind 11 turns the throwable into an action failure message on an EmailViewModel,
            // applied through updateWithDelayedReset.
            case 11: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (EmailViewModel) captured, continuation, 11);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            // Kind 12 pairs a DownloadedMedia with a String and returns the Pair that
            // invokeSuspend builds.
            case 12: {
                DownloadedMedia playlist = (DownloadedMedia) receiver;
                String str = (String) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(3, 12, continuation);
                errorLoggingSuspendLambda.L$0 = playlist;
                errorLoggingSuspendLambda.L$1 = (String) str;
                return errorLoggingSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }

            // Kind 13 logs at warning level, under the handler's own tag field.
            case 13: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (DownloadLatestSubscriptionsPlayableMediaHandler) captured,
                                continuation,
                                13);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            case 14: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (IdentifyUserEvent) captured, continuation, 14);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            case 15: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (StartupInitializer) captured, continuation, 15);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            case 16: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (StartupInitializer) captured, continuation, 16);
                errorLoggingSuspendLambda.L$0 = throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingSuspendLambda.invokeSuspend(unit);
                return unit;
            }

            // Every kind not listed above, in practice 17, captures a SearchQuery. The copy is
            // given 17 explicitly so that invokeSuspend also lands in its default branch.
            default: {
                FlowCollector2 flowCollector = (FlowCollector2) receiver;
                Throwable throwable = (Throwable) value;
                Continuation continuation = (Continuation) completion;

                ErrorLoggingSuspendLambda errorLoggingSuspendLambda =
                        new ErrorLoggingSuspendLambda(
                                (SearchQuery) captured, continuation, 17);
                errorLoggingSuspendLambda.L$0 = throwable;
                // The default branch of invokeSuspend ends by throwing the mapped error, so this
                // call does not return normally and that error leaves invoke instead of Unit.
                errorLoggingSuspendLambda.invokeSuspend(Unit.INSTANCE);
                // Reached only if invokeSuspend returned, which its default branch does not; it
                // lets the branch end without a return value.
                throw null;
            }
        }
    }

    /**
     * Does the work for this instance's kind, reading only L$0 and L$1, and never suspends: every
     * branch either returns a value or throws. invoke always passes Unit.INSTANCE as obj. The
     * whole switch sits in a try block, so any throwable leaves unchanged through sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // This is the shared result for the branches that produce no object.
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {

                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    ExploreUsersViewModel exploreUsersViewModel = (ExploreUsersViewModel) this.L$1;
                    // The view model maps the throwable to an int message, which StateReducer
                    // carries into updateStateInternal.
                    int foo = exploreUsersViewModel.commonFailureMessage(throwable);
                    StateReducer stateReducer = new StateReducer(foo, 24);
                    exploreUsersViewModel.updateStateInternal(false, stateReducer);
                    return unit;
                }

                case 1: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Pair pair = (Pair) this.L$0;
                    List list = (List) this.L$1;
                    // Flattens the pair, so a Pair of lists A and B with list C gives Triple(A, B,
                    // C). Both halves are cast to List, so a pair holding anything else fails here
                    // with ClassCastException.
                    return new Triple((List) pair.getFirst(), (List) pair.getSecond(), list);
                }

                case 2: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    ChannelViewModel channelViewModel = (ChannelViewModel) this.L$1;
                    // Same steps as kind 0, on a ChannelViewModel and with a different second
                    // argument to StateReducer.
                    int foo = channelViewModel.commonFailureMessage(throwable);
                    StateReducer stateReducer = new StateReducer(foo, 28);
                    channelViewModel.updateStateInternal(false, stateReducer);
                    return unit;
                }

                case 3: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    ((l0_2) this.L$1).getClass();
                    appLogger.getClass();
                    // The message passed is empty, so only the tag and the throwable identify this
                    // error in the log.
                    AppLogger.Companion.errorWithThrowable("AudioGlobalSettingsEven", "", throwable);
                    return unit;
                }

                case 4: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    List list = (List) this.L$0;
                    // The setting goes first and the list second, the reverse of the order invoke
                    // received them.
                    return new PriraRaRequestsUpdate((MusicSetting) this.L$1, list);
                }

                case 5: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    // The episode is wrapped in a state update and applied through
                    // updateWithDelayedReset; nothing from the error reaches the state.
                    EpisodeStateUpdate stateUpdate = new EpisodeStateUpdate((Episode) this.L$1, 3);
                    PlayerStateUpdater stateUpdater = new PlayerStateUpdater(15);
                    ((FullPlayerViewModel) this.L$0).updateWithDelayedReset(true, stateUpdate, stateUpdater);
                    return unit;
                }

                case 6: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    ((MiniPlayerViewModel) this.L$1).getClass();
                    appLogger.getClass();
                    // Like kinds 3, 7, 8, 14, 15 and 16, this logs through the static
                    // AppLogger.Companion with a fixed tag and a short prefix, followed by the
                    // throwable.
                    AppLogger.Companion.errorWithThrowable("MiniPlayerViewModel", "getEpisode: ", throwable);
                    return unit;
                }

                case 7: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    ((StartupInitializer) this.L$1).getClass();
                    appLogger.getClass();
                    AppLogger.Companion.errorWithThrowable("AutoLogEpisodeFinishedPlaying", "invoke: ", throwable);
                    return unit;
                }

                case 8: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    ((SyncJob) this.L$1).getClass();
                    appLogger.getClass();
                    AppLogger.Companion.errorWithThrowable("AutoSyncEpisodePlayingTimeAndFinishedStatus", "invoke: ", throwable);
                    return unit;
                }

                case 9: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    ((RelatedEpisodesViewModel) this.L$1).getClass();
                    // Throwable.toString gives the class name and message, so this entry holds no
                    // stack trace.
                    String message = throwable.toString();
                    appLogger.getClass();
                    AppLogger.Companion.error("RelatedEpisodesViewModel", message);
                    return unit;
                }

                case 10: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    String logTag = ((SocialShareController) this.L$1).logTag;
                    appLogger.getClass();
                    // The tag comes from the captured controller, so this entry follows whatever
                    // logTag that controller was built with.
                    AppLogger.Companion.errorWithThrowable(logTag, "observeScreenshotRequests: ", throwable);
                    return unit;
                }

                case 11: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    EmailViewModel emailViewModel = (EmailViewModel) this.L$1;
                    // actionFailureMessage maps the throwable to an int. IntStateUpdate carries
                    // that int, and MixedStateUpdate is the second update passed with it.
                    int foo = emailViewModel.actionFailureMessage(throwable);
                    IntStateUpdate stateUpdate1 = new IntStateUpdate(foo, 6);
                    MixedStateUpdate stateUpdate2 = new MixedStateUpdate(26);
                    emailViewModel.updateWithDelayedReset(true, stateUpdate1, stateUpdate2);
                    return unit;
                }

                case 12: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    // Returns the two inputs as a Pair, in the order invoke received them.
                    return new Pair((DownloadedMedia) this.L$0, (String) this.L$1);
                }

                case 13: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    String tag = ((DownloadLatestSubscriptionsPlayableMediaHandler) this.L$1).tag;
                    appLogger.getClass();
                    // warnWithThrowable makes this the only warning-level entry among the kinds.
                    AppLogger.Companion.warnWithThrowable(tag, "onNewEpisodesFromPodcast:", throwable);
                    return unit;
                }

                case 14: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    ((IdentifyUserEvent) this.L$1).getClass();
                    appLogger.getClass();
                    AppLogger.Companion.errorWithThrowable("IdentifyUserEvent", "error: ", throwable);
                    return unit;
                }

                case 15: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    ((StartupInitializer) this.L$1).getClass();
                    appLogger.getClass();
                    // Kind 15 differs from kinds 7 and 16 only in this tag and message.
                    AppLogger.Companion.errorWithThrowable("TrackAdjustAttribution", "Error processing attribution data", throwable);
                    return unit;
                }

                case 16: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    ((StartupInitializer) this.L$1).getClass();
                    appLogger.getClass();
                    AppLogger.Companion.errorWithThrowable("IdentifyUserAttributes", "error: ", throwable);
                    return unit;
                }

                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(obj);
                    Throwable throwable = (Throwable) this.L$0;
                    Lazy logger = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    // Builds a message such as "searchType: <pagination type>, search: " from the
                    // captured SearchQuery.
                    StringBuilder sb = new StringBuilder("searchType: ");
                    SearchQuery searchQuery = (SearchQuery) this.L$1;
                    sb.append(searchQuery.getSearchPaginationType());
                    sb.append(", search: ");
                    appLogger.getClass();
                    AppLogger.Companion.errorWithThrowable("SearchRepository", sb.toString(), throwable);
                    // After logging, the throwable is mapped together with an empty list and the
                    // result is thrown. So this kind, unlike the others, passes an error on to the
                    // caller instead of ending the call normally.
                    throw ErrorMappingKt.mapThrowable(throwable, EmptyList.INSTANCE);
                }
            }

        } catch (Throwable thrown) {
            // sneakyThrow always throws. Its RuntimeException return type only lets this line read
            // as a throw, so the original throwable escapes unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and checks nothing, and T is inferred as RuntimeException at the call
        // site, so checked throwables pass through without a throws clause.
        throw (T) thrown;
    }
}

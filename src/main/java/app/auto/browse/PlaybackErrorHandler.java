/*
 * Handles throwables caught from several unrelated flows, with the behaviour chosen by caseIndex.
 * Depending on the case, it logs the throwable under a fixed tag, prints its stack trace, and then
 * either returns Unit or throws the original throwable or the result of
 * ErrorMappingKt.mapThrowable. invoke acts as the factory: it builds a fresh handler with the same
 * case and the caught error, then runs invokeSuspend on it at once. No branch suspends, and the
 * FlowCollector argument is never read, so a branch that returns only ends the handler without
 * emitting anything.
 */
package app.auto.browse;

import app.main.AppLogger;
import app.network.ErrorMappingKt;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import util.HashCombiner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One class serves 21 behaviours, indexed 0 to 20, behind a three-argument function of collector,
 * throwable and continuation.
 */
public final class PlaybackErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled in by invoke on the new handler before invokeSuspend runs, and read by every branch.
     * If it is null, the branches that call printStackTrace on it or throw it fail with a
     * NullPointerException.
     */
    public Throwable error;
    /**
     * Selects the branch in both invoke and invokeSuspend and is fixed at construction. Values 0
     * to 19 keep their own branch, and any other value falls to the default. For example, a
     * handler made with 25 makes invoke build one with index 20, which logs under SearchRepository
     * and throws the mapped error.
     */
    public final int caseIndex;

    /**
     * arity is passed to SuspendLambda as given; invoke always uses 3, matching the three
     * parameters of Function3.
     */
    public PlaybackErrorHandler(int arity, int caseIndex, Continuation continuation) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int caseIndex = this.caseIndex;
        FlowCollector collector = (FlowCollector) o;
        Throwable error = (Throwable) o1;
        Continuation completion = (Continuation) o2;
        // Every case performs the same three steps with its own index; the cases differ only in
        // whether invokeSuspend can return. For 2, 4, 6, 11, 12, 19 and the default, invokeSuspend
        // always ends by throwing, so the trailing throw null is never reached and only marks the
        // path as non-returning.
        switch (caseIndex) {
            case 0: {
                // A new handler is built rather than reusing this one, so the receiver's own error
                // field stays unset and separate calls never share a throwable.
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 0, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                // The result is ignored because this branch of invokeSuspend returns Unit after
                // handling, so invoke returns Unit as well.
                handler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 1, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 2, completion);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 3: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 3, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 4, completion);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 5: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 5, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 6, completion);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 7: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 7, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 8, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 9, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 10, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 11, completion);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 12: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 12, completion);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 13: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 13, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 14, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 15, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 16, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 17, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 18, completion);
                handler.error = error;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 19, completion);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            default: {
                // Any index outside 0 to 19 is collapsed to 20 for the new handler, which lands in
                // invokeSuspend's default branch again.
                PlaybackErrorHandler handler = new PlaybackErrorHandler(3, 20, completion);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                throw null;
            }
        }
    }

    /**
     * Runs the branch for caseIndex. Every branch first passes the resume value o to
     * ScreenComposables.throwIfFailure, then works on the stored error. Cases 7, 8, 9, 10, 14, 17
     * and 18 print the stack trace only. Cases 0 and 1 log at debug level and print it. Cases 3,
     * 5, 13, 15 and 16 log through HashCombiner.log and return Unit. Cases 2 and 4 log and rethrow
     * the original. Cases 6 and 19 throw the mapped error, as do 11 and 12 after an error log and
     * the default after HashCombiner.log.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        try {
            // Read once before the switch and passed as the second argument to every mapThrowable
            // call; branches that do not map never use it.
            java.util.List emptyList = od.t_2.a;
            Unit unit = Unit.INSTANCE;
            switch (caseIndex) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    // String concatenation calls the throwable's toString, so the message carries
                    // its class name and message text; a null error produces the word null here.
                    String message = "getLatestPlaying() error: " + error;
                    appLogger.getClass();
                    AppLogger.Companion.debug("MediaPlaybackService", message);
                    // The stack trace goes to standard error in addition to the app log line. The
                    // branch then returns Unit rather than throwing, so the caller of invoke sees
                    // a normal result.
                    error.printStackTrace();
                    return unit;
                }
                // Identical to case 0, including the tag and the message text.
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    String message = "getLatestPlaying() error: " + error;
                    appLogger.getClass();
                    AppLogger.Companion.debug("MediaPlaybackService", message);
                    error.printStackTrace();
                    return unit;
                }
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    HashCombiner.log("FirebaseRealtimeDatabaseDS", "Error observing user claims:", error);
                    // The same throwable object is rethrown after logging, unlike case 3 and the
                    // others that swallow it.
                    throw error;
                }
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    // Logged and swallowed: returning Unit means the caller gets no exception for
                    // this error.
                    HashCombiner.log("TimelineRepository", "saveTimelineLastSeenDate: ", error);
                    return unit;
                }
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    // Follows the pattern of case 2: log under its own tag and message, then
                    // rethrow the original.
                    HashCombiner.log("ForceRefreshTokenOnUserClaimsChanges", "Failed to refresh token after claims change",
                            error);
                    throw error;
                }
                case 5: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    // Logged and swallowed under the same tag as case 4, with a different message
                    // and no rethrow.
                    HashCombiner.log("ForceRefreshTokenOnUserClaimsChanges",
                            "Error in claims monitoring and token refresh flow:", error);
                    return unit;
                }
                case 6: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    // Throws whatever mapThrowable returns for the error and the list, without
                    // logging. A caller therefore sees the mapped throwable, not the original one.
                    throw ErrorMappingKt.mapThrowable(this.error, emptyList);
                }
                case 7: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    // Print-only branch: no app log entry is written, and Unit is returned, so the
                    // error stops here.
                    this.error.printStackTrace();
                    return unit;
                }
                case 8: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    this.error.printStackTrace();
                    return unit;
                }
                case 9: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    this.error.printStackTrace();
                    return unit;
                }
                case 10: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    this.error.printStackTrace();
                    return unit;
                }
                case 11: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    String message = "Error fetching sections: " + error;
                    appLogger.getClass();
                    // Logged at error level through AppLogger.Companion, unlike the debug level in
                    // cases 0 and 1, before the mapped throwable is thrown. Case 12 repeats this
                    // exactly.
                    AppLogger.Companion.error("DefaultHomeRepo", message);
                    throw ErrorMappingKt.mapThrowable(error, emptyList);
                }
                case 12: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    String message = "Error fetching sections: " + error;
                    appLogger.getClass();
                    AppLogger.Companion.error("DefaultHomeRepo", message);
                    throw ErrorMappingKt.mapThrowable(error, emptyList);
                }
                case 13: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    // Logged and swallowed; the caller sees Unit.
                    HashCombiner.log("NotificationsRepo", "markNotificationsRead: ", error);
                    return unit;
                }
                case 14: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    this.error.printStackTrace();
                    return unit;
                }
                case 15: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    // Logged and swallowed; cases 15 and 16 differ only in their tag.
                    HashCombiner.log("AutoLogEpisodePlayingTime", "error: ", error);
                    return unit;
                }
                case 16: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    HashCombiner.log("TrackContentConsumption", "error: ", error);
                    return unit;
                }
                case 17: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    this.error.printStackTrace();
                    return unit;
                }
                case 18: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    this.error.printStackTrace();
                    return unit;
                }
                case 19: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    // Same as case 6: mapped and thrown, with nothing logged.
                    throw ErrorMappingKt.mapThrowable(this.error, emptyList);
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ScreenComposables.throwIfFailure(o);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    // Reached for index 20 and for any value above 19 or below 0. It logs under
                    // SearchRepository, then throws the mapped error.
                    HashCombiner.log("SearchRepository", "search: ", error);
                    throw ErrorMappingKt.mapThrowable(error, emptyList);
                }
            }
        } catch (Throwable e) {
            // Every throwable from the switch, including the intended throws, leaves through
            // rethrow unchanged. It is neither wrapped nor replaced, and checked types pass
            // through as well. rethrow always throws, so the throw keyword here only gives the
            // method a non-returning end.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

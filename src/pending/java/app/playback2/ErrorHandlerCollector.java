/*
 * Handles a failure caught from a flow for a full-player view model, with kind choosing one of ten
 * reactions. invoke receives a collector, the throwable and a continuation. It builds a new
 * instance of the same kind holding that throwable, runs invokeSuspend once and returns Unit.
 * Seven kinds only log the error. Kind 5 turns it into a failure message in the state, and kind 7
 * turns a FeatureLockedException into an event and rethrows anything else. Any other kind calls
 * updateWithDelayedReset.
 */
package app.playback2;

import app.action.StateReducer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.main.AppLogger;
import app.home.request.AvailabilityState;
import app.home.request.FeatureLockedException;
import app.services.AppServices;
import app.ui.compose4.LambdaDispatcher;
import util.LogUtils;

public final class ErrorHandlerCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only through invoke, before invokeSuspend runs. The constructor leaves it null.
     */
    public Throwable error;
    /**
     * Selects the reaction in invokeSuspend. Values 0 to 8 have their own cases, and any other
     * value takes the default branch.
     */
    public final int kind;
    public final FullPlayerViewModel host;

    /**
     * kind is fixed at construction, and host is shared by every instance that invoke builds.
     */
    public ErrorHandlerCollector(int i, FullPlayerViewModel fullPlayerViewModel, Continuation continuation) {
        super(3, continuation);
        this.kind = i;
        this.host = fullPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case builds a new instance instead of reusing this one, so each failure's throwable
        // is stored on a fresh object. The cases differ only in the kind they pass.
        int i = this.kind;
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0: {
                ErrorHandlerCollector handler = new ErrorHandlerCollector(0, this.host, continuation);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ErrorHandlerCollector handler = new ErrorHandlerCollector(1, this.host, continuation);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ErrorHandlerCollector handler = new ErrorHandlerCollector(2, this.host, continuation);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ErrorHandlerCollector handler = new ErrorHandlerCollector(3, this.host, continuation);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ErrorHandlerCollector handler = new ErrorHandlerCollector(4, this.host, continuation);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ErrorHandlerCollector handler = new ErrorHandlerCollector(5, this.host, continuation);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ErrorHandlerCollector handler = new ErrorHandlerCollector(6, this.host, continuation);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ErrorHandlerCollector handler = new ErrorHandlerCollector(7, this.host, continuation);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ErrorHandlerCollector handler = new ErrorHandlerCollector(8, this.host, continuation);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any kind outside 0 to 8 becomes 9 here. For example, kind 12 yields a handler of
                // kind 9, which reaches the default branch of invokeSuspend.
                ErrorHandlerCollector handler = new ErrorHandlerCollector(9, this.host, continuation);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The try lets case 7 throw a plain Throwable, which Java treats as checked, without a
        // throws clause. The catch hands it to sneakyThrow, which rethrows the same object.
        try {
            FullPlayerViewModel host = this.host;
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Throws only for a failed Result. invoke passes Unit, so on that path the
                    // handling below always runs.
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    host.getClass();
                    appLogger.getClass();
                    // The tag is the same for each logging kind. The label, here
                    // "checkPremiumFeatures: ", tells which kind produced the entry.
                    AppLogger.Companion.errorWithThrowable("FullPlayerViewModel", "checkPremiumFeatures: ", error);
                    return unit;
                }
                case 1: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    // Unlike the other logging kinds, this one goes through LogUtils.logError
                    // rather than AppLogger.Companion.
                    LogUtils.logError("FullPlayerViewModel", "togglePriraRa: ", error);
                    return unit;
                }
                case 2: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    host.getClass();
                    appLogger.getClass();
                    AppLogger.Companion.errorWithThrowable("FullPlayerViewModel", "getSelectedMediaType: ", error);
                    return unit;
                }
                case 3: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    host.getClass();
                    appLogger.getClass();
                    AppLogger.Companion.errorWithThrowable("FullPlayerViewModel", "getUserSubscriptionPlanUpdates: ", error);
                    return unit;
                }
                case 4: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    host.getClass();
                    appLogger.getClass();
                    // The entries share one tag, so they can be told apart only by their label, or
                    // by kind 6's bare message.
                    AppLogger.Companion.errorWithThrowable("FullPlayerViewModel", "observePlayingChapter: ", error);
                    return unit;
                }
                case 5: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // commonFailureMessage maps the throwable to an int, which StateReducer
                    // receives along with 8. Nothing is logged for this kind.
                    int messageRes = host.commonFailureMessage(this.error);
                    host.updateState(false, new StateReducer(messageRes, 8));
                    return unit;
                }
                case 6: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    host.getClass();
                    // Only the throwable's toString reaches the log, with no stack trace. An
                    // IOException with message timeout is logged as "java.io.IOException:
                    // timeout".
                    String message = error.toString();
                    appLogger.getClass();
                    AppLogger.Companion.error("FullPlayerViewModel", message);
                    return unit;
                }
                case 7: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    // Anything other than a FeatureLockedException is rethrown unchanged through
                    // the catch below, so the flow still sees that failure.
                    if (!(error instanceof FeatureLockedException)) {
                        throw error;
                    }
                    AvailabilityState availabilityState = AvailabilityState.MUSIC_REMOVAL;
                    // A locked feature is reported to the host's eventChannel as MUSIC_REMOVAL,
                    // and the error goes no further.
                    host.eventChannel.b(availabilityState);
                    return unit;
                }
                case 8: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
                    AppLogger appLogger = AppServices.getLogger();
                    host.getClass();
                    appLogger.getClass();
                    // Same pattern as kinds 0, 2, 3 and 4, with its own label.
                    AppLogger.Companion.errorWithThrowable("FullPlayerViewModel", "requestNotificationPermission: ", error);
                    return unit;
                }
                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    host.getClass();
                    // Passes true, a LambdaDispatcher holding the host and the error, and
                    // PresetReducer(1).
                    host.updateWithDelayedReset(true, new LambdaDispatcher(5, host, error), new PresetReducer(1));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw statement, so the compiler sees the branch end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a throwable unchecked, so errors the flow did not expect pass through invokeSuspend.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

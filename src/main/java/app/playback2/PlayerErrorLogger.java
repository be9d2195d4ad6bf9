/*
 * Error handler that logs a Throwable raised in one of the PlayerViewModel's flows, with $$switch$
 * picking which message the log carries. invoke takes a collector, the throwable and a
 * continuation, builds a copy with the same view model and variant, stores the throwable on it and
 * runs invokeSuspend once. invokeSuspend switches on the same variant: 0 logs the throwable's
 * text, 1 to 4 log it through errorWithThrowable under a fixed prefix, and every other value logs
 * through HashCombiner. All paths log under the tag "PlayerViewModel" and return Unit without
 * suspending.
 */
package app.playback2;

import util.HashCombiner;
import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlayerErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled by invoke on the copy it creates; the instance built by the constructor leaves it
     * null.
     */
    public Throwable throwable;
    /**
     * Variant tag fixed at construction; it selects both which branch invoke takes and which
     * message invokeSuspend logs.
     */
    public final int $$switch$;
    public final PlayerViewModel viewModel;

    public PlayerErrorLogger(PlayerViewModel viewModel, Continuation continuation2, int i) {
        super(3, continuation2);
        this.$$switch$ = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object instance, Object ex, Object completion) {
        int i = this.$$switch$;
        // The collector is cast, so a wrong type fails here, but it is not used afterwards; only
        // the throwable is handed to the copy.
        FlowCollector flowCollector = (FlowCollector) instance;
        Throwable cause = (Throwable) ex;
        Continuation completion2 = (Continuation) completion;
        switch (i) {
            case 0:
                PlayerErrorLogger logger = new PlayerErrorLogger(viewModel, completion2, 0);
                logger.throwable = cause;
                Unit block = Unit.INSTANCE;
                logger.invokeSuspend(block);
                return block;
            case 1:
                PlayerErrorLogger logger2 = new PlayerErrorLogger(viewModel, completion2, 1);
                logger2.throwable = cause;
                Unit block2 = Unit.INSTANCE;
                logger2.invokeSuspend(block2);
                return block2;
            case 2:
                PlayerErrorLogger logger3 = new PlayerErrorLogger(viewModel, completion2, 2);
                logger3.throwable = cause;
                Unit block3 = Unit.INSTANCE;
                logger3.invokeSuspend(block3);
                return block3;
            case 3:
                PlayerErrorLogger logger4 = new PlayerErrorLogger(viewModel, completion2, 3);
                logger4.throwable = cause;
                Unit block4 = Unit.INSTANCE;
                logger4.invokeSuspend(block4);
                return block4;
            case 4:
                PlayerErrorLogger logger5 = new PlayerErrorLogger(viewModel, completion2, 4);
                logger5.throwable = cause;
                Unit block5 = Unit.INSTANCE;
                logger5.invokeSuspend(block5);
                return block5;
            // Any variant other than 0 to 4, say 9, builds a copy tagged 5, which still lands in
            // invokeSuspend's default branch and logs the onChangeSpeed message.
            default:
                PlayerErrorLogger logger6 = new PlayerErrorLogger(viewModel, completion2, 5);
                logger6.throwable = cause;
                Unit block6 = Unit.INSTANCE;
                logger6.invokeSuspend(block6);
                return block6;
        }
    }

    @Override
    public final Object invokeSuspend(Object data) {
        PlayerViewModel viewModel = this.viewModel;
        Unit obj = Unit.INSTANCE;
        switch (this.$$switch$) {
            case 0: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(data);
                Throwable e = this.throwable;
                kotlin.Lazy loggerHolder = AppLogger.lazyInstance;
                // The getClass calls that follow are made for their null checks only: a null view
                // model or logger throws NullPointerException before logging, and the returned
                // classes are discarded.
                AppLogger appLogger = AppServices.getInstance();
                viewModel.getClass();
                // Variant 0 logs only the throwable's toString text, with no stack trace, and
                // needs a non-null throwable because toString is called on it.
                String message = e.toString();
                appLogger.getClass();
                AppLogger.Companion.log("PlayerViewModel", message);
                return obj;
            }
            case 1: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(data);
                Throwable e2 = this.throwable;
                kotlin.Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getInstance();
                viewModel.getClass();
                appLogger.getClass();
                // Variants 1 to 4 differ only in the prefix, getPlayingEpisodeUpdates,
                // observePlayback, observePlayerTime or observeSleepMood, each passed together
                // with the throwable itself.
                AppLogger.Companion.errorWithThrowable("PlayerViewModel", "getPlayingEpisodeUpdates: ", e2);
                return obj;
            }
            case 2: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(data);
                Throwable e3 = this.throwable;
                kotlin.Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getInstance();
                viewModel.getClass();
                appLogger.getClass();
                AppLogger.Companion.errorWithThrowable("PlayerViewModel", "observePlayback: ", e3);
                return obj;
            }
            case 3: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(data);
                Throwable e4 = this.throwable;
                kotlin.Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getInstance();
                viewModel.getClass();
                appLogger.getClass();
                AppLogger.Companion.errorWithThrowable("PlayerViewModel", "observePlayerTime: ", e4);
                return obj;
            }
            case 4: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(data);
                Throwable e5 = this.throwable;
                kotlin.Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getInstance();
                viewModel.getClass();
                appLogger.getClass();
                AppLogger.Companion.errorWithThrowable("PlayerViewModel", "observeSleepMood: ", e5);
                return obj;
            }
            // The default branch skips the AppServices lookup and the null checks and goes
            // straight to HashCombiner.log with the onChangeSpeed prefix.
            default: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(data);
                Throwable e6 = this.throwable;
                kotlin.Lazy loggerHolder = AppLogger.lazyInstance;
                HashCombiner.log("PlayerViewModel", "onChangeSpeed: ", e6);
                return obj;
            }
        }
    }
}

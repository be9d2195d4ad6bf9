/*
 * Takes a FlowCollector, a Throwable and a continuation for a PlaylistViewModel and acts according
 * to a variant number. Variants 1, 2 and 3 log the Throwable under the PlaylistViewModel tag, each
 * with its own label. Variants 0, 4 and every other value turn the Throwable into a message id
 * through commonFailureMessage and push that id into state. invoke builds a fresh instance with
 * the matching variant, stores the Throwable in error and runs invokeSuspend straight away.
 */
package app.playlist2;

import app.common.BaseViewModel;
import app.main.AppLogger;
import app.main.ValueStateReducer;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorLoggingCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Written by invoke on the fresh instance before invokeSuspend runs; it stays null on an
     * instance that was only constructed.
     */
    public Throwable error;
    /**
     * Chooses the branch in both invoke and invokeSuspend; values 0 to 4 have their own cases, and
     * anything else behaves as 5.
     */
    public final int variant;
    public final PlaylistViewModel viewModel;

    public ErrorLoggingCoroutine(PlaylistViewModel playlistViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        int i = this.variant;
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable cause = (Throwable) throwable;
        Continuation continuation = (Continuation) completion;
        // Each case hands its own number to the new instance, so the variant carries over. For
        // example, this.variant 2 yields an instance that logs the isGuestUser label, while
        // variant 9 falls through to the code below and becomes 5. The collector argument is cast
        // but not used.
        switch (i) {
            case 0: {
                ErrorLoggingCoroutine errorLoggingCoroutine = new ErrorLoggingCoroutine(this.viewModel, continuation, 0);
                errorLoggingCoroutine.error = cause;
                Unit unit = Unit.INSTANCE;
                // invokeSuspend runs synchronously here and its return value is not passed on;
                // invoke returns Unit in its place.
                errorLoggingCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ErrorLoggingCoroutine errorLoggingCoroutine = new ErrorLoggingCoroutine(this.viewModel, continuation, 1);
                errorLoggingCoroutine.error = cause;
                Unit unit = Unit.INSTANCE;
                errorLoggingCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ErrorLoggingCoroutine errorLoggingCoroutine = new ErrorLoggingCoroutine(this.viewModel, continuation, 2);
                errorLoggingCoroutine.error = cause;
                Unit unit = Unit.INSTANCE;
                errorLoggingCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ErrorLoggingCoroutine errorLoggingCoroutine = new ErrorLoggingCoroutine(this.viewModel, continuation, 3);
                errorLoggingCoroutine.error = cause;
                Unit unit = Unit.INSTANCE;
                errorLoggingCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ErrorLoggingCoroutine errorLoggingCoroutine = new ErrorLoggingCoroutine(this.viewModel, continuation, 4);
                errorLoggingCoroutine.error = cause;
                Unit unit = Unit.INSTANCE;
                errorLoggingCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
        ErrorLoggingCoroutine errorLoggingCoroutine = new ErrorLoggingCoroutine(this.viewModel, continuation, 5);
        errorLoggingCoroutine.error = cause;
        Unit unit = Unit.INSTANCE;
        errorLoggingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        BaseViewModel basicViewModel = this.viewModel;
        switch (this.variant) {
            // Variant 0 applies the message id with ValueStateReducer(id, 11) through
            // updateStateInternal with false as the first argument, whereas variants 4 and 5 go
            // through updateStateQuietly.
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value passes through throwIfFailure before the state is touched, so
                // whatever that helper does with a failed result happens first.
                ScreenComposables.throwIfFailure(result);
                int i = basicViewModel.commonFailureMessage(this.error);
                basicViewModel.updateStateInternal(false, new ValueStateReducer(i, 11));
                return unit;
            }
            // Variants 1 to 3 leave the state unchanged and pass the error to errorWithThrowable
            // with a label naming the step; here the label is getPlaylistNavParam.
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(result);
                Throwable cause = this.error;
                kotlin.Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.logger();
                basicViewModel.getClass();
                appLogger.getClass();
                AppLogger.Companion.errorWithThrowable("PlaylistViewModel", "getPlaylistNavParam: ", cause);
                return unit;
            }
            // Same logging path, with the isGuestUser label.
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(result);
                Throwable cause = this.error;
                kotlin.Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.logger();
                basicViewModel.getClass();
                appLogger.getClass();
                AppLogger.Companion.errorWithThrowable("PlaylistViewModel", "isGuestUser: ", cause);
                return unit;
            }
            // Same logging path, with the requestNotificationPermission label.
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(result);
                Throwable cause = this.error;
                kotlin.Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.logger();
                basicViewModel.getClass();
                appLogger.getClass();
                AppLogger.Companion.errorWithThrowable("PlaylistViewModel", "requestNotificationPermission: ", cause);
                return unit;
            }
            // Variant 4 applies ValueStateReducer(id, 10) through updateStateQuietly.
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(result);
                int i = basicViewModel.commonFailureMessage(this.error);
                basicViewModel.updateStateQuietly(new ValueStateReducer(i, 10));
                return unit;
            }
        }
        // Default branch, reached by variant 5 and by any value outside 0 to 4: it applies
        // ValueStateReducer(id, 9) through updateStateQuietly.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        int i = basicViewModel.commonFailureMessage(this.error);
        basicViewModel.updateStateQuietly(new ValueStateReducer(i, 9));
        return unit;
    }
}

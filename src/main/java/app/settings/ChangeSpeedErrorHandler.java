/*
 * Handles a throwable from an AudioGlobalSettingsViewModel flow, given a collector, the throwable
 * and a continuation. Each invoke builds a new handler with the same view model and mode, stores
 * the throwable and runs the body at once, returning Unit. Mode 0 logs the error under the view
 * model's tag with an onChangeSpeed prefix; any other mode maps it through commonFailureMessage
 * and applies it with updateStateInternal.
 */
package app.settings;

import app.action.StateReducer;
import app.main.AppLogger;

import app.services.AppServices;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChangeSpeedErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    /**
     * Fixed per instance: 0 only logs, every other value changes state; the view model constructor
     * passes 1.
     */
    public final int mode;
    public final AudioGlobalSettingsViewModel viewModel;

    public ChangeSpeedErrorHandler(AudioGlobalSettingsViewModel vm, Continuation completion, int mode) {
        super(3, completion);
        this.mode = mode;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object flowCollector, Object cause, Object completion) {
        int m = this.mode;
        FlowCollector collector = (FlowCollector) flowCollector;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        // The cases differ only in the mode given to the copy, and any non-zero mode is copied as
        // 1, so the copy always behaves like this instance.
        switch (m) {
            case 0: {
                ChangeSpeedErrorHandler handler = new ChangeSpeedErrorHandler(this.viewModel, continuation, 0);
                handler.error = throwable;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                ChangeSpeedErrorHandler handler = new ChangeSpeedErrorHandler(this.viewModel, continuation, 1);
                handler.error = throwable;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit closePlayer = Unit.INSTANCE;
        AudioGlobalSettingsViewModel vm = this.viewModel;
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed result before the throwable is handled.
                ResultKt.throwOnFailure(result);
                Throwable error = this.error;
                Lazy msg = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                String tag = vm.tag;
                logger.getClass();
                String str = "onChangeSpeed: ";
                AppLogger.Companion.errorWithThrowable(tag, str, error);
                return closePlayer;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Throwable error = this.error;
                // The int from commonFailureMessage travels in a StateReducer built with 1; false
                // is the first argument updateStateInternal receives.
                int message = vm.commonFailureMessage(error);
                vm.updateStateInternal(false, new StateReducer(message, 1));
                return closePlayer;
            }
        }
    }
}

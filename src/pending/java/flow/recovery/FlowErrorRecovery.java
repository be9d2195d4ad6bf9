/*
 * Error handler for a flow, invoked with the downstream collector, the thrown error and a
 * continuation. Each invocation builds a fresh instance with the same view model and variant,
 * stores the error in it and runs its body once. Both variants turn the error into a failure
 * message and push it into the view model's state through updateStateInternal. Variant 1 also logs
 * the error under the view model's tag first.
 */
package flow.recovery;

import app.main.AppLogger;

import kotlin.Unit;
import kotlin.Lazy;

import app.timeline2.IntStateUpdate;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import app.common.flow.FlowCollector2;

import kotlin.coroutines.Continuation;

import app.ui.compose3.ScreenComposables;

import app.services.AppServices;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowErrorRecovery extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable throwable;
    public final int variant;
    public final EvraLioViewModel viewModel;

    public FlowErrorRecovery(EvraLioViewModel evraLioViewModel, Continuation continuation2, int i) {
        super(3, continuation2);
        this.variant = i;
        this.viewModel = evraLioViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        EvraLioViewModel evraLioViewModel = this.viewModel;
        FlowCollector2 flowCollector2 = (FlowCollector2) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        // The two branches differ only in the variant they pass on, so the new instance behaves
        // like this one.
        switch (i) {
            case 0:
                FlowErrorRecovery flowErrorRecovery = new FlowErrorRecovery(evraLioViewModel, continuation2, 0);
                flowErrorRecovery.throwable = th;
                // The body never suspends, so its result is dropped and Unit is returned.
                flowErrorRecovery.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                FlowErrorRecovery flowErrorRecovery2 = new FlowErrorRecovery(evraLioViewModel, continuation2, 1);
                flowErrorRecovery2.throwable = th;
                flowErrorRecovery2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        EvraLioViewModel evraLioViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown before the state is changed.
                ScreenComposables.throwIfFailure(obj);
                // updateStateInternal receives false together with an IntStateUpdate that carries
                // commonFailureMessage(throwable) and the argument 8.
                evraLioViewModel.updateStateInternal(false, new IntStateUpdate(evraLioViewModel.commonFailureMessage(this.throwable), 8));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th = this.throwable;
                Lazy lazy = AppLogger.lazyInstance;
                AppServices.getLogger();
                // Throwable.toString gives the class name followed by the message, for example
                // "java.io.IOException: timeout".
                AppLogger.Companion.log(evraLioViewModel.tag, th.toString());
                // After logging, variant 1 applies the same state update as variant 0.
                evraLioViewModel.updateStateInternal(false, new IntStateUpdate(evraLioViewModel.commonFailureMessage(th), 8));
                return unit;
        }
    }
}

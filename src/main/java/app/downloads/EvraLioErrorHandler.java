/*
 * Turns a failure from EvraLioViewModel's flow into an error message in the view model's state. As
 * a three-argument suspend lambda, invoke takes the throwable as its second argument and the
 * continuation as its third, builds a fresh handler of the same variant, and runs invokeSuspend at
 * once. Variant 0, which observeEvraLio installs, only writes the common failure message. Any
 * other variant first logs the throwable under the view model's tag and then writes the same
 * message.
 */
package app.downloads;

import app.main.AppLogger;
import app.main.ValueStateReducer;
import app.services.AppServices;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class EvraLioErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The failure for this run. invoke sets it on the new copy before invokeSuspend reads it.
     */
    public Throwable throwable;
    /**
     * Selects the branch in both invoke and invokeSuspend. 0 writes the message only, and any
     * other value logs first.
     */
    public final int variant;
    public final EvraLioViewModel viewModel;

    public EvraLioErrorHandler(EvraLioViewModel evraLioViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.viewModel = evraLioViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The first argument is never read. Only the throwable and the continuation are
                // used.
                EvraLioErrorHandler evraLioErrorHandler = new EvraLioErrorHandler(this.viewModel, (Continuation) obj3, 0);
                evraLioErrorHandler.throwable = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                evraLioErrorHandler.invokeSuspend(unit);
                return unit;
            default:
                // Every non-zero variant is rebuilt as 1, so a handler made with 4 behaves exactly
                // like one made with 1.
                EvraLioErrorHandler evraLioErrorHandler2 = new EvraLioErrorHandler(this.viewModel, (Continuation) obj3, 1);
                evraLioErrorHandler2.throwable = (Throwable) obj2;
                Unit unit2 = Unit.INSTANCE;
                evraLioErrorHandler2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        EvraLioViewModel evraLioViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                evraLioViewModel.updateStateInternal(false, new ValueStateReducer(evraLioViewModel.commonFailureMessage(this.throwable), 23));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable th = this.throwable;
                kotlin.Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                // The logged text is th.toString(), which holds the exception's class name and, if
                // present, its message.
                AppLogger.Companion.log(evraLioViewModel.tag, th.toString());
                // Both branches pass selector 23 to ValueStateReducer, so the resulting state is
                // the same and only the logging differs.
                evraLioViewModel.updateStateInternal(false, new ValueStateReducer(evraLioViewModel.commonFailureMessage(th), 23));
                return unit;
        }
    }
}

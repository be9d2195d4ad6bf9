package app.playback2;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run with a Boolean that is unboxed and dropped. Each run calls the view model's
 * progressTracker function and returns its value as the body's result. create() ignores its
 * argument and keeps only the view model.
 */
public final class InvokeStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel this$0;

    public InvokeStateAction(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeStateAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeStateAction) create(((Boolean) obj).booleanValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        return this.this$0.progressTracker.invoke();
    }
}

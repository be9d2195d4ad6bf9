/*
 * Coroutine body run with a Boolean that is unboxed and then dropped. Each run asks
 * PlayerViewModel.updateStateQuietly to apply an ActionDispatcher built from the same view model
 * with selector 18. The body never suspends and returns Unit.
 */
package app.playback2;

import app.action.ActionDispatcher;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SkipSilenceObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel this$0;

    public SkipSilenceObserver(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SkipSilenceObserver(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws on a null argument even though the flag itself never reaches the body.
        return ((SkipSilenceObserver) create(((Boolean) obj).booleanValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        this.this$0.updateStateQuietly(new ActionDispatcher(this.this$0, 18));
        return Unit.INSTANCE;
    }
}

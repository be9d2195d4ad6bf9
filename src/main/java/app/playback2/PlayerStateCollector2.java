/*
 * Applies each Pair it receives to a FullPlayerViewModel. invoke uses create to copy the owner
 * into a new instance holding the pair. That instance's body wraps the pair in an ActionDispatcher
 * and passes it to updateStateInternal with false.
 */
package app.playback2;

import kotlin.jvm.functions.Function2;
import app.action.ActionDispatcher;
import app.ui.compose3.ScreenComposables;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayerStateCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final FullPlayerViewModel owner;

    public PlayerStateCollector2(FullPlayerViewModel fullPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = fullPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance carries only the owner and the incoming value, so values are never
        // mixed between calls.
        PlayerStateCollector2 playerStateCollector2 = 
        new PlayerStateCollector2(this.owner, continuation);
        playerStateCollector2.value = obj;
        return playerStateCollector2;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Anything that is not a kotlin Pair is rejected by this cast with ClassCastException.
        return ((PlayerStateCollector2) create((Pair) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The pair is forwarded whole and is not split here, so ActionDispatcher sees both
        // components.
        Pair playerStateCollector2 = (Pair) this.value;
        ActionDispatcher dispatcher = new ActionDispatcher(playerStateCollector2, 17);
        this.owner.updateStateInternal(false, dispatcher);
        return Unit.INSTANCE;
    }
}

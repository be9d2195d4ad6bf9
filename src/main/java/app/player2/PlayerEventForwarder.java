/*
 * Coroutine body that takes each ContentState and forwards its enabled flag to the store's
 * playerHolder.handle. invoke creates a new instance holding that state and runs it to completion
 * at once, so state is never shared between calls.
 */
package app.player2;

import app.player3.ContentState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerEventForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final PlayerStore store;

    public PlayerEventForwarder(PlayerStore playerStore, Continuation continuation) {
        super(2, continuation);
        this.store = playerStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerEventForwarder playerEventForwarder = new PlayerEventForwarder(this.store, continuation);
        // The state travels in a field rather than a parameter because invokeSuspend receives only
        // the resume value.
        playerEventForwarder.state = obj;
        return playerEventForwarder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PlayerEventForwarder playerEventForwarder = (PlayerEventForwarder) create((ContentState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerEventForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null state passes the cast in invoke and fails here with NullPointerException.
        this.store.playerHolder.handle(((ContentState) this.state).enabled);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend block that, when run, reads the Boolean currently held by a Compose State and passes it
 * to the onChanged callback. create ignores its scope argument and copies only the callback and
 * the state, so each run sees the value at that moment. invoke runs the new instance once and
 * returns Unit.
 */
package app.ui.header;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaybackFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onChanged;
    public final State stateFlow;

    public PlaybackFlowCollector(Function1 function1, State state, Continuation continuation) {
        super(2, continuation);
        this.onChanged = function1;
        this.stateFlow = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackFlowCollector(this.onChanged, this.stateFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A value that is not a Boolean fails this cast.
        Boolean value = (Boolean) this.stateFlow.getValue();
        // Unboxing throws NullPointerException if the state holds null, so onChanged is never
        // called with null.
        value.booleanValue();
        this.onChanged.invoke(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackFlowCollector playbackFlowCollector = (PlaybackFlowCollector) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackFlowCollector.invokeSuspend(unit);
        return unit;
    }
}

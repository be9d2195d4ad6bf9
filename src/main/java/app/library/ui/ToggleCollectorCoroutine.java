/*
 * Suspend lambda that passes the text in one Compose state to a callback when a toggle state is
 * on, and passes null when it is off. Calling invoke builds a fresh copy through create with the
 * given continuation and runs that copy at once. The body never suspends and always returns Unit.
 */
package app.library.ui;

import androidx.compose.runtime.MutableState;

public final class ToggleCollectorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableState textState;
    public final MutableState toggleState;

    public ToggleCollectorCoroutine(kotlin.jvm.functions.Function1 callback, MutableState toggleState, MutableState textState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.toggleState = toggleState;
        this.textState = textState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ToggleCollectorCoroutine(this.callback, this.toggleState, this.textState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleCollectorCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Both states are read when the body runs, not when the lambda is built. toggleState must
        // hold a non-null Boolean, since unboxing a null throws NullPointerException.
        if ((Boolean) this.toggleState.getValue()) {
            this.callback.invoke((String) this.textState.getValue());
        } else {
            this.callback.invoke(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}

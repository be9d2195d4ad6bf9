/*
 * Coroutine block that compares the Boolean held in a Compose MutableState with the captured
 * value. Only when they differ does it write the value and pass it to onChanged, so repeated runs
 * with an unchanged value call nothing. It runs without suspending.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose3.ScreenComposables;

// Copies the value into the state and notifies the callback when it changed.
public final class ListenFlagSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState flag;
    public final boolean value;
    public final Function1 onChanged;

    public ListenFlagSync(androidx.compose.runtime.MutableState flag, boolean value, Function1 onChanged, Continuation completion) {
        super(2, completion);
        this.flag = flag;
        this.value = value;
        this.onChanged = onChanged;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        boolean value = this.value;
        Function1 onChanged = this.onChanged;
        return new ListenFlagSync(flag, value, onChanged, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListenFlagSync sync = (ListenFlagSync) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        androidx.compose.runtime.MutableState flag = this.flag;
        // The state must hold a non-null Boolean: null fails on unboxing with
        // NullPointerException, and any other type throws ClassCastException.
        boolean booleanValue = (Boolean) flag.getValue();
        boolean value = this.value;
        // Example: state false and value true writes true and calls onChanged(true); state true
        // and value true does neither.
        if (booleanValue != value) {
            // The state is written first, so onChanged already reads the new value from the state.
            flag.setValue(value);
            Boolean valueObj = value;
            // onChanged has no null check, so it must be set whenever the two values can differ.
            onChanged.invoke(valueObj);
        }
        return Unit.INSTANCE;
    }
}

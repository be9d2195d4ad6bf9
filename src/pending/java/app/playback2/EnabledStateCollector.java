/*
 * Forwards each Boolean it receives into a FullPlayerViewModel's state. create unboxes the value
 * onto a new instance. The body wraps it in an EnabledStateUpdate and applies it with
 * updateStateQuietly, whether it is true or false.
 */
package app.playback2;

import kotlin.jvm.functions.Function2;
import app.bridge.EnabledStateUpdate;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EnabledStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean enabled;
    public final FullPlayerViewModel owner;

    public EnabledStateCollector(FullPlayerViewModel fullPlayerViewModel,
                                 Continuation continuation) {
        super(2, continuation);
        this.owner = fullPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnabledStateCollector enabledStateCollector = 
        new EnabledStateCollector(this.owner, continuation);
        // The value is unboxed here, so a null Boolean fails with NullPointerException before any
        // state work.
        enabledStateCollector.enabled = ((Boolean) obj).booleanValue();
        return enabledStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The value is unboxed and boxed again before create, and create unboxes it once more.
        return ((EnabledStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()),
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Unlike ToggleStateCollector, both true and false produce the same kind of update, built
        // from the flag and the constant 20.
        EnabledStateUpdate update = new EnabledStateUpdate(enabled, 20);
        this.owner.updateStateQuietly(update);
        return Unit.INSTANCE;
    }
}

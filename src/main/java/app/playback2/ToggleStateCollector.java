/*
 * Reacts to each Boolean it receives on behalf of a FullPlayerViewModel. false applies a fixed
 * StateUpdater through updateStateQuietly, and true runs the onEnabled callback given at
 * construction. invoke makes a new instance through create that shares the owner and the callback.
 */
package app.playback2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean enabled;
    /**
     * Shared by reference across every instance create makes from this one.
     */
    public final Function0 onEnabled;
    public final FullPlayerViewModel owner;

    public ToggleStateCollector(FullPlayerViewModel fullPlayerViewModel,
                                Function0 onEnabled, Continuation continuation) {
        super(2, continuation);
        this.owner = fullPlayerViewModel;
        this.onEnabled = onEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleStateCollector toggleStateCollector = 
        new ToggleStateCollector(this.owner, this.onEnabled, continuation);
        toggleStateCollector.enabled = ((Boolean) obj).booleanValue();
        return toggleStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ToggleStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()),
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Exactly one of the two actions runs. A true value never changes state here, and a false
        // value never calls the callback.
        if (!this.enabled) {
            StateUpdater update = new StateUpdater(5);
            this.owner.updateStateQuietly(update);
        } else {
            // The callback's return value is discarded, and the method still returns Unit.
            this.onEnabled.invoke();
        }
        return Unit.INSTANCE;
    }
}

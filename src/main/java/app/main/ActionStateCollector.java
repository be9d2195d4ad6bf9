/*
 * Reacts to one UpdateAvailability value per call: invoke builds a fresh instance through create,
 * which keeps the value in state, and then runs invokeSuspend on that instance straight away. When
 * the value's getShouldUpdate() is true, it hands the view model an UpdateAvailableReducer built
 * from the value and the view model. When it is false, nothing happens.
 */
package app.main;

import app.update.UpdateAvailability;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed Object but read back as UpdateAvailability in invokeSuspend, so a value of another
     * type fails there with ClassCastException.
     */
    public Object state;
    public final MainViewModel viewModel;

    public ActionStateCollector(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActionStateCollector actionStateCollector = new ActionStateCollector(this.viewModel, continuation);
        actionStateCollector.state = obj;
        return actionStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionStateCollector actionStateCollector = (ActionStateCollector) create((UpdateAvailability) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        actionStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UpdateAvailability updateAvailability = (UpdateAvailability) this.state;
        // A null value reaches this call and throws NullPointerException before the view model is
        // touched.
        if (updateAvailability.getShouldUpdate()) {
            MainViewModel mainViewModel = this.viewModel;
            mainViewModel.updateStateQuietly(new UpdateAvailableReducer(updateAvailability, mainViewModel));
        }
        return Unit.INSTANCE;
    }
}

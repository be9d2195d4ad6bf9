/*
 * Maps a connection flag onto the view model's state. invoke unboxes the Boolean, create copies it
 * into isConnected on a new instance, and invokeSuspend runs on that instance at once. True sends
 * StateTransform(2) through updateStateQuietly and false sends StateTransform(3), so every call
 * makes exactly one update.
 */
package app.main;

import app.common.BaseViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isConnected;
    public final MainViewModel viewModel;

    public ConnectionStateCollector(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ConnectionStateCollector connectionStateCollector = new ConnectionStateCollector(this.viewModel, continuation);
        connectionStateCollector.isConnected = booleanValue;
        return connectionStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean connected = (Boolean) obj;
        // Unboxing here throws NullPointerException for a null argument, before any instance is
        // created or the view model is touched.
        connected.booleanValue();
        ConnectionStateCollector connectionStateCollector = (ConnectionStateCollector) create(connected, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        connectionStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, which is never a failure result, so this check does not throw on
        // that path.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean connected = this.isConnected;
        // MainViewModel can be assigned to a BaseViewModel variable, so updateStateQuietly is
        // called through the base type.
        BaseViewModel baseViewModel = this.viewModel;
        if (connected) {
            baseViewModel.updateStateQuietly(new StateTransform(2));
        } else {
            baseViewModel.updateStateQuietly(new StateTransform(3));
        }
        return Unit.INSTANCE;
    }
}

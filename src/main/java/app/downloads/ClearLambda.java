/*
 * Suspend lambda of two arguments whose body passes a new StateUpdater built with 7 to the owner's
 * updateStateQuietly. invoke makes a fresh copy through create for the given continuation, runs
 * that copy's body at once with Unit as the resumed value, and returns Unit.
 */
package app.downloads;

import kotlin.jvm.functions.Function2;
import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import app.playlist2.StateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Applies StateUpdater 7 quietly to LibraryPrinoLinViewModel each time it is invoked with a
 * collector.
 */
public final class ClearLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model that create passes on to each copy; every run of the body writes to it.
     */
    public final LibraryPrinoLinViewModel owner;

    public ClearLambda(LibraryPrinoLinViewModel libraryPrinoLinViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = libraryPrinoLinViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector2 or this cast throws, though create does not
        // keep it.
        ClearLambda clearLambda = (ClearLambda) create((FlowCollector2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwIfFailure runs on the resumed value before the state write, so anything it throws
        // leaves the view model untouched.
        ScreenComposables.throwIfFailure(obj);
        this.owner.updateStateQuietly(new StateUpdater(7));
        return Unit.INSTANCE;
    }
}

package app.downloads;

import app.functions.Function2;
import app.common.flow.FlowCollector2;
import app.coroutine.context.Continuation2;
import app.playlist2.StateUpdater;
import app.ui.compose3.ScreenComposables;
import coroutine.internal.SuspendLambda;
import app.core.Unit;
import app.coroutine.intrinsics.CoroutineSingletons;

/**
 * Applies StateUpdater 7 quietly to LibraryPrinoLinViewModel each time it is invoked with a
 * collector.
 */
public final class ClearLambda extends SuspendLambda implements Function2 {
    public final LibraryPrinoLinViewModel owner;

    public ClearLambda(LibraryPrinoLinViewModel libraryPrinoLinViewModel, Continuation2<? super ClearLambda> continuation) {
        super(2, continuation);
        this.owner = libraryPrinoLinViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The collector argument is dropped; this lambda emits nothing and only changes state.
        return new ClearLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearLambda clearLambda = (ClearLambda) create((FlowCollector2) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        clearLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before the update, so a throw here leaves the state unchanged.
        ScreenComposables.throwIfFailure(obj);
        this.owner.updateStateQuietly(new StateUpdater(7));
        return Unit.INSTANCE;
    }
}

package app.downloads;

import app.functions.Function2;
import app.coroutine.context.Continuation2;
import app.ui.compose3.ScreenComposables;
import coroutine.internal.SuspendLambda;
import java.util.SortedMap;
import app.core.Unit;
import app.coroutine.intrinsics.CoroutineSingletons;

/**
 * Receives each SortedMap and puts it into the ContinueListeningHistoryViewModel state via
 * FilterCallback kind 1.
 */
public final class RefreshSuspendLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final ContinueListeningHistoryViewModel owner;

    public RefreshSuspendLambda(ContinueListeningHistoryViewModel continueListeningHistoryViewModel, Continuation2<? super RefreshSuspendLambda> continuation) {
        super(2, continuation);
        this.owner = continueListeningHistoryViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        RefreshSuspendLambda refreshSuspendLambda = new RefreshSuspendLambda(this.owner, continuation);
        refreshSuspendLambda.value = obj;
        return refreshSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshSuspendLambda refreshSuspendLambda = (RefreshSuspendLambda) create((SortedMap) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        refreshSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before the update, so if it throws, the state stays untouched.
        ScreenComposables.throwIfFailure(obj);
        final SortedMap sortedMap = (SortedMap) this.value;
        // Kind 1 casts to ContinueListeningUIState, so the state passed to this callback must be
        // that type.
        this.owner.updateStateInternal(false, new FilterCallback(sortedMap, 1));
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that receives a SortedMap and passes it to
 * ContinueListeningHistoryViewModel.updateStateInternal through a kind 1 FilterCallback, which
 * copies the map into a ContinueListeningUIState. The map travels from invoke to the body through
 * the value field of the copy made by create, and the copy's body runs at once with Unit as the
 * resumed value.
 */
package app.downloads;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.SortedMap;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; the constructor leaves it null.
     */
    public Object value;
    public final ContinueListeningHistoryViewModel owner;

    public RefreshSuspendLambda(ContinueListeningHistoryViewModel continueListeningHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = continueListeningHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshSuspendLambda refreshSuspendLambda = new RefreshSuspendLambda(this.owner, continuation);
        refreshSuspendLambda.value = obj;
        return refreshSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a SortedMap fails this cast before any state is touched.
        RefreshSuspendLambda refreshSuspendLambda = (RefreshSuspendLambda) create((SortedMap) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        final SortedMap sortedMap = (SortedMap) this.value;
        // Kind 1 keeps the redirect, active episode, playing flag, delegate action and message
        // from the old state, and resets settings to ContentSettings.INSTANCE.
        this.owner.updateStateInternal(false, new FilterCallback(sortedMap, 1));
        return Unit.INSTANCE;
    }
}

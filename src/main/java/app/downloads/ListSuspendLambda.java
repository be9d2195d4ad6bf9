/*
 * Suspend lambda that takes a List and passes it to DownloadsViewModel.updateStateInternal with
 * false, wrapped in ListStateUpdater 3. invoke makes a copy through create that keeps the list in
 * value, then runs the copy's body at once with Unit as the resumed value.
 */
package app.downloads;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on the instance built by the constructor; only copies made by create carry a list.
     */
    public Object value;
    public final DownloadsViewModel owner;

    public ListSuspendLambda(DownloadsViewModel downloadsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListSuspendLambda listSuspendLambda = new ListSuspendLambda(this.owner, continuation);
        listSuspendLambda.value = obj;
        return listSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListSuspendLambda listSuspendLambda = (ListSuspendLambda) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed-value check comes before the cast and the state write, so if it throws,
        // state stays unchanged.
        ScreenComposables.throwIfFailure(obj);
        final List list = (List) this.value;
        // This update goes through updateStateInternal with false as its first argument, not
        // through updateStateQuietly.
        this.owner.updateStateInternal(false, new ListStateUpdater(list, 3));
        return Unit.INSTANCE;
    }
}

package app.downloads;

import app.functions.Function2;
import app.coroutine.context.Continuation2;
import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import coroutine.internal.SuspendLambda;
import java.util.List;
import app.core.Unit;
import app.coroutine.intrinsics.CoroutineSingletons;

/**
 * Receives each downloads list and applies it to DownloadsViewModel through ListStateUpdater tag
 * 3.
 */
public final class ListSuspendLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final DownloadsViewModel owner;

    public ListSuspendLambda(DownloadsViewModel downloadsViewModel, Continuation2<? super ListSuspendLambda> continuation) {
        super(2, continuation);
        this.owner = downloadsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ListSuspendLambda listSuspendLambda = new ListSuspendLambda(this.owner, continuation);
        listSuspendLambda.value = obj;
        return listSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListSuspendLambda listSuspendLambda = (ListSuspendLambda) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        listSuspendLambda.invokeSuspend(unit);
        // invokeSuspend never suspends, so invoke always returns Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The list goes to the updater as received; nothing here copies or checks it, and an empty
        // list passes through.
        final List list = (List) this.value;
        this.owner.updateStateInternal(false, new ListStateUpdater(list, 3));
        return Unit.INSTANCE;
    }
}

package app.downloads;

import app.functions.Function2;
import app.coroutine.context.Continuation2;
import app.ui.compose3.ScreenComposables;
import coroutine.internal.SuspendLambda;
import java.util.SortedMap;
import app.core.Unit;
import app.coroutine.intrinsics.CoroutineSingletons;

/**
 * Receives each SortedMap and writes it into the AllHistoryViewModel state through FilterCallback
 * kind 0.
 */
public final class DownloadsLoader extends SuspendLambda implements Function2 {
    public Object value;
    public final AllHistoryViewModel repository;

    public DownloadsLoader(AllHistoryViewModel allHistoryViewModel, Continuation2<? super DownloadsLoader> continuation) {
        super(2, continuation);
        this.repository = allHistoryViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        DownloadsLoader downloadsLoader = new DownloadsLoader(this.repository, continuation);
        // Each create yields a fresh instance holding its own map, so runs never share one.
        downloadsLoader.value = obj;
        return downloadsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadsLoader downloadsLoader = (DownloadsLoader) create((SortedMap) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit without suspending, so running it inline and returning Unit
        // is enough.
        downloadsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        final SortedMap sortedMap = (SortedMap) this.value;
        this.repository.updateStateInternal(false, new FilterCallback(sortedMap, 0));
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that receives a SortedMap and passes it to
 * AllHistoryViewModel.updateStateInternal inside a kind 0 FilterCallback, which copies the map
 * into an AllHistoryUIState. create stores the incoming map in value on the new copy, and
 * invokeSuspend reads it back from there, so the map reaches the body only through create.
 */
package app.downloads;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.SortedMap;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DownloadsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the map given to create; null on the instance built by the constructor.
     */
    public Object value;
    public final AllHistoryViewModel repository;

    public DownloadsLoader(AllHistoryViewModel allHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = allHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadsLoader downloadsLoader = new DownloadsLoader(this.repository, continuation);
        downloadsLoader.value = obj;
        return downloadsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadsLoader downloadsLoader = (DownloadsLoader) create((SortedMap) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        downloadsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        final SortedMap sortedMap = (SortedMap) this.value;
        // The first argument of updateStateInternal is false. The kind 0 callback replaces the
        // map, resets settings to ContentSettings.INSTANCE and keeps the other fields.
        this.repository.updateStateInternal(false, new FilterCallback(sortedMap, 0));
        return Unit.INSTANCE;
    }
}

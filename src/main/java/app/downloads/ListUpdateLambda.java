/*
 * Suspend lambda whose copies, each made by create, carry one List in value. invoke builds such a
 * copy and runs its body at once with Unit as the resumed value, and the body casts value back to
 * List before the update.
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

/**
 * Receives each list and applies it quietly to LibraryPrinoLinViewModel through
 * ListStateUpdater tag 4.
 */
public final class ListUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create, so the instance built by the constructor holds null; running it
     * directly would pass null to ListStateUpdater.
     */
    public Object value;
    public final LibraryPrinoLinViewModel owner;

    public ListUpdateLambda(LibraryPrinoLinViewModel libraryPrinoLinViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = libraryPrinoLinViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListUpdateLambda listUpdateLambda = new ListUpdateLambda(this.owner, continuation);
        listUpdateLambda.value = obj;
        return listUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List throws ClassCastException here, before any copy
        // exists.
        ListUpdateLambda listUpdateLambda = (ListUpdateLambda) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before value is read, so if it throws, the state update never happens.
        ScreenComposables.throwIfFailure(obj);
        final List list = (List) this.value;
        this.owner.updateStateQuietly(new ListStateUpdater(list, 4));
        return Unit.INSTANCE;
    }
}

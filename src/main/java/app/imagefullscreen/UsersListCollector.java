/*
 * Receives each user list from ExploreUsersViewModel.observeUsers and writes it into that view
 * model's state. invoke builds a copy through create with the list in L$0 and then runs
 * invokeSuspend at once. invokeSuspend wraps the list in a ListStateUpdater and passes it to
 * updateStateInternal.
 */
package app.imagefullscreen;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UsersListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list for one call; it is set only on the copies that create makes.
     */
    public Object L$0;
    public final ExploreUsersViewModel viewModel;

    public UsersListCollector(ExploreUsersViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsersListCollector usersListCollector = new UsersListCollector(this.viewModel, continuation);
        // The value is stored on the copy, not on this instance, so one collector can handle every
        // emission.
        usersListCollector.L$0 = obj;
        return usersListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // A value that is not a List fails the cast here with ClassCastException.
        UsersListCollector collector = (UsersListCollector) create((List) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List) this.L$0;

        ListStateUpdater listStateUpdater = new ListStateUpdater(list, 26);
        // The same false first argument that observeUsers uses when it sets state before loading.
        this.viewModel.updateStateInternal(false, listStateUpdater);

        return Unit.INSTANCE;
    }
}

/*
 * Suspend block that takes a list and writes it into the owner view model's state through a
 * ListStateUpdater built with code 25.
 */
package app.bookauthor;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * List handed over by create and read once by the body.
     */
    public Object L$0;
    public final BookAuthorViewModel owner;

    public RefreshListSuspend(BookAuthorViewModel bookAuthorViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = bookAuthorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        RefreshListSuspend refreshListSuspend = new RefreshListSuspend(this.owner, continuation2);
        refreshListSuspend.L$0 = obj;
        return refreshListSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List fails the cast here; the new instance runs at once,
        // and because the body never suspends, Unit is returned.
        RefreshListSuspend refreshListSuspend = (RefreshListSuspend) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshListSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        final List list = (List) this.L$0;
        // Wrapping the list in a ListStateUpdater with 25 and applying it through
        // updateStateQuietly is the whole effect of a run.
        ListStateUpdater listStateUpdater = new ListStateUpdater(list, 25);
        this.owner.updateStateQuietly(listStateUpdater);
        return Unit.INSTANCE;
    }
}

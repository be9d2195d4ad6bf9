/*
 * Suspend block that, each time it runs, applies a StateUpdater built with 15 to the owner view
 * model's state.
 */
package app.bookauthor;

import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.interests.ui.StateUpdater;
import kotlin.Unit;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookAuthorViewModel owner;

    public ShowEventSuspend(BookAuthorViewModel bookAuthorViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = bookAuthorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The FlowCollector2 argument is dropped, so every run has the same effect whatever
        // collector is passed.
        return new ShowEventSuspend(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it straight away; because the body never suspends, Unit
        // is returned.
        ShowEventSuspend showEventSuspend = (ShowEventSuspend) create((FlowCollector2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showEventSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // updateStateQuietly receives a new StateUpdater on each run rather than a shared one.
        StateUpdater stateUpdater = new StateUpdater(15);
        this.owner.updateStateQuietly(stateUpdater);
        return Unit.INSTANCE;
    }
}

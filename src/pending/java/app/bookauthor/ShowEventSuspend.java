package app.bookauthor;

import app.common.flow.FlowCollector2;
import app.coroutine.context.Continuation2;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import app.interests.ui.StateUpdater;
import app.lang.Unit;
import app.ui.compose3.StackTraceUtils;
import coroutine.internal.SuspendLambda;

/**
 * The collector argument is ignored. Every call applies the same StateUpdater(15) to the owner's
 * state, with no value carried in.
 */
public final class ShowEventSuspend extends SuspendLambda implements Function2 {
    public final BookAuthorViewModel owner;

    public ShowEventSuspend(BookAuthorViewModel bookAuthorViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = bookAuthorViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ShowEventSuspend(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowEventSuspend showEventSuspend = (ShowEventSuspend) create((FlowCollector2) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is ignored and Unit returned.
        showEventSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StackTraceUtils.throwIfFailure(obj);
        StateUpdater stateUpdater = new StateUpdater(15);
        this.owner.updateStateQuietly(stateUpdater);
        return Unit.INSTANCE;
    }
}

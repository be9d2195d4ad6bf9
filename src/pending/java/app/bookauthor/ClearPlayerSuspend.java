package app.bookauthor;

import java.util.List;

import app.coroutine.context.Continuation2;
import app.coroutine.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import app.functions.Function2;
import app.lang.Unit;
import app.ui.compose3.StackTraceUtils;
import coroutine.internal.SuspendLambda;

/**
 * The list argument is ignored. Each call only stops the owner's collect job.
 */
public final class ClearPlayerSuspend extends SuspendLambda implements Function2 {
    public final BookAuthorViewModel owner;

    public ClearPlayerSuspend(BookAuthorViewModel bookAuthorViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = bookAuthorViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClearPlayerSuspend(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearPlayerSuspend clearPlayerSuspend = (ClearPlayerSuspend) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        clearPlayerSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StackTraceUtils.throwIfFailure(obj);
        Job job = this.owner.collectJob;
        if (job != null) {
            // A null or finished job is left alone, and only an active one is cancelled.
            // collectJob itself keeps its reference.
            if (!job.isActive()) {
                job = null;
            }
            if (job != null) {
                job.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}

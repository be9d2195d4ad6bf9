/*
 * Suspend block that, when run, cancels the owner view model's collect job if that job is still
 * active, and otherwise does nothing.
 */
package app.bookauthor;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearPlayerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookAuthorViewModel owner;

    public ClearPlayerSuspend(BookAuthorViewModel bookAuthorViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = bookAuthorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The argument is not kept, so the list passed to invoke has no effect on what runs.
        return new ClearPlayerSuspend(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body at once; the body never suspends, so
        // Unit is returned directly.
        ClearPlayerSuspend clearPlayerSuspend = (ClearPlayerSuspend) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearPlayerSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        Job job = this.owner.getCollectJob();
        // A null job is left alone, and so is one that is no longer active; only an active job is
        // cancelled, with no cause.
        if (job != null) {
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

/*
 * Suspending block that hands a ScrollToEndTask for the stored list state to the stored scope and
 * does not wait for it. invoke creates a new copy through create and runs the body directly with
 * Unit. Unit comes back at once while the launched task proceeds separately. Repeated invokes
 * launch one task each, so overlapping scrolls are possible.
 */
package app.lambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.Builders;
import kotlin.jvm.functions.Function2;
import app.layout.ListScrollState;
import app.result.ResultChecks;
import app.scope.ContextScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScrollToEndLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextScope scope;
    public final ListScrollState listState;

    public ScrollToEndLauncher(ContextScope scope, ListScrollState listState, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollToEndLauncher(scope, listState, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ScrollToEndLauncher launcher = (ScrollToEndLauncher) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value first, so nothing is launched after a failure.
        ResultChecks.throwOnFailure(result);
        ScrollToEndTask task = new ScrollToEndTask(listState, null);
        // starts the task in the scope with the default context and start mode
        Builders.launch(scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}

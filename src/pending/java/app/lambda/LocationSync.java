/*
 * Suspending block that runs only when the active flag state is true. It then copies a captured
 * reader location into a location state and stores the page index that PageIndexResolver.indexOf
 * gives for it into a page index state. invoke makes a new instance through create, carrying the
 * same captured values, and runs its body at once with Unit. Nothing suspends, so Unit is returned
 * directly. When the flag is false, both states keep their old values.
 */
package app.lambda;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.feature.PageIndexResolver;
import kotlin.jvm.functions.Function2;
import app.model.ReaderLocation;
import app.result.ResultChecks;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LocationSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderLocation location;
    public final PageIndexResolver indexResolver;
    public final MutableState activeState;
    public final MutableState locationState;
    public final MutableState pageIndexState;

    public LocationSync(ReaderLocation location, PageIndexResolver indexResolver, MutableState activeState, MutableState locationState,
            MutableState pageIndexState, Continuation completion) {
        super(2, completion);
        this.location = location;
        this.indexResolver = indexResolver;
        this.activeState = activeState;
        this.locationState = locationState;
        this.pageIndexState = pageIndexState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState locationState = this.locationState;
        MutableState pageIndexState = this.pageIndexState;
        return new LocationSync(location, indexResolver, activeState, locationState, pageIndexState, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LocationSync sync = (LocationSync) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The active state must hold a Boolean, since a null value throws when unboxed.
        if ((Boolean) activeState.getValue()) {
            MutableState locationState = this.locationState;
            ReaderLocation location = this.location;
            locationState.setValue(location);
            // The boxed Integer result is stored without a null check, so the page index state may
            // hold null if indexOf returns null.
            Integer pageIndex = PageIndexResolver.indexOf(location);
            pageIndexState.setValue(pageIndex);
        }
        return Unit.INSTANCE;
    }
}

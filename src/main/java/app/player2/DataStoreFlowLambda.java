/*
 * Suspending two-argument function that ignores its Boolean argument and returns a new
 * IndexedFlowCollector over the data flow of a preferences data store, with the int 17. invoke
 * makes a fresh instance bound to the same preferences through create and runs its body once. The
 * body never suspends, so invoke returns the IndexedFlowCollector directly.
 */
package app.player2;

import app.itemstore.IndexedFlowCollector;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Builds the flow read from the preferences data store.
 */
public final class DataStoreFlowLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {

    /**
     * Every copy made in create shares this object, so all copies read the same data store.
     */
    public final NonSafeComplexPreferences preferences;

    public DataStoreFlowLambda(
        NonSafeComplexPreferences preferences,
        Continuation continuation
    ) {
        super(2, continuation);
        this.preferences = preferences;
    }

    @Override
    public Continuation create(
        Object value,
        Continuation<?> continuation
    ) {
        return new DataStoreFlowLambda(preferences, continuation);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The argument must be a Boolean. Any other type throws ClassCastException, and null
        // throws NullPointerException at booleanValue. Its value is otherwise unused.
        Boolean value = (Boolean) p0;
        value.booleanValue();
        return ((DataStoreFlowLambda) create(value, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here, before the store is touched.
        ResultKt.throwOnFailure($result);
        NonSafeComplexPreferences localPreferences = preferences;
        Flow dataStore = localPreferences.getDataStore().getData();
        return new IndexedFlowCollector(dataStore, localPreferences, 17);
    }
}

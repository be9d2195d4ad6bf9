/*
 * Suspending two-argument function that ignores its Boolean argument and returns a flow built in
 * three layers over a preferences data store. The first layer is an IndexedFlowCollector over the
 * store's data with 16, wrapped by a TransformFlow with 16, wrapped by a TransformedFlow with 2.
 * The store comes from the PlayerPreferences held by the instance. invoke makes a fresh instance
 * through create and runs the body once, without suspending.
 */
package app.player2;

import app.itemstore.IndexedFlowCollector;
import app.playback.TransformedFlow;
import app.playlist2.TransformFlow;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Builds the flow derived from the preferences data store.
 */
public final class PreferenceFlowLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {

    /**
     * getPreferences is called each time the body runs; the result is not cached in this object.
     */
    public final PlayerPreferences source;

    public PreferenceFlowLambda(
        PlayerPreferences source,
        Continuation continuation
    ) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public Continuation create(
        Object value,
        Continuation<?> continuation
    ) {
        return new PreferenceFlowLambda(source, continuation);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // at booleanValue.
        Boolean value = (Boolean) p0;
        value.booleanValue();
        return ((PreferenceFlowLambda) create(value, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        NonSafeComplexPreferences preferences = source.getPreferences();
        Flow dataStore = preferences.getDataStore().getData();
        // Each layer wraps the one before it, so the outermost TransformedFlow is what callers
        // collect.
        IndexedFlowCollector indexed = new IndexedFlowCollector(dataStore, preferences, 16);
        TransformFlow transformFlow = new TransformFlow(indexed, 16);
        return new TransformedFlow(transformFlow, 2);
    }
}

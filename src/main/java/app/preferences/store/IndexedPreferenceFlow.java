/*
 * Wraps an upstream Flow so that each collection decodes its values through a
 * PreferenceDecodingFlow bound to one preferences object. The index fixed at construction picks
 * the variant number passed to that wrapper. collect passes the upstream's suspension or
 * completion back to its caller.
 */
package app.preferences.store;

import app.player2.PreferenceDecodingFlow;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedPreferenceFlow implements Flow {
    /**
     * Selects the variant number: 0 through 5 map to 7 through 12, and any other value, whether
     * negative or above 5, maps to 13.
     */
    public final int index;
    public final Flow upstream;
    public final NonSafeComplexPreferences preferences;

    public IndexedPreferenceFlow(Flow flow, NonSafeComplexPreferences nonSafeComplexPreferences, int i) {
        this.index = i;
        this.upstream = flow;
        this.preferences = nonSafeComplexPreferences;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each call builds a new wrapper, so two collections of this flow never share a
        // PreferenceDecodingFlow. For example, index 3 passes 10 and index 9 passes 13.
        switch (this.index) {
            case 0:
                Object collect = this.upstream.collect(new PreferenceDecodingFlow(flowCollector, this.preferences, 7), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other
                // return means the upstream finished, and the flow reports Unit.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            case 1:
                Object collect2 = this.upstream.collect(new PreferenceDecodingFlow(flowCollector, this.preferences, 8), continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            case 2:
                Object collect3 = this.upstream.collect(new PreferenceDecodingFlow(flowCollector, this.preferences, 9), continuation);
                return collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
            case 3:
                Object collect4 = this.upstream.collect(new PreferenceDecodingFlow(flowCollector, this.preferences, 10), continuation);
                return collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect4;
            case 4:
                Object collect5 = this.upstream.collect(new PreferenceDecodingFlow(flowCollector, this.preferences, 11), continuation);
                return collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect5;
            case 5:
                Object collect6 = this.upstream.collect(new PreferenceDecodingFlow(flowCollector, this.preferences, 12), continuation);
                return collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect6;
            default:
                Object collect7 = this.upstream.collect(new PreferenceDecodingFlow(flowCollector, this.preferences, 13), continuation);
                return collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect7;
        }
    }
}

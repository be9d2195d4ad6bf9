/*
 * Wraps an upstream Flow so that collecting it sends every upstream value through a
 * KeyedDecodingCollector, which is built from the stored key and preferences around the caller's
 * collector. The mode, fixed at construction, decides the last constructor argument of that
 * wrapper. All the collecting then happens inside upstream.collect. A new wrapper is made on each
 * collect call, so repeated collections never share one.
 */
package app.preferences;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferencesFlowCollector implements Flow {
    /**
     * Read only in collect. Modes 0 and 1 pass through unchanged, 2 becomes 3, and any other value
     * becomes 4; for example, mode 7 builds variant 4, and no branch requests variant 2.
     */
    public final int mode;
    public final Flow upstream;
    public final String key;
    public final NonSafeComplexPreferences preferences;

    public PreferencesFlowCollector(Flow flow, String str, NonSafeComplexPreferences nonSafeComplexPreferences, int i) {
        this.mode = i;
        this.upstream = flow;
        this.key = str;
        this.preferences = nonSafeComplexPreferences;
    }

    // The mode selects which KeyedDecodingCollector variant wraps the downstream collector.
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation $completion) {
        // Each branch returns Unit when upstream.collect finished without suspending. Otherwise it
        // hands COROUTINE_SUSPENDED back to the caller, so collection resumes later.
        switch (this.mode) {
            case 0:
                NonSafeComplexPreferences nonSafeComplexPreferences = this.preferences;
                String str = this.key;
                KeyedDecodingCollector decodingFlowCollector = new KeyedDecodingCollector(flowCollector, str, nonSafeComplexPreferences, 0);
                Object collect = this.upstream.collect(decodingFlowCollector, $completion);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect != suspended) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                NonSafeComplexPreferences nonSafeComplexPreferences2 = this.preferences;
                String str2 = this.key;
                KeyedDecodingCollector decodingFlowCollector2 = new KeyedDecodingCollector(flowCollector, str2, nonSafeComplexPreferences2, 1);
                Object collect2 = this.upstream.collect(decodingFlowCollector2, $completion);
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 != suspended2) {
                    return Unit.INSTANCE;
                }
                return collect2;
            // For example, mode 2 builds KeyedDecodingCollector(flowCollector, key, preferences,
            // 3). The constructor gets key before preferences as in the other branches, even
            // though the locals are read in the opposite order.
            case 2:
                String str3 = this.key;
                NonSafeComplexPreferences nonSafeComplexPreferences3 = this.preferences;
                KeyedDecodingCollector decodingFlowCollector3 = new KeyedDecodingCollector(flowCollector, str3, nonSafeComplexPreferences3, 3);
                Object collect3 = this.upstream.collect(decodingFlowCollector3, $completion);
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect3 != suspended3) {
                    return Unit.INSTANCE;
                }
                return collect3;
            default:
                String str4 = this.key;
                NonSafeComplexPreferences nonSafeComplexPreferences4 = this.preferences;
                KeyedDecodingCollector decodingFlowCollector4 = new KeyedDecodingCollector(flowCollector, str4, nonSafeComplexPreferences4, 4);
                Object collect4 = this.upstream.collect(decodingFlowCollector4, $completion);
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect4 != suspended4) {
                    return Unit.INSTANCE;
                }
                return collect4;
        }
    }
}

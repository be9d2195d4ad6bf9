/*
 * Wraps an upstream flow so that collecting it sends every element through one of two collector
 * types, chosen by the integer variant fixed at construction. Variants 0 to 23 wrap the downstream
 * collector in a PreferenceSettingsCollector, and every other variant wraps it in a
 * PreferenceDecodingFlow. Each wrapper also gets the shared preferences object and a second index
 * derived from the variant. collect hands that wrapper to the upstream flow's collect and passes
 * back either the suspension marker or Unit. All fields are final, so one instance can be
 * collected repeatedly, and each collect builds its own wrapper.
 */
package app.itemstore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.player2.PreferenceDecodingFlow;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class IndexedFlowCollector implements Flow {
    /**
     * Selects the branch in collect. Values 0 to 28 have their own case, and every other value,
     * negative ones included, goes to the default branch.
     */
    public final int variant;
    /**
     * Upstream source. Each collect call subscribes to it once, with a freshly built wrapper
     * around the caller's collector.
     */
    public final Flow flow;
    /**
     * Handed to every wrapper created in collect; both collector types receive this same instance.
     */
    public final NonSafeComplexPreferences preferences;

    /**
     * Arguments arrive as flow, preferences, variant while the fields are assigned variant first;
     * the order does not matter, because no assignment reads another field.
     */
    public IndexedFlowCollector(Flow flow, NonSafeComplexPreferences nonSafeComplexPreferences, int i) {
        this.variant = i;
        this.flow = flow;
        this.preferences = nonSafeComplexPreferences;
    }

    // Each variant collects the upstream flow through a differently configured collector
    @Override
    public final Object collect(FlowCollector flowCollector2, Continuation continuation2) {
        // One result holder per branch. Only the holder of the case taken is assigned, and it is
        // read once, right after the upstream collect returns.
        Object objCollect;
        Object objCollect2;
        Object objCollect3;
        Object objCollect4;
        Object objCollect5;
        Object objCollect6;
        Object objCollect7;
        Object objCollect8;
        Object objCollect9;
        Object objCollect10;
        Object objCollect11;
        Object objCollect12;
        Object objCollect13;
        Object objCollect14;
        Object objCollect15;
        Object objCollect16;
        Object objCollect17;
        Object objCollect18;
        Object objCollect19;
        Object objCollect20;
        Object objCollect21;
        Object objCollect22;
        Object objCollect23;
        Object objCollect24;
        Object objCollect25;
        Object objCollect26;
        Object objCollect27;
        Object objCollect28;
        Object objCollect29;
        Object objCollect30;
        // The variant is not always passed through unchanged. Cases 0 to 11 forward their own
        // number, while later cases map to larger or unrelated indices, as noted at each case.
        switch (this.variant) {
            // Variant 0 builds a PreferenceSettingsCollector with index 0. The downstream
            // collector only ever sees elements through this wrapper, never directly from the
            // upstream flow.
            case 0:
                NonSafeComplexPreferences nonSafeComplexPreferences = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences, 0);
                // Subscribes to the upstream flow with the wrapper. The call returns either after
                // the upstream completes or early with the suspension marker if a step had to
                // wait.
                objCollect = this.flow.collect(preferenceSettingsCollector, continuation2);
                // A COROUTINE_SUSPENDED result must reach the caller unchanged so the coroutine
                // machinery waits and resumes later. Any other returned value is replaced by Unit,
                // which is what a completed collect reports.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            // Variants 1 through 11 each pass their own number as the index; for example, variant
            // 7 builds a PreferenceSettingsCollector with index 7.
            case 1:
                NonSafeComplexPreferences nonSafeComplexPreferences2 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector2 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences2, 1);
                // Exceptions thrown by the upstream flow or by the wrapper are not caught here and
                // propagate out of collect.
                objCollect2 = this.flow.collect(preferenceSettingsCollector2, continuation2);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                NonSafeComplexPreferences nonSafeComplexPreferences3 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector3 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences3, 2);
                objCollect3 = this.flow.collect(preferenceSettingsCollector3, continuation2);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            // The case bodies differ only in wrapper type and index. Reordering cases changes
            // nothing, but editing a number changes which index the variant hands to its wrapper.
            case 3:
                NonSafeComplexPreferences nonSafeComplexPreferences4 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector4 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences4, 3);
                objCollect4 = this.flow.collect(preferenceSettingsCollector4, continuation2);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : Unit.INSTANCE;
            case 4:
                NonSafeComplexPreferences nonSafeComplexPreferences5 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector5 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences5, 4);
                objCollect5 = this.flow.collect(preferenceSettingsCollector5, continuation2);
                return objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : Unit.INSTANCE;
            case 5:
                NonSafeComplexPreferences nonSafeComplexPreferences6 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector6 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences6, 5);
                objCollect6 = this.flow.collect(preferenceSettingsCollector6, continuation2);
                return objCollect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : Unit.INSTANCE;
            case 6:
                NonSafeComplexPreferences nonSafeComplexPreferences7 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector7 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences7, 6);
                objCollect7 = this.flow.collect(preferenceSettingsCollector7, continuation2);
                return objCollect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect7 : Unit.INSTANCE;
            case 7:
                NonSafeComplexPreferences nonSafeComplexPreferences8 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector8 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences8, 7);
                objCollect8 = this.flow.collect(preferenceSettingsCollector8, continuation2);
                return objCollect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect8 : Unit.INSTANCE;
            // Variant 8 gives index 8; the equal mapping continues only up to variant 11.
            case 8:
                NonSafeComplexPreferences nonSafeComplexPreferences9 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector9 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences9, 8);
                objCollect9 = this.flow.collect(preferenceSettingsCollector9, continuation2);
                return objCollect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect9 : Unit.INSTANCE;
            case 9:
                NonSafeComplexPreferences nonSafeComplexPreferences10 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector10 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences10, 9);
                objCollect10 = this.flow.collect(preferenceSettingsCollector10, continuation2);
                return objCollect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect10 : Unit.INSTANCE;
            case 10:
                NonSafeComplexPreferences nonSafeComplexPreferences11 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector11 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences11, 10);
                objCollect11 = this.flow.collect(preferenceSettingsCollector11, continuation2);
                return objCollect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect11 : Unit.INSTANCE;
            // Variant 11 is the last case whose index equals its variant.
            case 11:
                NonSafeComplexPreferences nonSafeComplexPreferences12 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector12 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences12, 11);
                objCollect12 = this.flow.collect(preferenceSettingsCollector12, continuation2);
                return objCollect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect12 : Unit.INSTANCE;
            // Variant 12 gives index 13, one above its own number, so no case ever produces index
            // 12.
            case 12:
                NonSafeComplexPreferences nonSafeComplexPreferences13 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector13 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences13, 13);
                objCollect13 = this.flow.collect(preferenceSettingsCollector13, continuation2);
                return objCollect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect13 : Unit.INSTANCE;
            // Variant 13 gives index 15, two above its own number, so index 14 is never produced.
            case 13:
                NonSafeComplexPreferences nonSafeComplexPreferences14 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector14 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences14, 15);
                objCollect14 = this.flow.collect(preferenceSettingsCollector14, continuation2);
                return objCollect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect14 : Unit.INSTANCE;
            // Variant 14 gives 17. From here through variant 19 the index is always the variant
            // plus 3; for example, 16 gives 19 and 19 gives 22. Index 16 is therefore skipped.
            case 14:
                NonSafeComplexPreferences nonSafeComplexPreferences15 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector15 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences15, 17);
                objCollect15 = this.flow.collect(preferenceSettingsCollector15, continuation2);
                return objCollect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect15 : Unit.INSTANCE;
            case 15:
                NonSafeComplexPreferences nonSafeComplexPreferences16 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector16 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences16, 18);
                objCollect16 = this.flow.collect(preferenceSettingsCollector16, continuation2);
                return objCollect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect16 : Unit.INSTANCE;
            case 16:
                NonSafeComplexPreferences nonSafeComplexPreferences17 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector17 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences17, 19);
                objCollect17 = this.flow.collect(preferenceSettingsCollector17, continuation2);
                return objCollect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect17 : Unit.INSTANCE;
            case 17:
                NonSafeComplexPreferences nonSafeComplexPreferences18 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector18 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences18, 20);
                objCollect18 = this.flow.collect(preferenceSettingsCollector18, continuation2);
                return objCollect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect18 : Unit.INSTANCE;
            case 18:
                NonSafeComplexPreferences nonSafeComplexPreferences19 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector19 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences19, 21);
                objCollect19 = this.flow.collect(preferenceSettingsCollector19, continuation2);
                return objCollect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect19 : Unit.INSTANCE;
            case 19:
                NonSafeComplexPreferences nonSafeComplexPreferences20 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector20 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences20, 22);
                objCollect20 = this.flow.collect(preferenceSettingsCollector20, continuation2);
                return objCollect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect20 : Unit.INSTANCE;
            // Variant 20 gives 24, four above its own number, so index 23 is never produced.
            case 20:
                NonSafeComplexPreferences nonSafeComplexPreferences21 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector21 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences21, 24);
                objCollect21 = this.flow.collect(preferenceSettingsCollector21, continuation2);
                return objCollect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect21 : Unit.INSTANCE;
            // Variant 21 gives 26 and variant 22 gives 27, both five above their own numbers, so
            // index 25 is never produced.
            case 21:
                NonSafeComplexPreferences nonSafeComplexPreferences22 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector22 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences22, 26);
                objCollect22 = this.flow.collect(preferenceSettingsCollector22, continuation2);
                return objCollect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect22 : Unit.INSTANCE;
            case 22:
                NonSafeComplexPreferences nonSafeComplexPreferences23 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector23 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences23, 27);
                objCollect23 = this.flow.collect(preferenceSettingsCollector23, continuation2);
                return objCollect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect23 : Unit.INSTANCE;
            // Variant 23 gives 29, the largest index any PreferenceSettingsCollector receives
            // here; index 28 is never produced.
            case 23:
                NonSafeComplexPreferences nonSafeComplexPreferences24 = this.preferences;
                PreferenceSettingsCollector preferenceSettingsCollector24 = new PreferenceSettingsCollector(flowCollector2, nonSafeComplexPreferences24, 29);
                objCollect24 = this.flow.collect(preferenceSettingsCollector24, continuation2);
                return objCollect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect24 : Unit.INSTANCE;
            // Variant 24 switches to PreferenceDecodingFlow with index 0. Across variants 24 to 28
            // and the default, the decoding indices are 0, 2, 3, 4, 5 and 6, so index 1 is never
            // used here.
            case 24:
                NonSafeComplexPreferences nonSafeComplexPreferences25 = this.preferences;
                // PreferenceDecodingFlow is used as a collector here. It takes the downstream
                // collector and preferences in the same argument order as the settings wrapper.
                PreferenceDecodingFlow preferenceDecodingFlow = new PreferenceDecodingFlow(flowCollector2, nonSafeComplexPreferences25, 0);
                objCollect25 = this.flow.collect(preferenceDecodingFlow, continuation2);
                return objCollect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect25 : Unit.INSTANCE;
            // Variant 25 gives decoding index 2. From here to variant 28, each index is the
            // variant minus 23; for example, 28 gives 5.
            case 25:
                NonSafeComplexPreferences nonSafeComplexPreferences26 = this.preferences;
                PreferenceDecodingFlow preferenceDecodingFlow2 = new PreferenceDecodingFlow(flowCollector2, nonSafeComplexPreferences26, 2);
                objCollect26 = this.flow.collect(preferenceDecodingFlow2, continuation2);
                return objCollect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect26 : Unit.INSTANCE;
            case 26:
                NonSafeComplexPreferences nonSafeComplexPreferences27 = this.preferences;
                PreferenceDecodingFlow preferenceDecodingFlow3 = new PreferenceDecodingFlow(flowCollector2, nonSafeComplexPreferences27, 3);
                objCollect27 = this.flow.collect(preferenceDecodingFlow3, continuation2);
                return objCollect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect27 : Unit.INSTANCE;
            case 27:
                NonSafeComplexPreferences nonSafeComplexPreferences28 = this.preferences;
                PreferenceDecodingFlow preferenceDecodingFlow4 = new PreferenceDecodingFlow(flowCollector2, nonSafeComplexPreferences28, 4);
                objCollect28 = this.flow.collect(preferenceDecodingFlow4, continuation2);
                return objCollect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect28 : Unit.INSTANCE;
            case 28:
                NonSafeComplexPreferences nonSafeComplexPreferences29 = this.preferences;
                PreferenceDecodingFlow preferenceDecodingFlow5 = new PreferenceDecodingFlow(flowCollector2, nonSafeComplexPreferences29, 5);
                objCollect29 = this.flow.collect(preferenceDecodingFlow5, continuation2);
                return objCollect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect29 : Unit.INSTANCE;
            // Catches every variant not listed, such as 29, 100 or -1, and builds a
            // PreferenceDecodingFlow with index 6. An out-of-range variant therefore never throws
            // here; it lands in this branch instead.
            default:
                NonSafeComplexPreferences nonSafeComplexPreferences30 = this.preferences;
                PreferenceDecodingFlow preferenceDecodingFlow6 = new PreferenceDecodingFlow(flowCollector2, nonSafeComplexPreferences30, 6);
                objCollect30 = this.flow.collect(preferenceDecodingFlow6, continuation2);
                // Every branch returns and none falls through, so exactly one wrapper is built per
                // collect call.
                return objCollect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect30 : Unit.INSTANCE;
        }
    }
}

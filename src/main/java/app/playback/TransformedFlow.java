/*
 * Flow that wraps a single upstream flow. On collect it hands the upstream a wrapper around the
 * downstream collector, chosen by the class id. The wrappers come from several packages, and each
 * gets a fixed number as its second argument. collect returns the suspension marker when the
 * upstream suspends, and Unit otherwise.
 */
package app.playback;

import app.playback2.TransformingCollector;
import app.playlist2.TransformFlow;
import app.podcast.flow.MappingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {
    public final /* synthetic */ int $r8$classId;
    public final Flow $this_unsafeFlow;

    public /* synthetic */ TransformedFlow(Flow transformFlow, int i) {
        this.$r8$classId = i;
        this.$this_unsafeFlow = transformFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Ids 0 to 5 each pick their own wrapper; every other id, for example 9, uses
        // TransformingCollector with 26.
        switch (this.$r8$classId) {
            case 0:
                // This MappingCollector is the imported app.podcast.flow one; the other
                // MappingCollector branches name their package in full.
                Object collect = this.$this_unsafeFlow.collect(new MappingCollector(flowCollector, 16), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.$this_unsafeFlow.collect(new app.auth.MappingCollector(flowCollector, 0), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.$this_unsafeFlow.collect(new app.interests.ui.MappingCollector(flowCollector, 17), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                // Ids 2 and 3 use the same app.interests.ui type and differ only in the number
                // passed, 17 or 29; ids 4 and 5 likewise share the app.continuations type, with 2
                // or 5.
                Object collect4 = this.$this_unsafeFlow.collect(new app.interests.ui.MappingCollector(flowCollector, 29), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.$this_unsafeFlow.collect(new app.continuations.MappingCollector(flowCollector, 2), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.$this_unsafeFlow.collect(new app.continuations.MappingCollector(flowCollector, 5), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            default:
                Object collect7 = this.$this_unsafeFlow.collect(new TransformingCollector(flowCollector, 26), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
        }
    }
}

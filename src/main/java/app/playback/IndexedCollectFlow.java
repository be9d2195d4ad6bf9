/*
 * Flow that forwards collection of a wrapped upstream flow through a MappingCollector. The
 * MappingCollector is built from the downstream collector, the interactor and a variant number
 * chosen by the class id.
 */
package app.playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedCollectFlow implements Flow {
    public final /* synthetic */ int $r8$classId;
    public final Flow $this_unsafeFlow;
    public final PodcastInteractor this$0;

    public IndexedCollectFlow(Flow flow, PodcastInteractor podcastInteractor, int i) {
        this.$r8$classId = i;
        this.$this_unsafeFlow = flow;
        this.this$0 = podcastInteractor;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Ids 0 and 1 pass themselves as the variant; any other id, such as 5, falls to the
        // default and uses variant 2.
        switch (this.$r8$classId) {
            case 0:
                Object collect = this.$this_unsafeFlow.collect(new MappingCollector(flowCollector, this.this$0, 0), continuation);
                // When the upstream collect suspends, its suspension marker is returned so the
                // caller suspends too; any other return value is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.$this_unsafeFlow.collect(new MappingCollector(flowCollector, this.this$0, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                Object collect3 = this.$this_unsafeFlow.collect(new MappingCollector(flowCollector, this.this$0, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}

/*
 * Flow that wraps a MergedFlow source: collecting it subscribes the source with a
 * FeedMappingCollector built from the downstream collector, the profile details and this flow's
 * mode. The result of collect is Unit when the source finishes without suspending, otherwise the
 * suspension marker is passed up so the caller suspends.
 */
package app.flow;

import app.common.flow.Flow;
import app.common.flow.FlowCollector2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.episode.MergedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import timeline.UserTimelineProfileDetails;

public final class MappedProfileFlow implements Flow {
    /**
     * Handed to FeedMappingCollector; 0 is passed as 0 and every other value as 1.
     */
    public final int mode;
    public final MergedFlow source;
    /**
     * Profile details given to each FeedMappingCollector created by collect.
     */
    public final UserTimelineProfileDetails mapper;

    public MappedProfileFlow(MergedFlow mergedFlow, UserTimelineProfileDetails userTimelineProfileDetails, int mode) {
        this.mode = mode;
        this.source = mergedFlow;
        this.mapper = userTimelineProfileDetails;
    }

    @Override // app.common.flow.Flow
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                // A new FeedMappingCollector is made per collect call, so separate collections
                // never share one.
                Object collect = this.source.collect(new FeedMappingCollector(flowCollector2, this.mapper, 0), continuation2);
                // Any non-suspended result from the source is replaced by Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            default:
                // Every mode other than 0 collects with a mode-1 FeedMappingCollector.
                Object collect2 = this.source.collect(new FeedMappingCollector(flowCollector2, this.mapper, 1), continuation2);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
        }
    }
}

/*
 * Flow that wraps a source flow and collects it through a DetailsCollector built from the
 * downstream collector, the payload, the section type and the LiteSectionResponse. kind decides
 * how the payload is cast and which variant number, 3 or 4, the DetailsCollector receives. Each
 * collect call builds a new DetailsCollector, so separate collections share no collector instance.
 */
package app.home.sections;

import app.ui.details.DetailsCollector;
import com.telberia.podcast.modules.home.domain.SectionType;
import home.data.model.LiteSectionResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SectionTypeFlow implements Flow {
    public final int kind;
    public final Flow source;
    public final Object payload;
    public final SectionType sectionType;
    public final LiteSectionResponse section;

    /** The kind tells whether the payload is a HomeSectionRepository (0) or a DefaultHomeRepository. */
    public SectionTypeFlow(Flow flow, Object payload, SectionType sectionType, LiteSectionResponse liteSectionResponse, int kind) {
        this.kind = kind;
        this.source = flow;
        this.payload = payload;
        this.sectionType = sectionType;
        this.section = liteSectionResponse;
    }

    /** The kind follows the payload: 0 for a HomeSectionRepository, 1 for a DefaultHomeRepository. */
    public SectionTypeFlow(Flow flow, Object payload, SectionType sectionType, LiteSectionResponse liteSectionResponse) {
        // A null payload also gets kind 1, because instanceof is false for null. A payload of any
        // other type also gets kind 1 and only fails its cast when collect runs.
        this(flow, payload, sectionType, liteSectionResponse, payload instanceof HomeSectionRepository ? 0 : 1);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        switch (this.kind) {
            case 0:
                collect = this.source.collect(new DetailsCollector(flowCollector, (HomeSectionRepository) this.payload, this.sectionType, this.section, 3), continuation);
                // The suspension marker passes through so the caller suspends. Any other result
                // becomes Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            // Every kind other than 0 takes this branch, so it treats the payload as a
            // DefaultHomeRepository.
            default:
                collect = this.source.collect(new DetailsCollector(flowCollector, (DefaultHomeRepository) this.payload, this.sectionType, this.section, 4), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
        }
    }
}

/*
 * A Flow that forwards a MergedFlow to a downstream collector through an AppState built from that
 * collector, the target HomeSection and a case number. index picks the case: 0, 1 and 2 pass their
 * own number, while every other value, negative ones included, passes 3. collect returns
 * COROUTINE_SUSPENDED unchanged when the source suspends, so the caller knows to wait, and turns
 * any other result into Unit.
 */
package app.home.screen;

import app.episode.MergedFlow;
import app.home.model2.HomeSection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedSectionFlow implements Flow {
    /**
     * Only 0, 1 and 2 are told apart. For example, 5 and -1 both reach AppState as 3.
     */
    public final int index;
    public final MergedFlow source;
    public final HomeSection target;

    public IndexedSectionFlow(MergedFlow merged, HomeSection target, int index) {
        this.index = index;
        source = merged;
        this.target = target;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0: {
                AppState appState = new AppState(flowCollector, this.target, 0);
                // Each collect call builds its own AppState, so separate collections never share
                // one.
                Object result = this.source.collect(appState, continuation);

                // The suspension marker has to pass through unchanged. Turning it into Unit would
                // tell the caller that collection had already finished.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                AppState appState = new AppState(flowCollector, this.target, 1);
                Object result = this.source.collect(appState, continuation);

                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 2: {
                AppState appState = new AppState(flowCollector, this.target, 2);
                Object result = this.source.collect(appState, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                AppState appState = new AppState(flowCollector, this.target, 3);
                Object object = this.source.collect(appState, continuation);

                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
        }
    }

}

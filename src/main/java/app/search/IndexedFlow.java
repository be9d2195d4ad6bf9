/*
 * Flow wrapper whose collect subscribes the source flow with a SearchViewModelCollector, which
 * wraps the downstream collector together with the view model. The integer handed to that
 * collector is chosen from caseIndex, which is fixed at construction, so every collect on one
 * instance uses the same value.
 */
package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final Flow source;
    public final SearchViewModel viewModel;
    public final int caseIndex;

    public IndexedFlow(Flow flow, SearchViewModel searchViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = flow;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        // caseIndex maps to the collector's integer one step higher: 0 gives 1, 1 gives 2 and 2
        // gives 3. Any other value, for example 7 or -1, falls to the default branch and gives 4.
        switch (this.caseIndex) {
            case 0:
                collect = this.source.collect(new SearchViewModelCollector(collector, viewModel, 1), continuation);
                // The suspension marker is passed through so that the caller suspends as well; any
                // other result from the source is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                collect = this.source.collect(new SearchViewModelCollector(collector, viewModel, 2),continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 2:
                collect = this.source.collect(new SearchViewModelCollector(collector, viewModel, 3),continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                collect = this.source.collect(new SearchViewModelCollector(collector, viewModel, 4),continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
        }
    }
}

/*
 * Flow that wraps a TransformFlow and, on collect, places one of several collector adapters,
 * chosen by caseIndex, between it and the downstream collector. Each case builds its adapter
 * around the caller's collector with a fixed number and collects the upstream into it. The
 * upstream's return value is then mapped so that the suspension marker passes through and any
 * other result becomes Unit. caseIndex 0 to 9 each have their own adapter setup, and any other
 * value falls to an app.autoreload.Emitter.
 */
package app.downloads;

import app.collectors.MappingCollector;
import app.common.flow.Flow;
import app.common.flow.FlowCollector2;
import app.playlist2.TransformFlow;
import kotlin.coroutines.Continuation;
import app.main.TransformEmitter;
import app.playback2.TransformingCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow2 implements kotlinx.coroutines.flow.Flow {
    /**
     * Selects the adapter in collect; every value outside 0 to 9 shares the default branch.
     */
    public final int caseIndex;
    /**
     * Collected once on each call to collect, so every downstream collector gets its own upstream
     * collection.
     */
    public final TransformFlow upstream;

    public MappedFlow2(TransformFlow transformFlow, int i) {
        this.caseIndex = i;
        this.upstream = transformFlow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector2, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 1 both use TransformEmitter and differ only in the number passed, 5
                // versus 21.
                TransformEmitter transformEmitter = new TransformEmitter(flowCollector2, 5);
                Object collect = this.upstream.collect(transformEmitter, continuation);
                // COROUTINE_SUSPENDED is returned as is, so the caller suspends until the upstream
                // resumes it; any completed result is replaced with Unit.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            case 1:
                TransformEmitter transformEmitter2 = new TransformEmitter(flowCollector2, 21);
                Object collect2 = this.upstream.collect(transformEmitter2, continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            case 2:
                // Cases 2 and 3 use the app.collectors MappingCollector with 11 and 13. Cases 4 to
                // 6 use MappingCollector classes from other packages, which share only the simple
                // name.
                MappingCollector mappingCollector = new MappingCollector(flowCollector2, 11);
                Object collect3 = this.upstream.collect(mappingCollector, continuation);
                return collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
            case 3:
                MappingCollector mappingCollector3 = new MappingCollector(flowCollector2, 13);
                Object collect4 = this.upstream.collect(mappingCollector3, continuation);
                return collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect4;
            case 4:
                app.auth.MappingCollector mappingCollector5 = new app.auth.MappingCollector(flowCollector2, 23);
                Object collect5 = this.upstream.collect(mappingCollector5, continuation);
                return collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect5;
            case 5:
                app.interests.ui.MappingCollector mappingCollector7 = new app.interests.ui.MappingCollector(flowCollector2, 9);
                Object collect6 = this.upstream.collect(mappingCollector7, continuation);
                return collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect6;
            case 6:
                app.interests.ui.MappingCollector mappingCollector9 = new app.interests.ui.MappingCollector(flowCollector2, 18);
                Object collect7 = this.upstream.collect(mappingCollector9, continuation);
                return collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect7;
            case 7:
                // Cases 7 to 9 share TransformingCollector and differ only in the number passed:
                // 18, 23 and 24.
                TransformingCollector transformingCollector = new TransformingCollector(flowCollector2, 18);
                Object collect8 = this.upstream.collect(transformingCollector, continuation);
                return collect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect8;
            case 8:
                TransformingCollector transformingCollector3 = new TransformingCollector(flowCollector2, 23);
                Object collect9 = this.upstream.collect(transformingCollector3, continuation);
                return collect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect9;
            case 9:
                TransformingCollector transformingCollector5 = new TransformingCollector(flowCollector2, 24);
                Object collect10 = this.upstream.collect(transformingCollector5, continuation);
                return collect10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect10;
            default:
                // Catch-all branch; for example, caseIndex 10 or -1 ends here.
                app.autoreload.Emitter emitter = new app.autoreload.Emitter(flowCollector2, 3);
                Object collect11 = this.upstream.collect(emitter, continuation);
                return collect11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect11;
        }
    }
}

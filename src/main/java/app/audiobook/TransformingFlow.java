/*
 * Exposes a MutableStateFlow as a Flow. Its collect chooses one of six collector wrappers by
 * transformIndex and subscribes that wrapper to the state flow. Each wrapper is built around the
 * caller's collector plus a fixed int code. Both the index and the source are set once in the
 * constructor, so a given instance always applies the same wrapper.
 */
package app.audiobook;

import app.auth.MappingCollector;

import app.autoreload.Emitter;

public final class TransformingFlow implements kotlinx.coroutines.flow.Flow {
    public final int transformIndex;
    public final kotlinx.coroutines.flow.MutableStateFlow source;



    public TransformingFlow(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int n) {
        super();
        this.transformIndex = n;
        this.source = stateFlow;
    }

    // Each branch wraps the collector in a different mapping; the call always reports suspension.
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Indexes 0 to 4 each have their own case. Any other value, including 5 or a negative
        // number, falls to default; for example, transformIndex 9 builds Emitter(collector, 6).
        switch (this.transformIndex) {
            case 0: {
                // Collecting a StateFlow never completes normally, so the value returned by
                // source.collect is not needed.
                this.source.collect(new MappingCollector(collector, 21), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                this.source.collect(new app.interests.ui.MappingCollector(collector, 11), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 2: {
                this.source.collect(new app.interests.ui.MappingCollector(collector, 12), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 3: {
                this.source.collect(new Emitter(collector, 4), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 4: {
                this.source.collect(new Emitter(collector, 5), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                this.source.collect(new Emitter(collector, 6), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }

}

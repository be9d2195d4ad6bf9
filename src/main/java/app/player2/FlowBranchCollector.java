/*
 * Adapts an upstream Flow by wrapping each downstream collector before collecting from upstream.
 * The int branch, fixed at construction, picks the wrapper type and the int given to it. The four
 * wrapper types are MappingCollector, SelectorCollector, TakeCollector and Emitter. collect hands
 * that wrapper to upstream.collect with the caller's continuation, then reduces upstream's return
 * to either the suspension marker or Unit. The instance holds no mutable state, and each collect
 * call builds a fresh wrapper.
 */
package app.player2;

import app.autoreload.Emitter;
import app.continuations.SelectorCollector;
import app.interests.ui.MappingCollector;
import app.playback2.TakeCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through the collector wrapper selected by {@code branch}.
 */
public final class FlowBranchCollector implements Flow {

    /**
     * Fixed selector for the switch in collect. Branches 0 and 1 use MappingCollector, 2 to 12 use
     * SelectorCollector, and 13 to 23 use TakeCollector. Branches 24 to 28, and every other value
     * including negatives, use Emitter.
     */
    public final int        branch;
    /**
     * The flow that collect subscribes to. It is handed only the wrapper, never the caller's
     * collector itself.
     */
    public final Flow       upstream;
    
    /**
     * Both arguments are stored without checks. A null upstream fails with NullPointerException
     * only once collect runs, and an out-of-range branch falls to the default case.
     */
    public FlowBranchCollector(final Flow upstream, final int branch) {
        this.branch = branch;
        this.upstream = upstream;
    }

    /**
     * Returns COROUTINE_SUSPENDED when upstream suspends, so the caller is resumed later through
     * the same continuation, and returns Unit.INSTANCE otherwise.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // These are local copies of the fields. After each collect, selector is reused as a 0 or 1
        // flag.
        int selector = this.branch;
        Flow<?> upstream = this.upstream;
        Object result = null;
        // The cases differ only in the wrapper type and the int given to it. For example, branch 5
        // collects through new SelectorCollector(collector, 10).
        switch(selector) {
                    case 0:
                    
                    // Branch 0 wraps the downstream collector in MappingCollector with 16. The
                    // caller's continuation is forwarded unchanged, so a suspension inside
                    // upstream reaches the caller.
                    result = upstream.collect(new MappingCollector(collector, 16), (Continuation)continuation);
                    // selector becomes 1 when upstream finished without suspending and 0 when it
                    // returned the marker. For example, a result of Unit gives 1 and
                    // COROUTINE_SUSPENDED gives 0.
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    // Any non-suspended result, whatever its value, is replaced by Unit.INSTANCE.
                    // The marker is passed through so the caller suspends as well.
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 1:
                    
                    // Branch 1 uses the same wrapper type as branch 0 but gives it 25.
                    result = upstream.collect(new MappingCollector(collector, 25), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 2:
                        
                    // Branches 2 to 12 all use SelectorCollector and differ only in its int: 6, 7,
                    // 8, 10, 11, 12, 13, 25, 27, 28 and 29 in order. The ints are not consecutive,
                    // so they cannot be worked out from the branch index.
                    result = upstream.collect(new SelectorCollector(collector, 6), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 3:
                        
                    result = upstream.collect(new SelectorCollector(collector, 7), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 4:
                        
                    result = upstream.collect(new SelectorCollector(collector, 8), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 5:
                        
                    result = upstream.collect(new SelectorCollector(collector, 10), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 6:
                        
                    result = upstream.collect(new SelectorCollector(collector, 11), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 7:
                        
                    result = upstream.collect(new SelectorCollector(collector, 12), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 8:
                        
                    result = upstream.collect(new SelectorCollector(collector, 13), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 9:
                    // Branch 9 passes 25, the same int as branch 1, but to SelectorCollector, so
                    // the two branches still build different wrappers.
                    result = upstream.collect(new SelectorCollector(collector, 25), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 10:
                        
                    result = upstream.collect(new SelectorCollector(collector, 27), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 11:
                        
                    result = upstream.collect(new SelectorCollector(collector, 28), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 12:
                        
                    result = upstream.collect(new SelectorCollector(collector, 29), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 13:
                        
                    // Branches 13 to 23 wrap with TakeCollector, with ints 0, 6, 8, 9, 11, 12, 14,
                    // 17, 19, 20 and 22 in order.
                    result = upstream.collect(new TakeCollector(collector, 0), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 14:
                        
                    result = upstream.collect(new TakeCollector(collector, 6), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 15:
                        
                    result = upstream.collect(new TakeCollector(collector, 8), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 16:
                        
                    result = upstream.collect(new TakeCollector(collector, 9), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 17:
                        
                    result = upstream.collect(new TakeCollector(collector, 11), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 18:
                        
                    result = upstream.collect(new TakeCollector(collector, 12), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 19:
                        
                    result = upstream.collect(new TakeCollector(collector, 14), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 20:
                        
                    result = upstream.collect(new TakeCollector(collector, 17), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 21:
                        
                    result = upstream.collect(new TakeCollector(collector, 19), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 22:
                        
                    result = upstream.collect(new TakeCollector(collector, 20), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 23:
                        
                    result = upstream.collect(new TakeCollector(collector, 22), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 24:
                        
                    // Branches 24 to 28 wrap with Emitter, passing 2, 7, 10, 14 and 15 in order.
                    result = upstream.collect(new Emitter(collector, 2), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 25:
                        
                    result = upstream.collect(new Emitter(collector, 7), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 26:
                        
                    result = upstream.collect(new Emitter(collector, 10), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 27:
                        
                    result = upstream.collect(new Emitter(collector, 14), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                    case 28:
                        
                    result = upstream.collect(new Emitter(collector, 15), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    return (selector != 0) ? Unit.INSTANCE : result;
                // The default case takes branch 29 and any value outside 0 to 28, including
                // negatives, so the switch itself never rejects a branch. It collects through
                // Emitter with 16.
                default:
                    result = upstream.collect(new Emitter(collector, 16), (Continuation)continuation);
                    selector = (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? 1 : 0;
                    // Every path ends in this same check, so upstream's own non-suspended return
                    // value is never handed back to the caller.
                    return (selector != 0) ? Unit.INSTANCE : result;
        }
    }

}

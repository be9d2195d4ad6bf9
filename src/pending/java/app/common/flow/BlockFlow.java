/*
 * Flow whose producer body is a suspend block. e runs the block with the producer scope. f copies
 * the flow with a new context, capacity and overflow policy while keeping the same block. toString
 * shows the block ahead of the superclass description.
 */
package app.common.flow;

import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.Continuation;
import app.coroutine.context.CoroutineContextHolder;

public class BlockFlow extends Qd.g_2 {
    public final kotlin.coroutines.jvm.internal.SuspendLambda block;

    /**
     * function2 must be a SuspendLambda; the cast fails at construction otherwise.
     */
    public BlockFlow(kotlin.jvm.functions.Function2 function2, CoroutineContextHolder coroutineContextHolder, int i, kotlinx.coroutines.channels.BufferOverflow bufferOverflow) {
        super(coroutineContextHolder, i, bufferOverflow);
        this.block = (kotlin.coroutines.jvm.internal.SuspendLambda) function2;
    }

    @Override
    public Object e(ProducerScope playerStateFlowProvider, Continuation continuation2) {
        // COROUTINE_SUSPENDED from the block is passed up; any other result becomes Unit.
        Object objInvoke = ((kotlin.jvm.functions.Function2) this.block).invoke(playerStateFlowProvider, continuation2);
        return objInvoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : kotlin.Unit.INSTANCE;
    }

    @Override
    public Qd.g_2 f(CoroutineContextHolder coroutineContextHolder, int i, kotlinx.coroutines.channels.BufferOverflow bufferOverflow) {
        return new BlockFlow((kotlin.jvm.functions.Function2) this.block, coroutineContextHolder, i, bufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}

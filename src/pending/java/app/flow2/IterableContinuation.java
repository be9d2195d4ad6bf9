/*
 * Continuation for ChainStage.iterate that holds a string, an iterable and its iterator alongside
 * the resume value and label, and on resume calls iterate again with owner, two nulls and itself.
 */
package app.flow2;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterableContinuation extends ContinuationImpl {
    public String L$0;
    public Iterable L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final /* synthetic */ ChainStage owner;
    public ChainStage source;

    public IterableContinuation(ChainStage chain, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chain;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only result and label change here; L$0, L$1, L$2 and source keep whatever they held.
        this.label |= Integer.MIN_VALUE;
        return ChainStage.iterate(owner, null, null, this);
    }
}

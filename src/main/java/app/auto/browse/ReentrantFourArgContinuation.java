/*
 * Resumes MediaItemTree.getChildren2 in the same way. It saves the result, sets the top bit of
 * labelState while keeping the lower bits, and re-enters getChildren2 with three null arguments
 * and itself.
 */
package app.auto.browse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReentrantFourArgContinuation extends ContinuationImpl {
    public final MediaItemTree owner;
    public Object result;
    public int labelState;

    public ReentrantFourArgContinuation(MediaItemTree tree, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tree;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.owner.getChildren2(null, null, null, this);
    }
}

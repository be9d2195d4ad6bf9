/*
 * Resumes MediaItemTree.buildTimeline. It stores the result, sets the top bit of labelState (1
 * becomes 0x80000001), and calls buildTimeline again with null arguments and itself.
 */
package app.auto.browse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReentrantCallContinuation extends ContinuationImpl {
    public final MediaItemTree owner;
    public Object result;
    public int labelState;

    public ReentrantCallContinuation(MediaItemTree tree, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tree;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.owner.buildTimeline(null, null, this);
    }
}

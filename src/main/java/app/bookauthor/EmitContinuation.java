/*
 * Continuation that re-enters MappingCollector.emit when it is resumed.
 */
package app.bookauthor;

import kotlin.coroutines.Continuation;
import app.interests.ui.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final MappingCollector this$0;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume result and sets the top bit of label while keeping its lower bits,
        // then calls emit again with this object and a null value.
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

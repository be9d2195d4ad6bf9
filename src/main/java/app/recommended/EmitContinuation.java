/*
 * Continuation state for a suspended emit on a TransformEmitter: when resumed it stores the
 * result, sets the label's high bit and calls emit again with itself.
 */
package app.recommended;

import app.main.TransformEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransformEmitter flow;

   public EmitContinuation(TransformEmitter flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}

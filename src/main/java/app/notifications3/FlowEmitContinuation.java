/*
 * Resumes a NotificationTypeFilterFlow emit call in the same way as EmitContinuation: the result
 * is kept in result, label gets its sign bit set, and emit is re-entered with a null value.
 */
package app.notifications3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NotificationTypeFilterFlow owner;

   public FlowEmitContinuation(NotificationTypeFilterFlow owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}

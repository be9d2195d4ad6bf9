/*
 * Keeps the resume state of a NotificationTypeFilterFlow emit call. invokeSuspend stores the
 * result, sets the sign bit of label and calls emit again with null and this object.
 */
package app.notifications3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NotificationTypeFilterFlow owner;

   public EmitContinuation(NotificationTypeFilterFlow owner, Continuation continuation) {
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

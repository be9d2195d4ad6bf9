/*
 * Carries the resume state of a MappingCollector emit call. On invokeSuspend the result is saved,
 * the sign bit of label is set, and emit runs again with null and this continuation.
 */
package app.notifications3;

import app.continuations.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListenContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public ListenContinuation(MappingCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}

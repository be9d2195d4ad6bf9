/*
 * Holds the resume point of a MappingCollector emit call. invokeSuspend saves the resumed result,
 * sets the sign bit of label and calls emit again with a null value and this continuation.
 */
package app.notifications3;

import app.continuations.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public CollectContinuation(MappingCollector collector, Continuation continuation) {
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

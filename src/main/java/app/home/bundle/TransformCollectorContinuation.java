/*
 * Continuation object that CollectorDispatcher.emit is re-entered with after a suspension:
 * invokeSuspend keeps the resume value in result and calls source.emit with this continuation.
 */
package app.home.bundle;

import app.collector.CollectorDispatcher;

public final class TransformCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int state;
   /**
    * Never assigned within this class; any value comes from outside it.
    */
   public kotlinx.coroutines.flow.FlowCollector collector;
   public final CollectorDispatcher source;

   public TransformCollectorContinuation(CollectorDispatcher source, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed from a suspension
      this.state |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}

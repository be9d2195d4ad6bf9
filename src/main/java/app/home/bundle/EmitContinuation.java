/*
 * Continuation for a suspended MappingCollector.emit call: when resumed it stores the delivered
 * result and calls emit again with itself, so emit can pick up from the saved result and state.
 */
package app.home.bundle;

import app.continuations.MappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int state;
   public final MappingCollector flow;

   public EmitContinuation(MappingCollector flow, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed from a suspension
      this.state |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}

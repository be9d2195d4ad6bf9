/*
 * Resume point for a suspended MultiStepCollector.emit call: on resume, invokeSuspend saves the
 * result and re-enters emit with this same continuation object.
 */
package app.flow5;

import app.download2.MultiStepCollector;

public final class ReportEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final MultiStepCollector emitter;

   public ReportEmitContinuation(MultiStepCollector emitter, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the state machine as resumed before re-entering emit
      this.label |= Integer.MIN_VALUE;
      // The value emit returns passes back unchanged, so a suspension marker keeps the coroutine
      // suspended.
      return this.emitter.emit((Object)null, this);
   }
}

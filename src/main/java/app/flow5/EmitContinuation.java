/*
 * Resume point for a suspended Emitter.emit call: invokeSuspend records the resumed result and
 * calls emit again, passing this continuation back in.
 */
package app.flow5;

import app.autoreload.Emitter;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final Emitter emitter;

   public EmitContinuation(Emitter emitter, kotlin.coroutines.Continuation continuation) {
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

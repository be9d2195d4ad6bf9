/*
 * Resumption object for a suspended CollectorDispatcher.emit call. When it is resumed,
 * invokeSuspend stores the value and re-enters the dispatcher's emit with a null item and this
 * object.
 */
package api.social;

import app.collector.CollectorDispatcher;
import home.data.model.EpisodeResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EpisodeEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   /**
    * Not assigned in this class.
    */
   public FlowCollector downstream;
   public EpisodeResponse episode;
   public final CollectorDispatcher flow;

   public EpisodeEmitContinuation(CollectorDispatcher flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit goes onto label just before emit is re-entered with this object.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}

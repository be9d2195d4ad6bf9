/*
 * A Flow that filters another flow: each collect wraps the downstream collector and the repository
 * in a new NotificationTypeFilterFlow and collects source into it. A selector of 0 passes mode 0
 * to the filter, and every other selector passes 1. collect passes COROUTINE_SUSPENDED through,
 * and otherwise returns Unit.
 */
package app.notifications3;

import Pd.f0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectingFlow implements Flow {
   public final int selector;
   public final f0_2 source;
   public final NotificationRepository transform;

   public SelectingFlow(f0_2 source, NotificationRepository transform, int selector) {
      this.selector = selector;
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.selector) {
         case 0:
            {
               NotificationTypeFilterFlow filter = new NotificationTypeFilterFlow(collector, this.transform, 0);
               Object result = this.source.collect(filter, continuation);
               // Whatever source.collect returns without suspending is replaced by Unit.
               return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
         // Any selector other than 0, for example 2 or -1, lands here and builds the filter with
         // 1.
         default:
            {
               NotificationTypeFilterFlow filter = new NotificationTypeFilterFlow(collector, this.transform, 1);
               Object result = this.source.collect(filter, continuation);
               return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
      }
   }
}

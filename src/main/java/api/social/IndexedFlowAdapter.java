/*
 * Adapts a FlowSource into a kotlinx Flow. Its collect uses the index fixed at construction to
 * choose which wrapping collector sits between the upstream source and the downstream collector.
 * Indices 0 to 5 use a TransformingCollector, while 6 to 14 and any other index use a
 * MappingCollector, each with its own int code as the wrapper's second argument. The upstream then
 * drives that wrapper, which forwards to downstream. collect returns the suspension marker when
 * upstream suspends and Unit otherwise.
 */
package api.social;

import app.common.flow.FlowSource;
import app.playback2.TransformingCollector;
import collectors.MappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Each index wraps the downstream collector in a different transforming collector.
public final class IndexedFlowAdapter implements Flow {
   /**
    * Set once in the constructor. Values above 14 and negative values all reach the default
    * branch.
    */
   public final int index;
   public final FlowSource upstream;

   public IndexedFlowAdapter(FlowSource upstream, int index) {
      this.index = index;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector downstream, Continuation completion) {
      // Worked cases: index 4 builds TransformingCollector(downstream, 7), and index 12 builds
      // MappingCollector(downstream, 25). Code 25 appears for both wrapper kinds, and
      // TransformingCollector is never given 6 here.
      switch(this.index) {
         case 0: {
            TransformingCollector collector = new TransformingCollector(downstream, 2);
            Object outcome = this.upstream.collect(collector, completion);
            // COROUTINE_SUSPENDED has to pass through unchanged so the caller suspends as well.
            // Any other outcome means upstream finished, so it is normalized to Unit and the
            // upstream's own return value is dropped.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 1: {
            TransformingCollector collector = new TransformingCollector(downstream, 3);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 2: {
            TransformingCollector collector = new TransformingCollector(downstream, 4);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 3: {
            TransformingCollector collector = new TransformingCollector(downstream, 5);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 4: {
            // Index 4 skips code 6 and uses 7.
            TransformingCollector collector = new TransformingCollector(downstream, 7);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 5: {
            // Index 5 jumps to code 25.
            TransformingCollector collector = new TransformingCollector(downstream, 25);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 6: {
            // From index 6 the wrapper changes to MappingCollector, whose codes run 11 and then 20
            // to 28.
            MappingCollector collector = new MappingCollector(downstream, 11);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 7: {
            MappingCollector collector = new MappingCollector(downstream, 20);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 8: {
            MappingCollector collector = new MappingCollector(downstream, 21);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 9: {
            MappingCollector collector = new MappingCollector(downstream, 22);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 10: {
            MappingCollector collector = new MappingCollector(downstream, 23);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 11: {
            MappingCollector collector = new MappingCollector(downstream, 24);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 12: {
            MappingCollector collector = new MappingCollector(downstream, 25);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 13: {
            MappingCollector collector = new MappingCollector(downstream, 26);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 14: {
            MappingCollector collector = new MappingCollector(downstream, 27);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         // Reached by index 15 and above and by every negative index, so for example 15 and -1
         // both build MappingCollector code 28.
         default: {
            MappingCollector collector = new MappingCollector(downstream, 28);
            Object outcome = this.upstream.collect(collector, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
      }
   }
}

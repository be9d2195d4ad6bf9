/*
 * Turns each countdown tick into a state update. The tick is bound to a fresh instance and applied
 * through updateStateQuietly as a ParameterizedStateReducer, together with the start value given
 * at construction. RemovalCollector passes the remaining time as that start value, so every update
 * carries both that total and the current tick.
 */
package app.prirara;

import app.prirara.ParameterizedStateReducer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemovalProgressEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
   public int tick;
   public final RemoveMusicProgressViewModel viewModel;
   public final int startValue;

   public RemovalProgressEmitter(int startValue, RemoveMusicProgressViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.startValue = startValue;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      RemovalProgressEmitter emitter = new RemovalProgressEmitter(this.startValue, this.viewModel, continuation);
      emitter.tick = ((Number) value).intValue();
      return emitter;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The boxed tick is narrowed to an int and boxed again before create, which reads it with
      // intValue once more.
      int intValue = ((Number) value).intValue();
      RemovalProgressEmitter emitter = (RemovalProgressEmitter) this.create(Integer.valueOf(intValue), (Continuation) continuation);
      emitter.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      int tick = this.tick;
      // The start value comes first and the tick second: with 5 minutes remaining and tick 2, the
      // reducer gets 5, 2 and 3.
      ParameterizedStateReducer reducer = new ParameterizedStateReducer(this.startValue, tick, 3);
      this.viewModel.updateStateQuietly(reducer);
      return Unit.INSTANCE;
   }
}

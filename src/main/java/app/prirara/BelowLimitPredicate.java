/*
 * A suspend predicate on ints. Each call binds the number to a fresh instance and answers whether
 * it is below the limit given at construction. RemovalCollector builds it with the remaining time
 * and passes it, with the progress flow, to J_2.
 */
package app.prirara;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BelowLimitPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
   public int value;
   public final int limit;

   public BelowLimitPredicate(int limit, Continuation continuation) {
      super(2, continuation);
      this.limit = limit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      BelowLimitPredicate predicate = new BelowLimitPredicate(this.limit, continuation);
      predicate.value = ((Number) value).intValue();
      return predicate;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Any Number is narrowed with intValue, so 2.7 is tested as 2.
      int intValue = ((Number) value).intValue();
      return ((BelowLimitPredicate) this.create(Integer.valueOf(intValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The comparison is strict: with limit 3, the values 0, 1 and 2 give true and 3 gives false;
      // the boolean is boxed as the call's result.
      return this.value < this.limit;
   }
}

package app.feed;

import H0.U0_2;
import H0.q0_2;
import androidx.compose.runtime.MutableState;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import m0.n_2;

/**
 * Runs b() on the stored target, then the optional callback, and then marks the content visible.
 */
public final class ClearAndShow extends SuspendLambda implements Function2<Object, Object, Object> {
   public final n_2 MissingBackgroundPoint;
   public final U0_2 onComplete;
   public final MutableState visibleState;

   public ClearAndShow(n_2 MissingBackgroundPoint, U0_2 onComplete, MutableState visibleState, Continuation completion) {
      super(2, completion);
      this.MissingBackgroundPoint = MissingBackgroundPoint;
      this.onComplete = onComplete;
      this.visibleState = visibleState;
   }

   public final Continuation create(Object value, Continuation completion) {
      U0_2 onComplete = this.onComplete;
      MutableState visibleState = this.visibleState;
      return new ClearAndShow(this.MissingBackgroundPoint, onComplete, visibleState, completion);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((ClearAndShow)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ScreenComposables.throwIfFailure(result);
      this.MissingBackgroundPoint.b();
      U0_2 onComplete = this.onComplete;
      // The callback may be null, and when it is present it must be a q0_2, or the cast throws.
      if (onComplete != null) {
         ((q0_2)onComplete).b();
      }

      // This runs last, so the content becomes visible only after the other steps finish without
      // throwing.
      this.visibleState.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}

/*
 * Coroutine body that, only when shouldReset was true at creation, releases the focus held by a
 * FocusRequester and hides the software keyboard if a controller was given; otherwise it does
 * nothing. create rebuilds the lambda with the same flag, focus target and controller for each new
 * continuation, and invoke runs it at once.
 */
package app.feed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

public final class ConditionalCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Fixed when the lambda is built; false makes invokeSuspend a no-op apart from the failure
    * check.
    */
   public final boolean shouldReset;
   public final FocusRequester MissingBackgroundPoint;
   public final SoftwareKeyboardController onReset;

   public ConditionalCleanup(boolean shouldReset, FocusRequester MissingBackgroundPoint, SoftwareKeyboardController onReset, Continuation completion) {
      super(2, completion);
      this.shouldReset = shouldReset;
      this.MissingBackgroundPoint = MissingBackgroundPoint;
      this.onReset = onReset;
   }

   public final Continuation create(Object value, Continuation completion) {
      FocusRequester focusTarget = this.MissingBackgroundPoint;
      SoftwareKeyboardController onReset = this.onReset;
      return new ConditionalCleanup(this.shouldReset, focusTarget, onReset, completion);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((ConditionalCleanup)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before any focus or keyboard change.
      ScreenComposables.throwIfFailure(result);
      if (this.shouldReset) {
         // Focus is released before the keyboard is hidden; with a null controller only the focus
         // is released.
         this.MissingBackgroundPoint.freeFocus();
         SoftwareKeyboardController onReset = this.onReset;
         // onReset may be null, and when present it must be a SoftwareKeyboardController, or the cast throws.
         if (onReset != null) {
            ((SoftwareKeyboardController)onReset).hide();
         }
      }

      return Unit.INSTANCE;
   }
}

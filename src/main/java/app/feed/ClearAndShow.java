/*
 * Coroutine body that moves focus to a FocusRequester, opens the software keyboard when a
 * controller is present, and then sets a MutableState to true. create copies the captured focus
 * target, keyboard controller and state into a fresh instance bound to the new continuation, and
 * invoke runs that copy at once with Unit as the resumed value.
 */
package app.feed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.MutableState;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

public final class ClearAndShow extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FocusRequester MissingBackgroundPoint;
   /**
    * May be null, in which case only the focus and state steps run.
    */
   public final SoftwareKeyboardController onComplete;
   public final MutableState visibleState;

   public ClearAndShow(FocusRequester MissingBackgroundPoint, SoftwareKeyboardController onComplete, MutableState visibleState, Continuation completion) {
      super(2, completion);
      this.MissingBackgroundPoint = MissingBackgroundPoint;
      this.onComplete = onComplete;
      this.visibleState = visibleState;
   }

   public final Continuation create(Object value, Continuation completion) {
      SoftwareKeyboardController onComplete = this.onComplete;
      MutableState visibleState = this.visibleState;
      return new ClearAndShow(this.MissingBackgroundPoint, onComplete, visibleState, completion);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((ClearAndShow)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, so no focus or state change happens
      // after an error.
      ScreenComposables.throwIfFailure(result);
      // Order matters: focus first, then the keyboard, then the state flag.
      this.MissingBackgroundPoint.requestFocus();
      SoftwareKeyboardController onComplete = this.onComplete;
      // The callback may be null, and when it is present it must be a SoftwareKeyboardController, or the cast throws.
      if (onComplete != null) {
         ((SoftwareKeyboardController)onComplete).show();
      }

      // Set last, so observers of this state see true only after the focus and keyboard requests
      // were issued.
      this.visibleState.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}

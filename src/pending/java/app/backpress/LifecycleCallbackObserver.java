/*
 * Lifecycle observer with two behaviours picked by kind. Kind 0 cancels pending input events on
 * the window's decor view when the lifecycle stops; any other kind forwards everything to
 * ComposerEmptyValue.onLifecycleEvent.
 */
package app.backpress;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {
   // 0 cancels pending input events on stop, any other value forwards the event
   public  final int kind;
   public final ComposerEmptyValue owner;

   public LifecycleCallbackObserver(ComposerEmptyValue owner, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      switch(this.kind) {
         case 0:
            if (event == Lifecycle.Event.ON_STOP) {
               // There may be no window yet, and peekDecorView returns null until a decor view
               // exists. In either case nothing is cancelled.
               Window window = this.owner.getWindow();
               if (window != null) {
                  View view = window.peekDecorView();
                  if (view != null) {
                     view.cancelPendingInputEvents();
                  }
               }
            }
            break;
         default:
            // Here the parameter owner is the lifecycle source, which is different from the field
            // this.owner; both are passed.
            ComposerEmptyValue.onLifecycleEvent(this.owner, owner, event);
      }

   }
}

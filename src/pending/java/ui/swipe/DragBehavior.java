/*
 * Abstract CoordinatorLayout behavior that follows vertical drags of its view through touch
 * events. In f, once a drag is under way, a move farther than the touch slop from the last
 * recorded y claims the event and records the new y. In q, the active pointer is followed and
 * tracking passes to another pointer when one lifts. A cancel, or an up with no velocity tracker,
 * ends the drag and releases the tracker. Both methods add events to the velocity tracker when one
 * exists.
 */
package ui.swipe;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends ViewOffsetBehavior {
  public int activePointerId;
  public boolean isBeingDragged;
  public int lastMotionY;
  public VelocityTracker velocityTracker;
  public int touchSlop;

  @Override
  public final boolean f(CoordinatorLayout coordinatorLayout, View child, MotionEvent ev) {
    int action = ev.getActionMasked();
    // A negative touchSlop is replaced by the platform's scaled touch slop for the layout's
    // context. Any other value is kept as set.
    if (this.touchSlop < 0) {
      this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
    }

    if (action == MotionEvent.ACTION_MOVE && this.isBeingDragged) {
      int pointerId = this.activePointerId;
      // -1 marks that no pointer is active. With no active pointer, or if that pointer is missing
      // from this event, the move is not claimed.
      if (pointerId == -1) return false;
      int pointerIndex = ev.findPointerIndex(pointerId);
      if (pointerIndex == -1) return false;
      int y = (int) ev.getY(pointerIndex);
      int yDiff = Math.abs(y - this.lastMotionY);
      // Example: with a slop of 8 and lastMotionY 100, a y of 109 claims the move and sets
      // lastMotionY to 109. A y of 107 gives a difference of 7, so the move is not claimed and
      // lastMotionY stays 100.
      if (yDiff > this.touchSlop) {
        this.lastMotionY = y;
        return true;
      }
    }

    if (action == MotionEvent.ACTION_DOWN) {
      this.activePointerId = -1;
      ev.getX();
      ev.getY();
      throw new ClassCastException();
    } else {
      // Any event that is neither a down nor claimed above goes to the tracker, if one exists.
      VelocityTracker vt = this.velocityTracker;
      if (vt != null) {
        vt.addMovement(ev);
      }
    }
    return false;
  }

  @Override
  public final boolean q(View child, MotionEvent ev) {
    int action = ev.getActionMasked();

    trackMovement:
    {
      if (action != MotionEvent.ACTION_UP) {
        if (action == MotionEvent.ACTION_MOVE) {
          // A move whose active pointer is missing from the event returns false and leaves
          // lastMotionY unchanged.
          int activeIndex = ev.findPointerIndex(this.activePointerId);
          if (activeIndex != -1) {
            this.lastMotionY = (int) ev.getY(activeIndex);
            throw new ClassCastException();
          }
          return false;
        }
        if (action != MotionEvent.ACTION_CANCEL) {
          if (action != MotionEvent.ACTION_POINTER_UP) {
            break trackMovement;
          }
          // Continue tracking with the other pointer.
          int actionIndex = ev.getActionIndex() == 0 ? 1 : 0;
          this.activePointerId = ev.getPointerId(actionIndex);
          // Adding 0.5 before truncating rounds a non-negative y to the nearest pixel, e.g. 100.6
          // becomes 101.
          this.lastMotionY = (int) (ev.getY(actionIndex) + 0.5f);
          break trackMovement;
        }
      } else {
        VelocityTracker vt = this.velocityTracker;
        if (vt != null) {
          vt.addMovement(ev);
          this.velocityTracker.computeCurrentVelocity(1000);
          this.velocityTracker.getYVelocity(this.activePointerId);
          throw new ClassCastException();
        }
      }
      // Up without a tracker, or cancel: end the drag.
      this.isBeingDragged = false;
      this.activePointerId = -1;
      VelocityTracker vt = this.velocityTracker;
      if (vt != null) {
        vt.recycle();
        this.velocityTracker = null;
      }
    }

    // Pointer-ups and other actions are added to the tracker here, if it still exists. A cancel
    // released the tracker above, so it adds nothing. The return value reports whether a drag is
    // still on.
    VelocityTracker vt = this.velocityTracker;
    if (vt != null) {
      vt.addMovement(ev);
    }
    return this.isBeingDragged;
  }
}

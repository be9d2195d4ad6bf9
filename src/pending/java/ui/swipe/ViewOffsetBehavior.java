/*
 * Abstract behavior that lays out its child through layoutChild, which by default hands the child
 * and layout direction to the parent's q. It then records the view's top and left in a U0_2 helper
 * and offsets the view against those values. One helper is kept per behavior, created from the
 * child on the first layout.
 */
package ui.swipe;

import C1.U_2;

import H.U0_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends n1.a_2 {
  public U0_2 offsetHelper;

  @Override
  public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
    // layoutChild runs first so that the top and left recorded below come from the fresh layout.
    this.layoutChild(parent, child, layoutDirection);
    if (this.offsetHelper == null) {
      this.offsetHelper = new U0_2(child);
    }

    // Record the laid-out position, then offset the view relative to it.
    U0_2 helper = this.offsetHelper;
    View helperView = (View) helper.c;
    helper.a = helperView.getTop();
    helper.b = helperView.getLeft();
    U0_2 currentHelper = this.offsetHelper;
    View view = (View) currentHelper.c;
    // a and b were just set from this same view, so both offsets come to 0. For example, with top
    // 40: 0 - (40 - 40) = 0.
    int dy = 0 - (view.getTop() - currentHelper.a);
    WeakHashMap viewCompatMap = U_2.a;
    view.offsetTopAndBottom(dy);
    view.offsetLeftAndRight(0 - (view.getLeft() - currentHelper.b));
    return true;
  }

  public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    parent.q(child, layoutDirection);
  }
}

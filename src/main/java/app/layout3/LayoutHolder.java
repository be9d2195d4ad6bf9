/*
 * Wraps one ConstraintLayout in a final field that the constructor sets once.
 */
package app.layout3;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutHolder {
    public final ConstraintLayout layout;

    public LayoutHolder(ConstraintLayout layout) {
        this.layout = layout;
    }
}

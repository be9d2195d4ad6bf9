/*
 * Adapts a Kotlin no-argument function to an Android long-click listener.
 */
package app.ui.compose4;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final kotlin.jvm.functions.Function0 onLongClick;

    public LongClickListener(kotlin.jvm.functions.Function0 onLongClick) {
        this.onLongClick = onLongClick;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning true tells Android that the long click was consumed.
        this.onLongClick.invoke();
        return true;
    }
}

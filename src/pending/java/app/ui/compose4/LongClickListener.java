package app.ui.compose4;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final Bd.a_2 onLongClick;

    public LongClickListener(Bd.a_2 onLongClick) {
        this.onLongClick = onLongClick;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.onLongClick.invoke();
        return true;
    }
}

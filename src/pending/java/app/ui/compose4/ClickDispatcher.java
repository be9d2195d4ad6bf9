/*
 * One View.OnClickListener that sends each click to one of six handlers chosen by variant, casting
 * the stored target to the type that handler expects. Depending on the variant, it runs a stored
 * function, passes a y3.s_2 to y3.s_2.a, rebuilds a player's parameters and dismisses a popup,
 * acts on a list row's adapter position, or calls start on one of two fields chosen by the clicked
 * view's id.
 */
package app.ui.compose4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int variant;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The target's type must match the variant, because a mismatch throws ClassCastException
        // at the cast below.
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                break;
            case 1:
                y3.s_2.a((y3.s_2) obj);
                break;
            case 2:
                y3.s_2 controlView = ((y3.g_2) obj).g;
                r2.U_2 player = controlView.s0;
                // The change applies only when a player is set and O0(29) returns true; otherwise
                // the click does nothing.
                if (player != null && player.O0(29)) {
                    r2.i0_2 parameters = controlView.s0.x0();
                    r2.U_2 currentPlayer = controlView.s0;
                    int i = u2.v_2.a;
                    // New parameters are built from the player's current ones with d(1) and i(1)
                    // and applied to the player. A string resource then goes into slot 1 of f.e,
                    // and popup v is dismissed.
                    currentPlayer.b0(parameters.b().d(1).i(1).b());
                    controlView.f.e[1] = controlView.getResources().getString(2131951877);
                    controlView.v.dismiss();
                }
                break;
            case 3:
                y3.m_2 holder = (y3.m_2) obj;
                androidx.recyclerview.widget.A_2 boundAdapter = holder.s;
                // position stays -1 unless the holder has a bound adapter, sits in a RecyclerView
                // with an adapter, has a known position there, and its bound adapter is that same
                // adapter.
                int position = -1;
                if (boundAdapter != null) {
                    RecyclerView recyclerView = holder.r;
                    if (recyclerView != null) {
                        androidx.recyclerview.widget.A_2 adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int adapterPosition = holder.r.G(holder);
                            if (adapterPosition != -1 && holder.s == adapter) {
                                position = adapterPosition;
                            }
                        }
                    }
                }
                y3.s_2 ownerView = holder.x;
                // Position 0 calls e with r and K, and position 1 calls e with t and K. A position
                // of -1 or any other value only dismisses popup v.
                if (position == 0) {
                    ownerView.e(ownerView.r, ownerView.K);
                } else if (position == 1) {
                    ownerView.e(ownerView.t, ownerView.K);
                } else {
                    ownerView.v.dismiss();
                }
                break;
            case 4:
                y3.s_2 settingsView = ((y3.g_2) obj).g;
                r2.U_2 settingsPlayer = settingsView.s0;
                if (settingsPlayer != null && settingsPlayer.O0(29)) {
                    r2.i0_2 settingsParameters = settingsView.s0.x0();
                    // Uses the same guard as variant 2, but the builder gets d(3) and g(), and f.e
                    // is left untouched before the popup is dismissed.
                    settingsView.s0.b0(settingsParameters.b().d(3).g().b());
                    settingsView.v.dismiss();
                }
                break;
            default:
                y3.x_2 layoutManager = (y3.x_2) obj;
                // g runs on every click before the id check, so a view with neither id still gets
                // that call but starts nothing.
                layoutManager.g();
                if (view.getId() == 2131362252) {
                    layoutManager.q.start();
                } else if (view.getId() == 2131362251) {
                    layoutManager.r.start();
                }
                break;
        }
    }
}

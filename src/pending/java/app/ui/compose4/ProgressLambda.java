package app.ui.compose4;

import Bd.e_2;
import V.p_2;
import h0.q_2;
import app.ui.compose3.ComposeUiHelpers;
import nd.C_2;

/**
 * Draws PageHeaderDivider with the stored modifier and width; the flags are always converted from
 * the fixed 7.
 */
public final class ProgressLambda implements e_2 {
    public final q_2 modifier;
    public final float strokeWidth;

    public ProgressLambda(q_2 modifier, float f, int i) {
        this.modifier = modifier;
        this.strokeWidth = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = V.d_2.V(7);
        q_2 modifier = this.modifier;
        ComposeUiHelpers.PageHeaderDivider(modifier, this.strokeWidth, composer, changedFlags);
        return C_2.a;
    }
}

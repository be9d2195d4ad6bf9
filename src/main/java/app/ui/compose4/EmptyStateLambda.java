/*
 * Captures the arguments of an empty-state composable call. When called with a Composer, it
 * forwards the stored EmptyState, alpha, content lambda and flag words to
 * android.support.v4.media.session.b_2.j.
 */
package app.ui.compose4;

import kotlin.Unit;

public final class EmptyStateLambda implements kotlin.jvm.functions.Function2 {
    public final float alpha;
    public final d0.a_2 content;
    public final EmptyState emptyState;
    public final int changed;
    public final int defaults;

    public EmptyStateLambda(EmptyState emptyState, float f, d0.a_2 composableLambda, int i, int i2) {
        this.emptyState = emptyState;
        this.alpha = f;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        EmptyState emptyState = this.emptyState;
        // The int argument is only cast, so anything other than an Integer fails here. The stored
        // flags have their lowest bit forced on before V.d_2.V; for example, 6 becomes 7.
        int updateChangedFlags = V.d_2.V(this.changed | 1);
        d0.a_2 composableLambda = this.content;
        int defaults = this.defaults;
        android.support.v4.media.session.b_2.j(emptyState, this.alpha, composableLambda, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}

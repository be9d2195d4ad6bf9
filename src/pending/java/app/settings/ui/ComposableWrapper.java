/*
 * Re-runs b_2.K with the stored model, enabled flag, click callback and visibility, using the
 * Composer passed as the first argument.
 */
package app.settings.ui;

import app.download.SettingUIModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final SettingUIModel model;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean visible;
    public final int changed;

    public ComposableWrapper(SettingUIModel model, boolean enabled, Function0 onClick, boolean visible, int changed) {
        this.model = model;
        this.enabled = enabled;
        this.onClick = onClick;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object s1, Object s2) {
        // The second argument is never read; only the stored changed value feeds the flags.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) s1;

        SettingUIModel model = this.model;
        Function0 onClick = this.onClick;
        // changed has its lowest bit forced on before V.d_2.V: for changed 0 the input is 1, for 6
        // it is 7.
        int updatedFlags = V.d_2.V(this.changed | 1);

        android.support.v4.media.session.b_2.K(model, this.enabled, onClick, this.visible, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

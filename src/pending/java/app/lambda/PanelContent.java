/*
 * Composable panel content that reads the expanded and highlighted flags from their states. It
 * passes them, with the enabled flag and PanelContentLambda.content, to
 * androidx.core.widget.d_2.I. It also supplies a PanelHeightUpdater as a one-argument function,
 * remembered in a replace group and reused across runs unless maxHeight changes or nothing is
 * stored yet. The flag states are read before the group starts, so their current values are seen
 * on every run.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PanelContent implements Function2 {
    public final float maxHeight;
    public final boolean enabled;
    public final MutableState expandedState;
    public final MutableState highlightedState;
    public final float extraHeight;
    public final MutableState minHeightState;
    public final MutableState heightState;

    public PanelContent(float maxHeight, boolean enabled, MutableState expandedState, MutableState highlightedState, float extraHeight,
            MutableState minHeightState, MutableState heightState) {
        this.maxHeight = maxHeight;
        this.enabled = enabled;
        this.expandedState = expandedState;
        this.highlightedState = highlightedState;
        this.extraHeight = extraHeight;
        this.minHeightState = minHeightState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skipped only when the flags masked with 0xb equal 2 and the composer is skipping.
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean expanded = (Boolean) this.expandedState.getValue();
            boolean highlighted = (Boolean) highlightedState.getValue();
            composer.startReplaceGroup(95064465);
            float maxHeight = this.maxHeight;
            boolean changed = composer.changed(maxHeight);
            Object remembered = composer.rememberedValue();
            // The key is maxHeight alone. A new extraHeight or new height states with the same
            // maxHeight keep the stored updater and its old values.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                MutableState minHeightState = this.minHeightState;
                MutableState heightState = this.heightState;
                float extraHeight = this.extraHeight;
                remembered = new PanelHeightUpdater(extraHeight, maxHeight, minHeightState, heightState);
                composer.updateRememberedValue(remembered);
            }
            Function1 onCountChanged = (Function1) remembered;
            composer.endReplaceGroup();
            d0.a_2 content = PanelContentLambda.content;
            androidx.core.widget.d_2.I(onCountChanged, enabled, expanded, highlighted, null, content, composer, 196608);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Turns an item count into a panel height and writes it to a height state as a DpValue. The bounds
 * are the current value of the minimum-height state and the fixed maximum.
 */
package app.lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.unit.DpValue;

public final class PanelHeightUpdater implements Function1 {
    public final float extraHeight;
    public final float maxHeight;
    public final MutableState minHeightState;
    public final MutableState heightState;

    public PanelHeightUpdater(float extraHeight, float maxHeight, MutableState minHeightState, MutableState heightState) {
        this.extraHeight = extraHeight;
        this.maxHeight = maxHeight;
        this.minHeightState = minHeightState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null Integer, or the cast or unboxing throws.
        int count = (Integer) o;
        State minHeightState = this.minHeightState;
        MutableState heightState = this.heightState;
        // 66 per item plus padding, kept between the minimum and maximum height
        float height = count == 0 ? 400
                : com.bumptech.glide.f_2.D((float) 66 * count + extraHeight + 16, ((DpValue) minHeightState.getValue()).value, maxHeight);
        // Zero items give 400 regardless of the bounds. For example, 3 items with extraHeight 20
        // give 66 * 3 + 20 + 16 = 234 before bounding.
        heightState.setValue(new DpValue(height));
        return Unit.INSTANCE;
    }
}

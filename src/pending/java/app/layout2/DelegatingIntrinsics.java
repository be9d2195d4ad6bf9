/*
 * Implements EdgeInsets by passing each side request on to an EdgeInsets kept inside a
 * ParcelableSnapshotMutableState. The value is read again on every call, so a later change to the
 * state changes what the four methods return.
 */
package app.layout2;

import ui.layout.compose.EdgeInsets;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.Composer;
import ui.runtime.NeverEqualPolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingIntrinsics implements EdgeInsets {
    public final ParcelableSnapshotMutableState state;

    public DelegatingIntrinsics(EdgeInsets insets) {
        // The given insets become the value held by state; the state object comes from V.d_2.K,
        // called with NeverEqualPolicy.INSTANCE.
        this.state = V.d_2.K(insets, NeverEqualPolicy.INSTANCE);
    }

    @Override
    public final int top(Density density) {
        // The current value is fetched on each call, not cached, and the cast assumes it is still
        // an EdgeInsets.
        return ((EdgeInsets) this.state.getValue()).top(density);
    }

    @Override
    public final int left(Density density, LayoutDirection layoutDirection) {
        // The LayoutDirection is passed through unchanged, so the held insets decide how direction
        // affects the left side.
        return ((EdgeInsets) this.state.getValue()).left(density, layoutDirection);
    }

    @Override
    public final int bottom(Density density) {
        return ((EdgeInsets) this.state.getValue()).bottom(density);
    }

    @Override
    public final int right(Density density, LayoutDirection layoutDirection) {
        // Same as left: the direction is forwarded as given, with no swapping of sides here.
        return ((EdgeInsets) this.state.getValue()).right(density, layoutDirection);
    }
}
